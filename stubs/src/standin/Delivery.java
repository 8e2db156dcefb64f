// Stand-in server: the ECM members that deliver files: the download queue and its cache folder,
// file links signed with the server key, the link dialog, the client start, and the file groups
// that hold a file.
package standin;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class Delivery
{
    private final ECM m_ecm;

    Delivery(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Copies the stored bytes of the files into the cache folder of a new download group; returns its ID. */
    private String queue(List<Record> files) throws IOException
    {
        Server s = m_ecm.server();
        String groupID = Server.newID();
        File folder = new File(new File(System.getProperty("java.io.tmpdir"), Server.setting("cacheFolder")), groupID);
        Map<String, File> copies = new LinkedHashMap<String, File>();
        for (Record file : files)
        {
            String id = Server.id(file.get("ixID"));
            copies.put(id, new File(new File(folder, id), file.str("OriginalName")));
            cache(s, id, copies.get(id));
        }
        s.m_downloads.put(groupID, copies);
        return groupID;
    }

    /** Writes the stored bytes of the file to its cached copy, removed again when the process ends. */
    private static void cache(Server s, String id, File copy) throws IOException
    {
        copy.getParentFile().mkdirs();
        copy.getParentFile().getParentFile().deleteOnExit();
        copy.getParentFile().deleteOnExit();
        copy.deleteOnExit();
        Files.write(copy.toPath(), s.m_contents.get(id));
    }

    public void ixAddFileToFileDownloadQueue(ECMObjectID fileID, Variant groupID) throws IOException
    {
        groupID.putStringRef(queue(Collections.singletonList(m_ecm.m_files.stored(fileID))));
    }

    public void ixAddFilesToFileDownloadQueue(Items fileInfos, Variant groupID) throws IOException
    {
        List<Record> files = new ArrayList<Record>();
        for (Record item : fileInfos.m_items) files.add(m_ecm.m_files.stored(item.get("ixID")));
        groupID.putStringRef(queue(files));
    }

    private Map<String, File> group(String groupID)
    {
        Map<String, File> copies = m_ecm.server().m_downloads.get(groupID);
        if (copies == null) throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown download group '" + groupID + "'");
        return copies;
    }

    /** Whether every file queued in the group has its copy in the cache. */
    private boolean processed(Map<String, File> copies)
    {
        for (File copy : copies.values()) if (!copy.isFile()) return false;
        return true;
    }

    public void AreFilesProcessed(String groupID, Variant allFilesProcessed)
    {
        allFilesProcessed.putBooleanRef(processed(group(groupID)));
    }

    public void IsFileReadyForView(String groupID, Variant isReadyForView)
    {
        Map<String, File> copies = group(groupID);
        isReadyForView.putBooleanRef(!copies.isEmpty() && processed(copies));
    }

    public void ixIsFileInCacheForGroup(ECMObjectID fileID, String groupID, Variant fileInCache, Variant fileError)
    {
        File copy = group(groupID).get(Server.id(fileID));
        String error = copy == null ? "The file " + Server.id(fileID) + " is not in the download group " + groupID
            : copy.isFile() ? "" : "The cached copy " + copy + " is missing";
        fileInCache.putBooleanRef(error.isEmpty());
        fileError.putStringRef(error);
    }

    /** Writes the stored bytes again to the file's copy in every download group that holds it. */
    public void ixUpdateFileInCache(ECMObjectID fileID, Variant fileInCache) throws IOException
    {
        Server s = m_ecm.server();
        String id = Server.id(m_ecm.m_files.stored(fileID).get("ixID"));
        boolean inCache = false;
        for (Map<String, File> copies : s.m_downloads.values())
        {
            if (!copies.containsKey(id)) continue;
            cache(s, id, copies.get(id));
            inCache = true;
        }
        fileInCache.putBooleanRef(inCache);
    }

    /** The URL of a cached copy of the file, queued in a new download group when none is cached. */
    public void ixGetSecureFileDownload(ECMObjectID fileID, Variant fileURL) throws IOException
    {
        Record file = m_ecm.m_files.stored(fileID);
        String id = Server.id(file.get("ixID"));
        File copy = null;
        for (Map<String, File> copies : m_ecm.server().m_downloads.values())
        {
            if (copies.containsKey(id) && copies.get(id).isFile()) copy = copies.get(id);
        }
        if (copy == null) copy = group(queue(Collections.singletonList(file))).get(id);
        fileURL.putStringRef(copy.toURI().toString());
    }

    /** The signature of a link's file ID and expiry: HMAC-SHA256 with the settings' server key. */
    private static String sign(String fileID, String expires) throws Exception
    {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Server.setting("serverKey").getBytes("UTF-8"), "HmacSHA256"));
        return Documents.hex(mac.doFinal((fileID + "|" + expires).getBytes("UTF-8")));
    }

    /** A link of this server to the file with its expiry, and for a secure link their signature. */
    public String ixGetFileLink(ECMObjectID fileID, boolean createSecureLink, String expiresDatetime, boolean placeInClipboard) throws Exception
    {
        String id = Server.id(m_ecm.m_files.stored(fileID).get("ixID")), expires = expiresDatetime == null ? "" : expiresDatetime;
        String link = m_ecm.server().m_url + "/FileLink?fileID=" + URLEncoder.encode(id, "UTF-8") + "&expires="
            + URLEncoder.encode(expires, "UTF-8") + (createSecureLink ? "&signature=" + sign(id, expires) : "");
        if (placeInClipboard && !GraphicsEnvironment.isHeadless())
        {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(link), null);
        }
        return link;
    }

    /** The dialog accepts a secure link that does not expire, placed in the clipboard. */
    public void ixGetFileLinkDialog(ECMObjectID fileID) throws Exception
    {
        ixGetFileLink(fileID, true, "", true);
    }

    /** Reads the file ID and expiry of a link of this server, given the settings' workflow key. */
    public void GetInfoFromFileLink(String authKey, String fileLink, Variant fileID, Variant expiresDatetime) throws Exception
    {
        Server.checkWorkflowKey(authKey);
        Matcher m = Pattern.compile(Pattern.quote(m_ecm.server().m_url) + "/FileLink\\?fileID=([^&]*)&expires=([^&]*)(&signature=(\\w+))?",
            Pattern.CASE_INSENSITIVE).matcher(fileLink == null ? "" : fileLink);
        if (!m.matches()) throw new ServerError(ECMErrorCode.InvalidInputParm, "Not a file link of this server: " + fileLink);
        String id = URLDecoder.decode(m.group(1), "UTF-8"), expires = URLDecoder.decode(m.group(2), "UTF-8");
        if (m.group(4) != null && !m.group(4).equals(sign(id, expires)))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file link's signature does not match");
        }
        m_ecm.m_files.stored(ECMObjectID.of(id));
        fileID.putStringRef(id);
        expiresDatetime.putStringRef(expires);
    }

    /** The client shows no window here: it checks that the folder or file to select exists. */
    public void ixStartECMClient(ECMObjectID folderOrFileToSelect)
    {
        m_ecm.m_folders.ixGetFullPathFromID(folderOrFileToSelect);
    }

    /** The file groups that hold the file. */
    public List<Record> loadFileGroupInfos(Items list, ECMObjectID fileID)
    {
        String id = Server.id(m_ecm.m_files.stored(fileID).get("ixID"));
        List<Record> groups = new ArrayList<Record>();
        for (Map.Entry<String, List<String>> group : m_ecm.server().m_fileGroups.entrySet())
        {
            if (group.getValue().contains(id))
            {
                groups.add(Record.create("FileGroupInfo").set("ixID", ECMObjectID.of(group.getKey())).set("ixECMInstance", m_ecm));
            }
        }
        return groups;
    }

    /** The file groups that hold the file, which must lie in the folder given. */
    public List<Record> loadFileGroupInfos(Items list, ECMObjectID fileID, FolderInfo folder)
    {
        if (folder != null && !Server.id(m_ecm.m_files.stored(fileID).get("ixFolderID")).equalsIgnoreCase(Server.id(folder.get("ixID"))))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file " + Server.id(fileID) + " is not in the folder " + Server.id(folder.get("ixID")));
        }
        return loadFileGroupInfos(list, fileID);
    }
}
