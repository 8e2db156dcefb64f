// Stand-in server: the FileInfo COM class, one revision of a file, reloaded by its ID, with its
// activity log entries kept once loaded, the file groups that hold it, its keys and its electronic
// signatures.
package standin;

public class FileInfo extends Record
{
    private Items m_activityLogEntries;

    public void GetDetails()
    {
        ecm().m_files.details(this);
    }

    /** The signatures of this file revision, loaded from the server. */
    public Items ixGetElectronicSignatures()
    {
        Items signatures = (Items) create("ElectronicSignatures").set("ixECMInstance", ecm());
        signatures.ixLoadFromECM(ECMObjectID.of(Server.id(get("ixID"))));
        return signatures;
    }

    public Items ixGetActivityLogEntries()
    {
        return ixGetActivityLogEntries_2(false);
    }

    public Items ixGetActivityLogEntries_2(boolean dontLoadFromECM)
    {
        ECMObjectID id = ECMObjectID.of(Server.id(get("ixID")));
        if (m_activityLogEntries == null) m_activityLogEntries = (Items) create("FileActivityLogEntries").set("ixECMInstance", ecm()).set("ixFileID", id);
        if (!dontLoadFromECM && !m_activityLogEntries.flag("Loaded")) m_activityLogEntries.ixLoadFromECM(id);
        return m_activityLogEntries;
    }

    /** The file groups that hold this file. */
    public Items ixGetFileGroupInfos()
    {
        Items groups = (Items) create("FileGroupInfos").set("ixECMInstance", ecm());
        groups.ixLoadFromECM(get("ixID"));
        return groups;
    }

    public Items ixGetUserDefinedKeys()
    {
        return loadList("UserDefinedKeys", get("ixID"));
    }

    public Items ixGetFileKeySets()
    {
        return loadList("FileKeySets", get("ixID"));
    }
}
