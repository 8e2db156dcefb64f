// Stand-in server: the ActivityLog COM class, the audit trail (LogType 1) or system log (2) of a
// server: adds entries and searches them, a chunk per search from NextChunkIndex on.
package standin;

public class ActivityLog extends Record
{
    public ActivityLog()
    {
        set("LogType", 1).set("NextChunkIndex", 0);
    }

    public void put_ChunkSize(int size)
    {
        set("ChunkSize", Items.validChunkSize(size));
    }

    public void AddEntry(String description, String reason, int logActivityType, String computerName, String application,
        String objectID, int logObjectType)
    {
        ECM ecm = ecm();
        ecm.server().log(ecm.user(), num("LogType"), description, reason, logActivityType, computerName, application, objectID, logObjectType);
    }

    /** The next chunk (all when there is no ChunkSize) of the entries of this log that pass the filters. */
    public Items ixSearch(String objectID, String fromDatetime, String toDatetime, String user, String description, String reason,
        boolean files, boolean folders, boolean system, boolean scheduler, boolean instrument)
    {
        Items found = (Items) create("ActivityLogEntries").set("ixECMInstance", ecm());
        if (num("ChunkSize") > 0) found.set("ChunkSize", num("ChunkSize"));
        found.fill(new Object[] { num("LogType"), objectID, fromDatetime, toDatetime, user, description, reason, files, folders, system,
            scheduler, instrument }, num("NextChunkIndex"));
        set("NextChunkIndex", found.get("NextChunkIndex"));
        return found;
    }

    public void ResetNextChunkIndex()
    {
        set("NextChunkIndex", 0);
    }
}
