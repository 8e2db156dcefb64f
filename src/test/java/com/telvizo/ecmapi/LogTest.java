/*
 * Tests of the activity log, the file and folder audit trail, the system error log and outgoing
 * mail. Entries are written directly with AddEntry and AddSystemErrorLogEntry, or as a side effect
 * of file and folder operations. They are read back through ActivityLog.Search, which filters by
 * object ID, start time, user and description text, along with further arguments and five flags.
 * The audit test turns logging off and restores it in a finally block, so the rest of the run logs
 * again.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogTest
{
    @TempDir
    File dir;

    /**
     * With the trailing flag set and a chunk size of 1, each call returns the next single entry;
     * the helper takes its description.
     */
    private static String nextDescription(ActivityLog log, String tag) throws Exception
    {
        return log.Search("inst-1", "", "", ADMIN, tag, "", false, false, false, false, true).Item(0).get_Description();
    }

    private static ActivityLogEntries folderEntries(ECM ecm, ECMObjectID id, String from, String user, String text) throws Exception
    {
        return new ActivityLog(ecm, enumActivityLogType.AuditTrail).Search(id.get_StringValue(), from, "", user, text, "", false, true, false, false, false);
    }

    @Test
    void logsActivityAndSendsMail() throws Exception
    {
        ECM ecm = connect();
        String tag = "Log-" + UUID.randomUUID();
        ActivityLog log = new ActivityLog(ecm, enumActivityLogType.AuditTrail);
        log.AddEntry(tag + " calibrated", "weekly", enumLogActivityType.Instrument, "LAB-PC", "Balance", "inst-1", enumLogObjectType.None);
        log.AddEntry(tag + " serviced", "monthly", enumLogActivityType.Instrument, "LAB-PC", "Balance", "inst-1", enumLogObjectType.None);
        // Both entries match object inst-1, the current user and the tag. With no chunk size set,
        // they come back together in the order they were added, and NextChunkIndex stays -1.
        ActivityLogEntries found = log.Search("inst-1", "", "", ADMIN, tag, "", false, false, false, false, true);
        assertEquals(2, found.Count());
        assertEquals(ADMIN, found.Item(0).get_User());
        assertEquals("LAB-PC", found.Item(0).get_ComputerName());
        assertEquals(enumLogActivityType.Instrument, found.Item(1).get_LogActivityType());
        assertEquals(-1, log.get_NextChunkIndex());
        log.set_ChunkSize(1);
        // ResetNextChunkIndex starts again from the first entry. The first call gives the
        // calibrated entry and index 1; the second gives the serviced entry and -1 for the end.
        log.ResetNextChunkIndex();
        assertEquals(tag + " calibrated", nextDescription(log, tag));
        assertEquals(1, log.get_NextChunkIndex());
        assertEquals(tag + " serviced", nextDescription(log, tag));
        assertEquals(-1, log.get_NextChunkIndex());

        File local = new File(dir, "balance.txt");
        Files.write(local.toPath(), "12.5 g".getBytes("UTF-8"));
        FolderInfo folder = ecm.AddFolder(null, tag);
        FileInfo file = ecm.AddFiles(new String[] { local.getPath() }, folder.get_ID()).Item(0);
        // The upload and the rekey each write one entry for the file, so it has two, with the
        // upload first.
        ecm.RekeyItem(file.get_ID());
        FileActivityLogEntries entries = file.GetActivityLogEntries();
        assertEquals(2, entries.Count());
        assertEquals("Uploaded balance.txt revision 1", entries.Item(0).get_Description());
        assertEquals(enumLogObjectType.File, entries.Item(1).get_enumLogObjectType());
        // With true, the collection is only created with the file ID, not loaded. Turning on
        // chunking by default with size 1 before LoadFromECM makes it fetch one entry, and
        // LoadNextChunk then gives the rekey entry.
        FileActivityLogEntries chunks = folder.GetFileInfos().Item(0).GetActivityLogEntries(true);
        assertFalse(chunks.get_Loaded());
        assertTrue(chunks.get_FileID().Equals(file.get_ID()));
        ecm.set_ChunkFileActivityLogEntriesByDefault(true);
        ecm.set_ChunkSizeFileActivityLogEntriesDefault(1);
        chunks.LoadFromECM(file.get_ID());
        assertEquals(1, chunks.Count());
        assertEquals(1, chunks.get_NextChunkIndex());
        chunks.LoadNextChunk();
        assertTrue(chunks.Item(0).get_Description().startsWith("Rekeyed"));

        BooleanParameter isNew = new BooleanParameter();
        IntParameter id = new IntParameter(), again = new IntParameter(), count = new IntParameter();
        StringParameter time = new StringParameter();
        // A repeat with the same application, computer, code and message is merged into the first
        // entry: it is not new, keeps the same ID and has a count of 2.
        ecm.AddSystemErrorLogEntry(tag, "LAB-PC", 17, "disk full", "2024-05-01 10:00:00", isNew, id, time, count);
        assertTrue(isNew.getValue());
        assertFalse(time.getValue().isEmpty());
        ecm.AddSystemErrorLogEntry(tag, "LAB-PC", 17, "disk full", "2024-05-01 10:05:00", isNew, again, time, count);
        assertFalse(isNew.getValue());
        assertEquals(id.getValue(), again.getValue());
        assertEquals(2, count.getValue());
        // The update sets the entry's time and sets its count to 7, so the next repeat raises the
        // count to 8.
        ecm.UpdateSystemErrorLogEntry(id.getValue(), "2024-05-01 11:00:00", 7);
        ActivityLog system = new ActivityLog(ecm, enumActivityLogType.SystemLog);
        // On the system log, the object ID filter is the entry's numeric ID as text.
        ActivityLogEntry error = system.Search("" + id.getValue(), "", "", "", "", "", false, false, true, false, false).Item(0);
        assertEquals("2024-05-01 11:00:00", error.get_DateTime());
        assertEquals(tag, error.get_Application());
        ecm.AddSystemErrorLogEntry(tag, "LAB-PC", 17, "disk full", "2024-05-01 12:00:00", isNew, again, time, count);
        assertEquals(8, count.getValue());

        ecm.SendCyberLABEmail("qa@example.com", tag, "Balance 3 is due.");
        String mail = null;
        // The mail is written as a file in the outbox folder, named in the settings, under the
        // temporary directory. The matching file is deleted once read, and its text must be the To
        // and Subject headers, a blank line, then the body.
        for (File sent : new File(System.getProperty("java.io.tmpdir"), SETTINGS.getProperty("outbox")).listFiles())
        {
            String text = new String(Files.readAllBytes(sent.toPath()), "UTF-8");
            if (text.contains(tag) && sent.delete()) mail = text;
        }
        assertEquals("To: qa@example.com\nSubject: " + tag + "\n\nBalance 3 is due.", mail);
    }

    @Test
    void auditsFolderChangesWhileTheLogIsEnabled() throws Exception
    {
        ECM ecm = connect();
        FolderInfo top = ecm.AddFolder(null, "Audit-" + UUID.randomUUID());
        FolderInfo b = ecm.AddFolder(top.get_ID(), "B");
        FolderInfo c = ecm.AddFolder(top.get_ID(), "C");
        ecm.RenameFolder(b.get_ID(), "B2");
        ecm.MoveFolder(b.get_ID(), c.get_ID(), "tidy");
        ECMObjectID clone = ecm.Clone(c.get_ID(), "C copy");
        ecm.DeleteFolder(top.get_ID(), "done", enumDeleteFolderMode.Deep);
        // B has four entries: added, renamed, moved with the reason tidy, and removed as a Folder
        // object in the deep delete of its top folder.
        ActivityLogEntries changes = folderEntries(ecm, b.get_ID(), "", "", "");
        assertEquals(4, changes.Count());
        assertEquals("Added folder " + top.get_Path() + "/B", changes.Item(0).get_Description());
        assertEquals("Renamed folder B to " + top.get_Path() + "/B2", changes.Item(1).get_Description());
        assertEquals("tidy", changes.Item(2).get_Reason());
        assertEquals(enumLogObjectType.Folder, changes.Item(3).get_enumLogObjectType());
        assertEquals("Cloned folder " + top.get_Path() + "/C as " + top.get_Path() + "/C copy", folderEntries(ecm, clone, "", "", "").Item(0).get_Description());
        // The text filter matches "RENAMED" against "Renamed", so it ignores case. An unknown
        // user, a start time far in the future, or the all-flags search matches nothing.
        assertEquals(1, folderEntries(ecm, b.get_ID(), "", ADMIN, "RENAMED").Count());
        assertEquals(0, folderEntries(ecm, b.get_ID(), "", "nobody", "").Count());
        assertEquals(0, folderEntries(ecm, b.get_ID(), "2999-01-01 00:00:00", "", "").Count());
        assertEquals(0, new ActivityLog(ecm, enumActivityLogType.AuditTrail).Search(b.get_ID().get_StringValue(), "", "", "", "", "", true, false, true, true, true).Count());

        GeneralConfiguration general = ecm.GetGeneralConfiguration("", "");
        general.set_IsActivityLogEnabled(false);
        ecm.UpdateGeneralConfiguration(general);
        // Logging is off only while the folder inside the try is added, and the finally block
        // turns it back on even when the assertion fails.
        try
        {
            assertEquals(0, folderEntries(ecm, ecm.AddFolder(null, "Unaudited-" + UUID.randomUUID()).get_ID(), "", "", "").Count());
        }
        finally
        {
            general.set_IsActivityLogEnabled(true);
            ecm.UpdateGeneralConfiguration(general);
        }
    }

    @Test
    void refusesUnknownErrorLogEntriesAndFiles() throws Exception
    {
        ECM ecm = connect();
        // A negative error log ID is reported as IDIsMissing, and an unknown file as
        // FileIDMissing.
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.UpdateSystemErrorLogEntry(-5, "2024-05-01 11:00:00", 1)));
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> new FileActivityLogEntries(ecm).LoadFromECM(new ECMObjectID("no-such-file"))));
    }
}
