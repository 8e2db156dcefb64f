// Stand-in server: the ECM members about logs and mail: the activity log searches, the file
// activity entries, the system error log and the mail outbox.
package standin;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class Logs
{
    private final ECM m_ecm;

    Logs(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Whether the value passes the filter: an empty filter passes all, else equal, or containing it when partial (any case). */
    private static boolean passes(String value, String filter, boolean partial)
    {
        if (filter == null || filter.isEmpty()) return true;
        return partial ? value.toLowerCase().contains(filter.toLowerCase()) : value.equalsIgnoreCase(filter);
    }

    /** The entries of that log (1 audit trail, 2 system log) that pass every filter; the flags choose the kinds of activity. */
    public List<Record> loadActivityLogEntries(Items list, int logType, String objectID, String fromDatetime, String toDatetime,
        String user, String description, String reason, boolean files, boolean folders, boolean system, boolean scheduler,
        boolean instrument)
    {
        Server s = m_ecm.server();
        boolean[] kinds = { false, files, folders, system, scheduler, false, instrument };
        List<Record> found = new ArrayList<Record>();
        synchronized (s)
        {
            for (Record e : s.m_activityLog)
            {
                int kind = e.num("logActivityType");
                String time = e.str("DateTime");
                boolean inRange = time.compareTo(fromDatetime == null ? "" : fromDatetime) >= 0
                    && (toDatetime == null || toDatetime.isEmpty() || time.compareTo(toDatetime) <= 0);
                if (e.num("LogType") == logType && kind >= 0 && kind < kinds.length && kinds[kind] && inRange
                    && passes(e.str("objectID"), objectID, false) && passes(e.str("user"), user, false)
                    && passes(e.str("description"), description, true) && passes(e.str("reason"), reason, true))
                {
                    found.add(e);
                }
            }
        }
        return m_ecm.copies(found);
    }

    /** The audit-trail entries of one file revision, oldest first. */
    public List<Record> loadFileActivityLogEntries(Items list, ECMObjectID fileID)
    {
        Server s = m_ecm.server();
        String id = Server.id(m_ecm.m_files.stored(fileID).get("ixID"));
        list.set("ixFileID", ECMObjectID.of(id));
        List<Record> found = new ArrayList<Record>();
        synchronized (s)
        {
            for (Record e : s.m_activityLog)
            {
                if (e.num("LogType") != 1 || e.num("logObjectType") != 1 || !e.str("objectID").equalsIgnoreCase(id)) continue;
                Record entry = Record.create("FileActivityLogEntry");
                entry.ixCopyFrom(e);
                found.add(entry.set("ixECMInstance", m_ecm));
            }
        }
        return found;
    }

    private static Record error(Server s, int errorID)
    {
        for (Record e : s.m_activityLog) if (e.num("LogType") == 2 && e.num("ErrorID") == errorID && e.has("ErrorID")) return e;
        throw new ServerError(ECMErrorCode.IDIsMissing, "The system error log has no entry " + errorID);
    }

    /** Logs an error in the system log; a repeat of the same application, computer and error number counts up instead. */
    public void AddSystemErrorLogEntry(String applicationName, String computerName, int errorNumber, String errorDescription,
        String errorTimeIn, Variant isNewError, Variant errorID, Variant errorTimeOut, Variant errorCount)
    {
        Server s = m_ecm.server();
        Record user = m_ecm.user();
        synchronized (s)
        {
            Record entry = null;
            for (Record e : s.m_activityLog)
            {
                if (e.num("LogType") == 2 && e.has("ErrorID") && e.str("application").equalsIgnoreCase(applicationName)
                    && e.str("computerName").equalsIgnoreCase(computerName) && e.num("ErrorNumber") == errorNumber) entry = e;
            }
            isNewError.putBooleanRef(entry == null);
            if (entry == null)
            {
                int id = s.m_nextErrorID++;
                entry = s.log(user, 2, "Error " + errorNumber + ": " + errorDescription, "", 3, computerName, applicationName, String.valueOf(id), 0)
                    .set("ErrorID", id).set("ErrorNumber", errorNumber).set("ErrorCount", 0);
            }
            entry.set("DateTime", Server.now()).set("LocalTime", errorTimeIn).set("ErrorCount", entry.num("ErrorCount") + 1);
            errorID.putIntRef(entry.num("ErrorID"));
            errorTimeOut.putStringRef(entry.str("DateTime"));
            errorCount.putIntRef(entry.num("ErrorCount"));
        }
    }

    public void UpdateSystemErrorLogEntry(int errorID, String errorDatetime, int errorCount)
    {
        Server s = m_ecm.server();
        synchronized (s)
        {
            error(s, errorID).set("DateTime", errorDatetime).set("ErrorCount", errorCount);
        }
    }

    /** Writes the message, as To and Subject lines, a blank line and the body, into a new file in the outbox folder. */
    public void SendCyberLABEmail(String toEmailAddress, String subject, String body) throws Exception
    {
        m_ecm.server();
        File outbox = new File(System.getProperty("java.io.tmpdir"), Server.setting("outbox"));
        outbox.mkdirs();
        String message = "To: " + toEmailAddress + "\nSubject: " + subject + "\n\n" + body;
        Files.write(new File(outbox, "mail-" + Server.newID() + ".txt").toPath(), message.getBytes("UTF-8"));
    }
}
