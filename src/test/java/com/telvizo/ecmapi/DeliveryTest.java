/*
 * Covers the delivery side of the API: queueing uploaded files into a download cache and checking
 * their cache state, file links, the client and link dialogs, and file groups. It also checks the
 * error codes that bad requests produce. Each test uploads through upload, which connects and
 * makes one uniquely named folder on its first call. JUnit builds a fresh instance for each test,
 * so each test gets its own session and folder. Results come back through StringParameter and
 * BooleanParameter out-arguments.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeliveryTest
{
    /**
     * GetInfoFromFileLink must be given this key to read a link; any other key gives
     * InvalidPrivateKey, as refusesBadDeliveryRequests checks.
     */
    static final String WORKFLOW_KEY = SETTINGS.getProperty("workflowKey");

    /**
     * A fresh temporary directory per test holds the local copies that are uploaded.
     */
    @TempDir
    File dir;

    private ECM ecm;

    private FolderInfo folder;

    /** Uploads a file for each text, named after it. */
    private FileInfos upload(String... texts) throws Exception
    {
        // ecm and folder are set on the first call only, so later calls in the same test add their
        // files to the same folder.
        if (ecm == null)
        {
            ecm = connect();
            folder = ecm.AddFolder(null, "Delivery-" + UUID.randomUUID());
        }
        String[] paths = new String[texts.length];
        for (int i = 0; i < texts.length; i++)
        {
            // Each text serves as both the file name and its content: "alpha" is written as
            // alpha.txt holding the five bytes alpha.
            paths[i] = new File(dir, texts[i] + ".txt").getPath();
            Files.write(new File(paths[i]).toPath(), texts[i].getBytes("UTF-8"));
        }
        return ecm.AddFiles(paths, folder.get_ID());
    }

    @Test
    void queuesFilesIntoTheDownloadCache() throws Exception
    {
        FileInfos files = upload("alpha", "bravo");
        StringParameter group = new StringParameter(), error = new StringParameter(), url = new StringParameter();
        BooleanParameter flag = new BooleanParameter();
        // Queues both files under one group, whose identifier comes back through group; every
        // check that follows uses that identifier.
        ecm.AddFilesToFileDownloadQueue(files, group);
        ecm.AreFilesProcessed(group.getValue(), flag);
        assertTrue(flag.getValue());
        ecm.IsFileReadyForView(group.getValue(), flag);
        assertTrue(flag.getValue());
        ecm.IsFileInCacheForGroup(files.Item(1).get_ID(), group.getValue(), flag, error);
        assertTrue(flag.getValue());
        assertEquals("", error.getValue());

        ecm.GetSecureFileDownload(files.Item(0).get_ID(), url);
        // The secure download URL is a file URI into the local cache. The cached file sits two
        // levels below a directory named after the group.
        File cached = new File(new URI(url.getValue()));
        assertEquals("alpha", new String(Files.readAllBytes(cached.toPath()), "UTF-8"));
        assertEquals(group.getValue(), cached.getParentFile().getParentFile().getName());
        assertTrue(cached.delete());
        // Once the cached copy is deleted, the group counts as unprocessed. It stays that way
        // until UpdateFileInCache restores the file and reports true.
        ecm.AreFilesProcessed(group.getValue(), flag);
        assertFalse(flag.getValue());
        ecm.UpdateFileInCache(files.Item(0).get_ID(), flag);
        assertTrue(flag.getValue() && cached.isFile());

        StringParameter single = new StringParameter();
        ecm.AddFileToFileDownloadQueue(files.Item(1).get_ID(), single);
        // Queuing a single file opens a new group instead of joining the earlier one.
        assertNotEquals(group.getValue(), single.getValue());
        ecm.IsFileInCacheForGroup(files.Item(1).get_ID(), single.getValue(), flag, error);
        assertTrue(flag.getValue());
    }

    @Test
    void makesAndReadsFileLinks() throws Exception
    {
        FileInfo file = upload("charlie").Item(0);
        StringParameter id = new StringParameter(), expires = new StringParameter();
        // A link made with an expiry gives back both the file ID and that expiry. A link made with
        // an empty expiry and false flags gives back an empty expiry.
        ecm.GetInfoFromFileLink(WORKFLOW_KEY, ecm.GetFileLink(file.get_ID(), true, "2030-01-31 00:00:00", true), id, expires);
        assertEquals(file.get_ID().get_StringValue(), id.getValue());
        assertEquals("2030-01-31 00:00:00", expires.getValue());
        ecm.GetInfoFromFileLink(WORKFLOW_KEY, ecm.GetFileLink(file.get_ID(), false, "", false), id, expires);
        assertEquals("", expires.getValue());
        // These calls only have to finish without throwing; nothing they return is checked.
        ecm.GetFileLinkDialog(file.get_ID());
        ecm.StartECMClient(folder.get_ID());
        ecm.StartECMClient(file.get_ID());
    }

    @Test
    void groupsFiles() throws Exception
    {
        FileInfos files = upload("delta", "echo");
        FileInfo delta = files.Item(0), echo = files.Item(1);
        FileGroupInfo group = new FileGroupInfo(ecm);
        // Once files are added to a group, the group can be reached from each member file, as
        // delta's group list shows.
        group.AddFiles(files);
        assertEquals(2, group.GetFileInfos().Count());
        assertEquals("echo.txt", group.FindFileInfoByFileID(echo.get_ID()).get_OriginalName());
        FileGroupInfos ofDelta = delta.GetFileGroupInfos();
        assertEquals(1, ofDelta.Count());
        assertTrue(ofDelta.Item(0).get_ID().Equals(group.get_ID()));

        FileInfos one = new FileInfos(ecm);
        one.Add(delta);
        BooleanParameter removed = new BooleanParameter();
        // The test expects removed to be false while echo is still in the group. It becomes true
        // once the last file leaves, after which no group is found for echo.
        group.RemoveFiles(one, removed);
        assertFalse(removed.getValue());
        assertNull(group.FindFileInfoByFileID(delta.get_ID()));
        FileGroupInfos groups = new FileGroupInfos(ecm);
        groups.LoadFromECM(delta.get_ID());
        assertEquals(0, groups.Count());
        // The two-argument form also takes a folder. A folder that doesn't hold the file is
        // refused with InvalidInputParm, as the last test checks.
        groups.LoadFromECM(echo.get_ID(), folder);
        assertEquals(1, groups.Count());
        group.RemoveFiles(files, removed);
        assertTrue(removed.getValue());
        groups.LoadFromECM(echo.get_ID());
        assertEquals(0, groups.Count());
    }

    @Test
    void refusesBadDeliveryRequests() throws Exception
    {
        FileInfo foxtrot = upload("foxtrot").Item(0);
        FileInfos golf = upload("golf");
        ECMObjectID unknown = new ECMObjectID("no-such-file");
        StringParameter group = new StringParameter(), error = new StringParameter();
        BooleanParameter flag = new BooleanParameter();
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.AddFileToFileDownloadQueue(unknown, group)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AreFilesProcessed("no-such-group", flag)));
        ecm.AddFileToFileDownloadQueue(foxtrot.get_ID(), group);
        // Asking about golf in foxtrot's group returns false rather than throwing, and the error
        // text names golf's ID.
        ecm.IsFileInCacheForGroup(golf.Item(0).get_ID(), group.getValue(), flag, error);
        assertFalse(flag.getValue());
        assertTrue(error.getValue().contains(golf.Item(0).get_ID().get_StringValue()));

        FileGroupInfo fileGroup = new FileGroupInfo(ecm);
        fileGroup.AddFiles(golf);
        // A file that is already in the group can't be added to it a second time.
        assertEquals(ECMErrorCode.FileAlreadyinFileGroup, codeOf(() -> fileGroup.AddFiles(golf)));
        FolderInfo other = ecm.AddFolder(folder.get_ID(), "Other");
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> new FileGroupInfos(ecm).LoadFromECM(golf.Item(0).get_ID(), other)));

        String link = ecm.GetFileLink(foxtrot.get_ID(), true, "2030-01-31 00:00:00", false);
        // Swapping the file ID inside the link text makes reading the link fail with
        // InvalidInputParm. Reading the unaltered link with the wrong key fails with
        // InvalidPrivateKey instead.
        String tampered = link.replace(foxtrot.get_ID().get_StringValue(), golf.Item(0).get_ID().get_StringValue());
        StringParameter id = new StringParameter(), expires = new StringParameter();
        assertEquals(ECMErrorCode.InvalidPrivateKey, codeOf(() -> ecm.GetInfoFromFileLink("wrong-key", link, id, expires)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.GetInfoFromFileLink(WORKFLOW_KEY, tampered, id, expires)));
        // Once the file is deleted, reading its link with the right key reports FileIDMissing.
        ecm.DeleteFile(foxtrot.get_ID(), "");
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.GetInfoFromFileLink(WORKFLOW_KEY, link, id, expires)));
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.GetFileLinkDialog(foxtrot.get_ID())));
        // An unknown ID has no path to open, hence GetFullPathFailed.
        assertEquals(ECMErrorCode.GetFullPathFailed, codeOf(() -> ecm.StartECMClient(unknown)));
    }
}
