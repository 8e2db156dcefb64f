/*
 * Covers the file side of the API: uploads and revisions, listing and lookup, retrieval, checkout
 * and checkin, moves, expiry, rekeying, delete locks, and the codes returned by refused requests.
 * Each test gets a new instance with its own temporary directory. upload connects and makes a
 * uniquely named folder on its first call and adds every later file to that folder, so uploading a
 * name that is already there adds a revision. The checksums, revision numbers, path layouts and
 * refusals asserted here describe the server's behaviour.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTest
{
    @TempDir
    File dir;

    private ECM ecm;

    private FolderInfo folder;

    /**
     * write and read both use UTF-8, and the texts are ASCII, so each byte count equals the text
     * length: alpha is 5 bytes.
     */
    private File write(String name, String text) throws Exception
    {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    private FileInfo upload(String name, String text) throws Exception
    {
        if (ecm == null)
        {
            ecm = connect();
            folder = ecm.AddFolder(null, "Files-" + UUID.randomUUID());
        }
        return ecm.AddFiles(new String[] { write(name, text).getPath() }, folder.get_ID()).Item(0);
    }

    @Test
    void uploadsFilesAndRevisions() throws Exception
    {
        FileInfo first = upload("report.txt", "first");
        FileInfos both = ecm.AddFiles(new String[] { write("a.txt", "alpha").getPath(), write("b.txt", "beta").getPath() }, folder.get_ID());
        assertEquals(2, both.Count());
        FileInfo a = both.Item(0);
        assertEquals("a.txt", a.get_OriginalName());
        assertEquals(5, a.get_FileSize());
        StringBuilder md5 = new StringBuilder();
        // The expected MD5 is the digest in lowercase hex, two digits per byte, and it must match
        // the server's string exactly.
        for (byte b : MessageDigest.getInstance("MD5").digest("alpha".getBytes("UTF-8"))) md5.append(String.format("%02x", b));
        assertEquals(md5.toString(), a.get_MD5Checksum());
        CRC32 crc = new CRC32();
        crc.update("alpha".getBytes("UTF-8"));
        // CRC32 returns an unsigned 32-bit value in a long; the cast keeps its low 32 bits as a
        // signed int, so that is the form get_CheckSum is compared in.
        assertEquals((int) crc.getValue(), a.get_CheckSum());
        assertEquals(1, a.get_RevisionNumber());
        assertEquals(ADMIN, a.get_UploadUser());
        // The stored source folder is the absolute local directory the file was read from.
        assertEquals(dir.getAbsolutePath(), a.get_SourceFolder());
        assertFalse(a.get_SourceComputerName().isEmpty());
        assertFalse(a.get_UploadDate().isEmpty());
        assertTrue(a.get_FolderID().Equals(folder.get_ID()));

        // Uploading report.txt to the same folder again adds revision 2 under the same name rather
        // than a second file. The reason given is stored with that revision.
        FileInfo second = ecm.AddFilesWithReason(new String[] { write("report.txt", "second").getPath() }, folder.get_ID(), "fixed").Item(0);
        assertEquals(2, second.get_RevisionNumber());
        assertEquals("fixed", second.get_UploadReason());
        assertEquals(2, ecm.GetNumberOfFileRevisions(folder.get_ID(), "report.txt"));
        // A path is the folder path plus "/" and the file name; version 1 still resolves to the
        // first upload.
        assertTrue(ecm.GetFileIDFromPathAndVersion(folder.get_Path() + "/report.txt", 1).Equals(first.get_ID()));
        BooleanParameter isNew = new BooleanParameter(true);
        // isNew reports whether the name is new to the folder. A local file with the same contents
        // as the stored report.txt gives true with isNew false, while an unknown name gives false
        // with isNew true.
        assertTrue(ecm.DoesFileCheckSumMatch(write("report.txt", "second").getPath(), "report.txt", folder.get_ID(), isNew));
        assertFalse(isNew.getValue());
        assertFalse(ecm.DoesFileCheckSumMatch(write("new.txt", "x").getPath(), "new.txt", folder.get_ID(), isNew));
        assertTrue(isNew.getValue());

        // The temp file is stored as final.txt, and the source folder and owner passed in are kept
        // as given, as the details read back below confirm.
        ecm.UploadFileFromTemp(write("tmp123", "from temp").getPath(), "final.txt", "C:\\work", "owner", folder.get_ID(), "r", false);
        ecm.AddFilesDialogNoPicker(new String[] { write("picked.txt", "p").getPath() }, folder.get_ID());
        // The dialog adds nothing here, so the list it returns is empty.
        assertEquals(0, ecm.AddFilesDialog(folder.get_ID()).Count());
        ecm.AllowFileRevisions(second.get_ID(), false);
        // With revisions turned off for report.txt, another upload of that name is refused.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> upload("report.txt", "third")));
        FileInfo temp = new FileInfo(ecm);
        temp.set_ID(ecm.GetFileID(folder.get_ID(), "final.txt"));
        temp.GetDetails();
        assertEquals("owner", temp.get_OSOwnerAtUpload());
        assertEquals("C:\\work", temp.get_SourceFolder());
        assertTrue(ecm.DoesFileExist(folder.get_ID(), "picked.txt"));
    }

    @Test
    void findsAndInspectsFiles() throws Exception
    {
        FileInfo b = upload("b.txt", "bravo");
        FileInfo a = upload("a.txt", "alpha");
        FileInfos files = new FileInfos(ecm);
        // With a chunk size of 1, each load holds a single file, in name order rather than upload
        // order: a.txt first, then b.txt after LoadNextChunk. The next chunk index becomes -1 once
        // no chunk is left. FindByFileID only searches the chunk currently held, which is why
        // a.txt is no longer found.
        files.set_ChunkSize(1);
        files.LoadFromECM(folder.get_ID());
        assertEquals("a.txt", files.Item(0).get_OriginalName());
        files.LoadNextChunk();
        assertEquals("b.txt", files.Item(0).get_OriginalName());
        assertEquals(-1, files.get_NextChunkIndex());
        assertEquals("b.txt", files.FindByFileID(b.get_ID()).get_OriginalName());
        assertNull(files.FindByFileID(a.get_ID()));
        assertEquals(2, folder.GetFileInfos().Count());

        assertTrue(ecm.DoesFileExist(a.get_ID()));
        assertFalse(ecm.DoesFileExist(new ECMObjectID("no-such-file")));
        assertTrue(ecm.GetFileID(folder.get_ID(), "a.txt").Equals(a.get_ID()));
        assertFalse(ecm.IsFileReadOnly(folder.get_ID(), "a.txt"));
        // The read-only state is set by file ID but read back by folder and name.
        ecm.SetFileReadOnly(a.get_ID(), true);
        assertTrue(ecm.IsFileReadOnly(folder.get_ID(), "a.txt"));
        assertTrue(ecm.ExportFileMetadataToXMLString(a.get_ID()).contains("a.txt"));
        File exported = new File(dir, "meta.xml");
        ecm.ExportFileMetadataToXMLFile(a.get_ID(), exported.getPath());
        // A FileInfo built without an ECM can still be filled in from exported metadata XML.
        FileInfo fromXML = new FileInfo();
        fromXML.LoadFromXML(read(exported));
        assertEquals("a.txt", fromXML.get_OriginalName());
        assertEquals(enumCheckoutState.NotCheckedOut, fromXML.get_COState());
        assertEquals("Checked Out", FileInfo.CheckoutStateAsString(enumCheckoutState.CheckedOutByCurrentUser));
    }

    @Test
    void retrievesFiles() throws Exception
    {
        FileInfo a = upload("a.txt", "alpha");
        upload("b.txt", "bravo");
        File out = new File(dir, "out");
        // As these calls show, a third argument of true recreates the server folder path under the
        // target. With the fourth argument false, retrieving into a directory that already holds
        // the file is refused with InvalidInputParm; with it true, the file is overwritten.
        ecm.RetrieveFile(a.get_ID(), out.getPath(), false, false);
        assertEquals("alpha", read(new File(out, "a.txt")));
        ecm.RetrieveFile(a.get_ID(), out.getPath(), true, false);
        assertEquals("alpha", read(new File(out, folder.get_Path() + "/a.txt")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.RetrieveFile(a.get_ID(), out.getPath(), false, false)));
        ecm.RetrieveFile(a.get_ID(), out.getPath(), false, true);

        File all = new File(dir, "all");
        ecm.RetrieveAllFilesFromFolder(folder.get_ID(), all.getPath(), false, false);
        assertEquals("bravo", read(new File(all, "b.txt")));
        // The folder dialog writes into the directory it is given. The file dialog reports the
        // directory it wrote into through tmp.
        ecm.RetrieveAllFilesFromFolderDialog(folder.get_ID(), new File(dir, "dialog").getPath());
        assertEquals("alpha", read(new File(dir, "dialog/a.txt")));
        StringParameter tmp = new StringParameter();
        ecm.RetrieveFileDialog(a.get_ID(), tmp);
        assertEquals("alpha", read(new File(tmp.getValue(), "a.txt")));
    }

    @Test
    void checksFilesOutAndIn() throws Exception
    {
        FileInfo a = upload("a.txt", "alpha");
        File work = new File(dir, "work");
        // Checkout places a working copy whose path get_CheckoutLocation reports. GetDetails has
        // to run before the state fields below reflect the checkout.
        ecm.CheckoutFile(a.get_ID(), work.getPath(), false, false, false);
        a.GetDetails();
        assertEquals(enumCheckoutState.CheckedOutByCurrentUser, a.get_COState());
        assertEquals(ADMIN, a.get_CheckoutUser());
        assertFalse(a.get_CheckoutTime().isEmpty());
        File local = new File(a.get_CheckoutLocation());
        assertEquals("alpha", read(local));
        Files.write(local.toPath(), "edited".getBytes("UTF-8"));
        // After this checkin the working copy is gone and the six-byte edit has become revision 2.
        // The file is therefore looked up again by name to get its newest ID.
        ecm.CheckinFile(a.get_ID(), "edit", true, work.getPath());
        assertFalse(local.exists());
        FileInfo latest = new FileInfo(ecm);
        latest.set_ID(ecm.GetFileID(folder.get_ID(), "a.txt"));
        latest.GetDetails();
        assertEquals(2, latest.get_RevisionNumber());
        assertEquals(6, latest.get_FileSize());
        assertEquals(enumCheckoutState.NotCheckedOut, latest.get_COState());

        // Undoing a checkout that isn't held returns NotCheckedOut as a status instead of
        // throwing.
        assertEquals(enumUndoCheckoutStatus.NotCheckedOut, ecm.UndoCheckoutFile(latest.get_ID()));
        ecm.CheckoutFile(latest.get_ID(), work.getPath(), true, true, true);
        assertEquals(enumUndoCheckoutStatus.Successful, ecm.UndoCheckoutFile(latest.get_ID()));
        ecm.CheckoutFileDialog(latest.get_ID(), work.getPath());
        ecm.CheckinFileDialog(latest.get_ID());
        // The checkout and checkin done through the dialogs produce revision 3.
        assertEquals(3, ecm.GetNumberOfFileRevisions(folder.get_ID(), "a.txt"));
    }

    @Test
    void movesDeletesAndProtectsFiles() throws Exception
    {
        upload("a.txt", "one");
        FileInfo a2 = upload("a.txt", "two");
        FolderInfo target = ecm.AddFolder(folder.get_ID(), "Target");
        // With the third argument true, both revisions of a.txt move into the target, so it holds
        // 2.
        ecm.MoveFile(a2.get_ID(), target.get_ID(), true, "tidy");
        assertEquals(2, ecm.GetNumberOfFileRevisions(target.get_ID(), "a.txt"));
        assertEquals(target.get_Path() + "/a.txt", ecm.GetFullPathFromID(a2.get_ID()));
        ECMObjectID back = folder.get_ID().Copy();
        // The dialog moves a2 alone back to the folder given in back, which leaves only revision 1
        // in the target; back still equals the folder's ID afterwards.
        ecm.MoveFileDialog(a2.get_ID(), back);
        assertTrue(back.Equals(folder.get_ID()));
        assertEquals(1, target.GetFileInfos().Item(0).get_RevisionNumber());

        ecm.SetExpiryDateForFile(a2.get_ID(), "2030-01-31 00:00:00");
        assertEquals("2030-01-31 00:00:00", ecm.GetExpiryDateForFile(a2.get_ID()));
        String before = ecm.ExportFileMetadataToXMLString(a2.get_ID());
        // Rekeying the folder changes the exported metadata of a file inside it.
        ecm.RekeyItem(folder.get_ID());
        assertNotEquals(before, ecm.ExportFileMetadataToXMLString(a2.get_ID()));
        ecm.RekeyItemDialog(a2.get_ID());

        // A delete lock is tied to the string it was set with. While the lock holds, deleting is
        // refused, and so is removing the lock with a different string.
        ecm.SetFileDeleteLock("magic-1", a2.get_ID());
        BooleanParameter locked = new BooleanParameter();
        ecm.IsFileDeleteLocked("magic-1", a2.get_ID(), locked);
        assertTrue(locked.getValue());
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFile(a2.get_ID(), "")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.RemoveFileDeleteLock("magic-2", a2.get_ID())));
        ecm.RemoveFileDeleteLock("magic-1", a2.get_ID());
        ecm.DeleteFile(a2.get_ID(), "");
        assertFalse(ecm.DoesFileExist(a2.get_ID()));
        // a2 was in the source folder when it was deleted, so the target keeps its single
        // revision.
        assertEquals(1, ecm.GetNumberOfFileRevisions(target.get_ID(), "a.txt"));
    }

    @Test
    void refusesBadFileRequests() throws Exception
    {
        FileInfo a = upload("a.txt", "alpha");
        ECMObjectID unknown = new ECMObjectID("no-such-file");
        // A local path that doesn't exist gives FileNotFound, while an unknown server ID gives
        // FileIDMissing.
        assertEquals(ECMErrorCode.FileNotFound, codeOf(() -> ecm.AddFiles(new String[] { new File(dir, "missing").getPath() }, folder.get_ID())));
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.RetrieveFile(unknown, dir.getPath(), false, true)));
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.CheckoutFile(unknown, dir.getPath(), false, true, true)));

        ecm.CheckoutFile(a.get_ID(), dir.getPath(), false, true, true);
        // A file that is checked out can't be deleted.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFile(a.get_ID(), "")));
        ecm.UndoCheckoutFile(a.get_ID());
        // A second user, created by PeopleTest.addUser, checks the file out on its own connection,
        // so the administrator then sees CheckedOutByAnotherUser. The administrator's own checkout
        // is then refused, and its undo returns InsufficientPrivileges as a status.
        UserInfo other = PeopleTest.addUser(ecm, "secret1");
        ECMConnection otherConnection = new ECMConnection();
        otherConnection.Connect(loginXML(URL, other.get_UserName(), "secret1"));
        new ECM(otherConnection).CheckoutFile(a.get_ID(), dir.getPath(), false, true, true);
        a.GetDetails();
        assertEquals(enumCheckoutState.CheckedOutByAnotherUser, a.get_COState());
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.CheckoutFile(a.get_ID(), dir.getPath(), false, true, true)));
        assertEquals(enumUndoCheckoutStatus.InsufficientPrivileges, ecm.UndoCheckoutFile(a.get_ID()));
        new ECM(otherConnection).UndoCheckoutFile(a.get_ID());
        // A read-only file can't be checked out.
        ecm.SetFileReadOnly(a.get_ID(), true);
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.CheckoutFile(a.get_ID(), dir.getPath(), false, true, true)));

        // RequireReason is a server-wide setting, so the finally block turns it off again even
        // when an assertion fails. Otherwise deletes and plain uploads in later tests would be
        // refused.
        GeneralConfiguration config = ecm.GetGeneralConfiguration("", "");
        config.set_RequireReason("true");
        ecm.UpdateGeneralConfiguration(config);
        try
        {
            // While reasons are required, a blank reason is refused for a delete, and a plain
            // upload, which gives no reason, is refused too. The file survives the refused delete.
            assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFile(a.get_ID(), " ")));
            assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> upload("b.txt", "beta")));
            assertTrue(ecm.DoesFileExist(a.get_ID()));
        }
        finally
        {
            config.set_RequireReason("false");
            ecm.UpdateGeneralConfiguration(config);
        }
    }
}
