// Stand-in server: the FileGroupInfo COM class, a group of files the server keeps by the group's ID.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class FileGroupInfo extends Record
{
    private String groupID()
    {
        return Server.id(get("ixID"));
    }

    /** A copy of the IDs of the group's files on the server; empty for a group not made yet. */
    private List<String> fileIDs()
    {
        List<String> ids = ecm().server().m_fileGroups.get(groupID());
        return ids == null ? new ArrayList<String>() : new ArrayList<String>(ids);
    }

    /** Adds the files; a group without an ID is made on the server with a new one. */
    public void ixAddFiles(Items fileInfos)
    {
        ECM ecm = ecm();
        List<String> ids = fileIDs();
        for (Record item : fileInfos.m_items)
        {
            String id = Server.id(ecm.m_files.stored(item.get("ixID")).get("ixID"));
            if (ids.contains(id)) throw new ServerError(ECMErrorCode.FileAlreadyinFileGroup, "The file " + id + " is already in the file group");
            ids.add(id);
        }
        if (groupID().isEmpty()) set("ixID", ECMObjectID.of(Server.newID()));
        ecm.server().m_fileGroups.put(groupID(), ids);
    }

    /** Removes the files; a group left empty is removed from the server. */
    public void ixRemoveFiles(Items fileInfos, Variant groupWasRemoved)
    {
        Map<String, List<String>> groups = ecm().server().m_fileGroups;
        List<String> ids = groups.get(groupID());
        if (ids == null) throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown file group '" + groupID() + "'");
        for (Record item : fileInfos.m_items) ids.remove(Server.id(item.get("ixID")));
        if (ids.isEmpty()) groups.remove(groupID());
        groupWasRemoved.putBooleanRef(ids.isEmpty());
    }

    /** The group's files still stored on the server. */
    public Items ixGetFileInfos()
    {
        ECM ecm = ecm();
        Items files = (Items) create("FileInfos").set("ixECMInstance", ecm);
        for (String id : fileIDs())
        {
            Record file = Documents.find(ecm.server(), id);
            if (file != null) files.m_items.add(ecm.m_files.handOut(file));
        }
        files.set("Loaded", true);
        return files;
    }

    public Record ixFindFileInfoByFileID(ECMObjectID fileID)
    {
        return ((FileInfos) ixGetFileInfos()).ixFindByFileID(fileID);
    }
}
