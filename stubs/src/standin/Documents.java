// Stand-in server: the ECM members that upload, find, inspect, retrieve, move, delete and protect
// files, and the file look-ups other areas use. A file record is one revision; its bytes are kept
// in Server.m_contents.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class Documents
{
    private final ECM m_ecm;

    Documents(ECM ecm)
    {
        m_ecm = ecm;
    }

    static Record find(Server s, String id)
    {
        return Server.find(s.m_files, "ixID", id);
    }

    /** The stored file revision with that ID; FileIDMissing when there is none. */
    Record stored(Object id)
    {
        Record file = find(m_ecm.server(), Server.id(id));
        if (file == null) throw new ServerError(ECMErrorCode.FileIDMissing, "Unknown file ID '" + Server.id(id) + "'");
        return file;
    }

    /** The revisions of the file of that name in that folder, oldest first. */
    static List<Record> revisions(Server s, String folderID, String name)
    {
        List<Record> revisions = new ArrayList<Record>();
        for (Record file : s.m_files)
        {
            if (Server.id(file.get("ixFolderID")).equalsIgnoreCase(folderID) && file.str("OriginalName").equalsIgnoreCase(name)) revisions.add(file);
        }
        Collections.sort(revisions, new Comparator<Record>()
        {
            public int compare(Record a, Record b)
            {
                return a.num("RevisionNumberAsInt") - b.num("RevisionNumberAsInt");
            }
        });
        return revisions;
    }

    static List<Record> revisionsOf(Server s, Record file)
    {
        return revisions(s, Server.id(file.get("ixFolderID")), file.str("OriginalName"));
    }

    /** Marks the newest revision of the file of that name in that folder as the latest, and the others not. */
    static void markLatest(Server s, String folderID, String name)
    {
        List<Record> revisions = revisions(s, folderID, name);
        for (Record revision : revisions) revision.set("LatestRevision", revision == revisions.get(revisions.size() - 1));
    }

    /** A copy of the stored file for the caller, with its checkout state as the caller sees it. */
    Record handOut(Record file)
    {
        String holder = file.str("CheckoutUserID");
        int state = holder.isEmpty() ? 0 : holder.equals(Server.userID(m_ecm.user())) ? 2 : 4;
        return file.ixCopy().set("COState", state).set("ixECMInstance", m_ecm);
    }

    static String md5(byte[] bytes) throws Exception
    {
        return hex(MessageDigest.getInstance("MD5").digest(bytes));
    }

    static String hex(byte[] bytes)
    {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Stores a local file in the folder as a new file, or as the next revision of the file of that name there. */
    Record upload(File local, String name, Object folderID, String reason, String sourceFolder, String owner) throws Exception
    {
        Server s = m_ecm.server();
        Record folder = m_ecm.m_folders.stored(folderID);
        s.checkReason(reason);
        if (!local.isFile()) throw new ServerError(ECMErrorCode.FileNotFound, "The local file '" + local + "' does not exist");
        byte[] bytes = Files.readAllBytes(local.toPath());
        List<Record> revisions = revisions(s, Server.id(folderID), name);
        Record previous = revisions.isEmpty() ? null : revisions.get(revisions.size() - 1);
        if (previous != null && !previous.flag("CanHaveRevisions"))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file '" + name + "' allows no new revisions");
        }
        CRC32 crc = new CRC32();
        crc.update(bytes);
        Record user = m_ecm.user();
        String id = Server.newID(), now = Server.now();
        Record file = Record.create("FileInfo").set("ixID", ECMObjectID.of(id)).set("ixFolderID", ECMObjectID.of(Server.id(folderID)))
            .set("OriginalName", name).set("DisplayName", name).set("ShortDisplayName", name).set("FileSizeAsInt", bytes.length)
            .set("MD5Checksum", md5(bytes)).set("CheckSumAsInt", (int) crc.getValue())
            .set("RevisionNumberAsInt", previous == null ? 1 : previous.num("RevisionNumberAsInt") + 1).set("LatestRevision", true)
            .set("CreateDate", previous == null ? now : previous.str("CreateDate")).set("ModifiedDate", now).set("UploadDate", now)
            .set("UploadUser", user.str("userName")).set("LoggedInUserAtUpload", user.str("userName")).set("UploadReason", reason)
            .set("OSOwnerAtUpload", owner).set("SourceComputerName", Server.computerName()).set("SourceFolder", sourceFolder)
            .set("DomainID", Server.domainID(user.str("domainName"))).set("CanHaveRevisions", true).set("CanHaveSignatures", true)
            .set("ReadOnly", false).set("Keys", previous != null ? ((Record) previous.get("Keys")).ixCopy() : startKeys(folder));
        if (previous != null) previous.set("LatestRevision", false);
        s.m_files.add(file);
        s.m_contents.put(id, bytes);
        s.audit(user, 1, id, "Uploaded " + name + " revision " + file.num("RevisionNumberAsInt"), reason);
        return file;
    }

    /** The keys a new file in the folder starts with: the folder's catalog attributes, then its key defaults. */
    private static Record startKeys(Record folder)
    {
        Items keys = (Items) Record.create("UserDefinedKeys");
        for (String id : Folders.attributes(folder))
        {
            for (String[] attribute : Server.catalog("attributes"))
            {
                if (attribute[0].equals(id)) keys.ixAdd(Record.create("UserDefinedKey").set("Key", attribute[2]).set("value", "").set("dataType", Integer.valueOf(attribute[3])));
            }
        }
        if (folder.get("KeyDefaults") instanceof Items)
        {
            for (Record key : ((Items) folder.get("KeyDefaults")).m_items)
            {
                keys.ixAdd(Record.create("UserDefinedKey").set("Key", key.str("Key")).set("value", key.str("value")).set("dataType", key.num("dataType")));
            }
        }
        return keys;
    }

    private Items uploadAll(String[] paths, ECMObjectID folderID, String reason) throws Exception
    {
        Items added = (Items) Record.create("FileInfos").set("ixECMInstance", m_ecm).set("ixFolderID", ECMObjectID.of(Server.id(folderID)));
        for (String path : paths)
        {
            File local = new File(path);
            added.m_items.add(handOut(upload(local, local.getName(), folderID, reason, local.getAbsoluteFile().getParent(), System.getProperty("user.name"))));
        }
        added.set("Loaded", true);
        return added;
    }

    public Items ixAddFiles(String[] localFilePaths, ECMObjectID targetFolderID) throws Exception
    {
        return uploadAll(localFilePaths, targetFolderID, "");
    }

    public Items ixAddFilesWithReason(String[] localFilePaths, ECMObjectID targetFolderID, String reason) throws Exception
    {
        return uploadAll(localFilePaths, targetFolderID, reason);
    }

    public Items ixAddFilesDialogNoPicker(String[] localFilePaths, ECMObjectID targetFolderID) throws Exception
    {
        return uploadAll(localFilePaths, targetFolderID, "");
    }

    /** The dialog opens with no file chosen: it checks the folder and adds nothing. */
    public Items ixAddFilesDialog(ECMObjectID targetFolderID) throws Exception
    {
        m_ecm.m_folders.stored(targetFolderID);
        return uploadAll(new String[0], targetFolderID, "");
    }

    public void ixUploadFileFromTemp(String sourcePathAndFile, String finalFileName, String sourcePath, String owner, ECMObjectID folderID,
        String reason, boolean haveNewSignature) throws Exception
    {
        upload(new File(sourcePathAndFile), finalFileName, folderID, reason, sourcePath, owner);
    }

    public boolean ixDoesFileCheckSumMatch(String filePath, String fileName, ECMObjectID remoteFolderPath, Variant isNewFile) throws Exception
    {
        m_ecm.m_folders.stored(remoteFolderPath);
        List<Record> revisions = revisions(m_ecm.server(), Server.id(remoteFolderPath), fileName);
        isNewFile.putBooleanRef(revisions.isEmpty());
        File local = new File(filePath);
        if (!local.isFile()) throw new ServerError(ECMErrorCode.FileNotFound, "The local file '" + filePath + "' does not exist");
        return !revisions.isEmpty() && revisions.get(revisions.size() - 1).str("MD5Checksum").equals(md5(Files.readAllBytes(local.toPath())));
    }

    public void ixAllowFileRevisions(ECMObjectID fileID, boolean allowRevisions)
    {
        for (Record revision : revisionsOf(m_ecm.server(), stored(fileID))) revision.set("CanHaveRevisions", allowRevisions);
    }

    public int ixGetNumberOfFileRevisionsAsInt(ECMObjectID folderID, String originalFileName)
    {
        m_ecm.m_folders.stored(folderID);
        return revisions(m_ecm.server(), Server.id(folderID), originalFileName).size();
    }

    public Record ixGetFileIDFromPathAndVersion(String filePath, long version)
    {
        Record latest = stored(m_ecm.m_folders.ixGetObjectIDFromPath(filePath));
        for (Record revision : revisionsOf(m_ecm.server(), latest))
        {
            if (revision.num("RevisionNumberAsInt") == version) return ((Record) revision.get("ixID")).ixCopy();
        }
        throw new ServerError(ECMErrorCode.FileNotFound, "The file '" + filePath + "' has no revision " + version);
    }

    /** The latest revisions of the files in the folder, which must exist. */
    private List<Record> latestIn(ECMObjectID folderID)
    {
        m_ecm.m_folders.stored(folderID);
        List<Record> files = new ArrayList<Record>();
        for (Record file : m_ecm.server().m_files)
        {
            if (Server.id(file.get("ixFolderID")).equalsIgnoreCase(Server.id(folderID)) && file.flag("LatestRevision")) files.add(file);
        }
        return files;
    }

    public List<Record> loadFileInfos(Items list, ECMObjectID folderID)
    {
        List<Record> files = new ArrayList<Record>();
        for (Record file : latestIn(folderID)) files.add(handOut(file));
        Collections.sort(files, new Comparator<Record>()
        {
            public int compare(Record a, Record b)
            {
                return a.str("DisplayName").compareToIgnoreCase(b.str("DisplayName"));
            }
        });
        list.set("ixFolderID", ECMObjectID.of(Server.id(folderID)));
        return files;
    }

    /** Reloads a FileInfo by its ID; for an unknown ID its fields are left empty. */
    void details(Record info)
    {
        Record file = find(m_ecm.server(), Server.id(info.get("ixID")));
        Object id = info.get("ixID");
        info.ixCopyFrom(file != null ? handOut(file) : Record.create("FileInfo").set("ixID", id).set("ixECMInstance", m_ecm));
    }

    public boolean ixDoesFileExist(ECMObjectID folderID, String fileName)
    {
        m_ecm.m_folders.stored(folderID);
        return !revisions(m_ecm.server(), Server.id(folderID), fileName).isEmpty();
    }

    private Record latest(ECMObjectID folderID, String name)
    {
        m_ecm.m_folders.stored(folderID);
        List<Record> revisions = revisions(m_ecm.server(), Server.id(folderID), name);
        if (revisions.isEmpty()) throw new ServerError(ECMErrorCode.FileNotFound, "The folder has no file '" + name + "'");
        return revisions.get(revisions.size() - 1);
    }

    public Record ixGetFileID(ECMObjectID folderID, String originalName)
    {
        return ((Record) latest(folderID, originalName).get("ixID")).ixCopy();
    }

    public boolean ixIsFileReadOnly(ECMObjectID folderID, String originalFileName)
    {
        return latest(folderID, originalFileName).flag("ReadOnly");
    }

    public void ixSetFileReadOnly(ECMObjectID fileID, boolean isReadOnly)
    {
        for (Record revision : revisionsOf(m_ecm.server(), stored(fileID))) revision.set("ReadOnly", isReadOnly);
    }

    public String ixExportFileMetadataToXMLString(ECMObjectID fileID)
    {
        return handOut(stored(fileID)).SaveToXML();
    }

    public void ixExportFileMetadataToXMLFile(ECMObjectID fileID, String targetXMLFile) throws IOException
    {
        Files.write(new File(targetXMLFile).toPath(), ixExportFileMetadataToXMLString(fileID).getBytes("UTF-8"));
    }

    public void ixFilePropertiesDialog(ECMObjectID fileID)
    {
        stored(fileID);
    }

    /** Writes the stored bytes into the local folder (under the file's ECM path when useFullPath) and returns the local file. */
    File retrieve(Record file, String localFolder, boolean useFullPath, boolean overwrite) throws IOException
    {
        Server s = m_ecm.server();
        String path = useFullPath ? Folders.path(s, m_ecm.m_folders.stored(file.get("ixFolderID"))) : "";
        File local = new File(new File(localFolder, path), file.str("OriginalName"));
        if (local.exists() && !overwrite) throw new ServerError(ECMErrorCode.InvalidInputParm, "The local file '" + local + "' exists");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), s.m_contents.get(Server.id(file.get("ixID"))));
        return local;
    }

    public void ixRetrieveFile(ECMObjectID fileID, String tmpFolder, boolean useFullPathForTmpFolder, boolean overwriteMode) throws IOException
    {
        retrieve(stored(fileID), tmpFolder, useFullPathForTmpFolder, overwriteMode);
    }

    public void ixRetrieveAllFilesFromFolder(ECMObjectID folderID, String localFolderPath, boolean useFullPathForTmpFolder, boolean overwriteMode)
        throws IOException
    {
        for (Record file : latestIn(folderID)) retrieve(file, localFolderPath, useFullPathForTmpFolder, overwriteMode);
    }

    /** The dialog accepts the system temp folder and writes it back. */
    public void ixRetrieveFileDialog(ECMObjectID fileID, Variant tmpFolder) throws IOException
    {
        String folder = System.getProperty("java.io.tmpdir");
        retrieve(stored(fileID), folder, false, true);
        tmpFolder.putStringRef(folder);
    }

    public void ixRetrieveAllFilesFromFolderDialog(ECMObjectID folderID, String localFolderPath) throws IOException
    {
        ixRetrieveAllFilesFromFolder(folderID, localFolderPath, false, true);
    }

    public void ixMoveFile(ECMObjectID fileID, ECMObjectID targetFolderID, boolean allRevisionsAlso, String reason)
    {
        Server s = m_ecm.server();
        s.checkReason(reason);
        Record file = stored(fileID);
        m_ecm.m_folders.stored(targetFolderID);
        String from = Server.id(file.get("ixFolderID"));
        for (Record revision : allRevisionsAlso ? revisionsOf(s, file) : Collections.singletonList(file))
        {
            revision.set("ixFolderID", ECMObjectID.of(Server.id(targetFolderID)));
            s.audit(m_ecm.user(), 1, Server.id(revision.get("ixID")), "Moved " + revision.str("OriginalName"), reason);
        }
        markLatest(s, from, file.str("OriginalName"));
        markLatest(s, Server.id(targetFolderID), file.str("OriginalName"));
    }

    public void ixMoveFileDialog_strout(ECMObjectID fileID, ECMObjectID targetFolderID, Variant chosenFolderID)
    {
        ixMoveFile(fileID, targetFolderID, false, "");
        chosenFolderID.putStringRef(Server.id(targetFolderID));
    }

    /** Refuses to delete a checked-out, delete-locked or held file revision. */
    static void checkDeletable(Server s, Record file)
    {
        String id = Server.id(file.get("ixID"));
        if (!file.str("CheckoutUserID").isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "The file " + id + " is checked out");
        if (Holds.underHold(s, id)) throw new ServerError(ECMErrorCode.InvalidInputParm, "The file " + id + " is under a litigation hold");
        Set<String> locks = s.m_deleteLocks.get(id);
        if (locks != null && !locks.isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "The file " + id + " is delete-locked");
    }

    public void ixDeleteFile(ECMObjectID id, String reason)
    {
        Server s = m_ecm.server();
        s.checkReason(reason);
        Record file = stored(id);
        checkDeletable(s, file);
        s.m_files.remove(file);
        s.m_contents.remove(Server.id(id));
        markLatest(s, Server.id(file.get("ixFolderID")), file.str("OriginalName"));
        s.audit(m_ecm.user(), 1, Server.id(id), "Deleted " + file.str("OriginalName"), reason);
    }

    public void ixSetFileDeleteLock(String magic, ECMObjectID fileID)
    {
        Server s = m_ecm.server();
        String id = Server.id(stored(fileID).get("ixID"));
        if (!s.m_deleteLocks.containsKey(id)) s.m_deleteLocks.put(id, new HashSet<String>());
        s.m_deleteLocks.get(id).add(magic);
    }

    public void ixRemoveFileDeleteLock(String magic, ECMObjectID fileID)
    {
        Set<String> locks = m_ecm.server().m_deleteLocks.get(Server.id(stored(fileID).get("ixID")));
        if (locks == null || !locks.remove(magic)) throw new ServerError(ECMErrorCode.InvalidInputParm, "The file holds no delete lock under that magic");
    }

    public boolean ixIsFileDeleteLocked(String magic, ECMObjectID fileID)
    {
        Set<String> locks = m_ecm.server().m_deleteLocks.get(Server.id(stored(fileID).get("ixID")));
        return locks != null && !locks.isEmpty();
    }

    public void ixSetExpiryDateForFile(ECMObjectID fileID, String dateTime)
    {
        stored(fileID).set("ExpiryDate", dateTime);
    }

    public String ixGetExpiryDateForFile(ECMObjectID fileID)
    {
        return stored(fileID).str("ExpiryDate");
    }

    /** Gives the file, or every file under the folder, a new key, recorded in the audit trail. */
    public void ixRekeyItem(ECMObjectID folderOrFileID)
    {
        Server s = m_ecm.server();
        Record file = find(s, Server.id(folderOrFileID));
        List<Record> files = file != null ? revisionsOf(s, file) : Folders.filesIn(s, Folders.subtree(s, m_ecm.m_folders.stored(folderOrFileID)));
        for (Record revision : files)
        {
            revision.set("KeyID", Server.newID());
            s.audit(m_ecm.user(), 1, Server.id(revision.get("ixID")), "Rekeyed " + revision.str("OriginalName"), "");
        }
    }

    public void ixRekeyItemDialog(ECMObjectID folderOrFileID)
    {
        ixRekeyItem(folderOrFileID);
    }
}
