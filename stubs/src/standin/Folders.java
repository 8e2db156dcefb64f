// Stand-in server: the ECM members about the folder tree, and the folder look-ups other areas use.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class Folders
{
    private final ECM m_ecm;

    Folders(ECM ecm)
    {
        m_ecm = ecm;
    }

    static Record find(Server s, String id)
    {
        return Server.find(s.m_folders, "ixID", id);
    }

    /** The stored folder with that ID; CantGetFolderID when there is none. */
    Record stored(Object id)
    {
        Record f = find(m_ecm.server(), Server.id(id));
        if (f == null) throw new ServerError(ECMErrorCode.CantGetFolderID, "Unknown folder ID '" + Server.id(id) + "'");
        return f;
    }

    static String path(Server s, Record f)
    {
        Record parent = find(s, Server.id(f.get("ixParentID")));
        return (parent == null ? "" : path(s, parent)) + "/" + f.str("name");
    }

    static List<Record> children(Server s, String parentID)
    {
        List<Record> children = new ArrayList<Record>();
        for (Record f : s.m_folders) if (Server.id(f.get("ixParentID")).equalsIgnoreCase(parentID)) children.add(f);
        Collections.sort(children, new Comparator<Record>()
        {
            public int compare(Record a, Record b)
            {
                return a.str("name").compareToIgnoreCase(b.str("name"));
            }
        });
        return children;
    }

    /** The folder and all folders under it. */
    static List<Record> subtree(Server s, Record f)
    {
        List<Record> tree = new ArrayList<Record>(Collections.singletonList(f));
        for (Record child : children(s, Server.id(f.get("ixID")))) tree.addAll(subtree(s, child));
        return tree;
    }

    /** Records a change to the folder (at its path now) in the audit trail. */
    private void audit(Server s, Record f, String change, String reason)
    {
        s.audit(m_ecm.user(), 2, Server.id(f.get("ixID")), change + " " + path(s, f), reason);
    }

    /** A copy of the stored folder for the caller, with its path. */
    Record handOut(Server s, Record f)
    {
        return f.ixCopy().set("Path", path(s, f)).set("ixECMInstance", m_ecm);
    }

    public List<Record> loadFolderInfos(Items list, ECMObjectID parentID, Record folder)
    {
        Server s = m_ecm.server();
        if (!Server.id(parentID).isEmpty()) stored(parentID);
        List<Record> folders = new ArrayList<Record>();
        for (Record f : children(s, Server.id(parentID))) folders.add(handOut(s, f));
        return folders;
    }

    /** Reloads a FolderInfo by its ID; for an unknown ID its fields are left empty. */
    void details(FolderInfo info)
    {
        Server s = m_ecm.server();
        Record f = find(s, Server.id(info.get("ixID")));
        if (f != null)
        {
            info.ixCopyFrom(handOut(s, f));
            return;
        }
        Object id = info.get("ixID");
        info.m_props.clear();
        info.set("ixID", id).set("ixECMInstance", m_ecm);
    }

    public Items ixGetFolderInfos()
    {
        return ixGetFolderInfos_2(false);
    }

    public Items ixGetFolderInfos_2(boolean dontLoadFromECM)
    {
        if (m_ecm.m_folderInfos == null) m_ecm.m_folderInfos = (Items) Record.create("FolderInfos").set("ixECMInstance", m_ecm);
        if (!dontLoadFromECM && !m_ecm.m_folderInfos.flag("Loaded")) m_ecm.m_folderInfos.ixLoadFromECM(new ECMObjectID(), null);
        return m_ecm.m_folderInfos;
    }

    public void ClearFolderInfos()
    {
        m_ecm.m_folderInfos = null;
    }

    private void checkName(Server s, String parentID, String name, Record renamed)
    {
        if (name == null || name.trim().isEmpty() || name.contains("/"))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "A folder name must not be empty or hold '/'");
        }
        for (Record sibling : children(s, parentID))
        {
            if (sibling != renamed && sibling.str("name").equalsIgnoreCase(name))
            {
                throw new ServerError(ECMErrorCode.InvalidInputParm, "A folder named '" + name + "' already exists there");
            }
        }
    }

    public Record ixAddFolder(ECMObjectID parentID, String name)
    {
        Server s = m_ecm.server();
        if (!Server.id(parentID).isEmpty()) stored(parentID);
        checkName(s, Server.id(parentID), name, null);
        Record f = Record.create("FolderInfo").set("name", name).set("ixID", ECMObjectID.of(Server.newID()))
            .set("ixParentID", ECMObjectID.of(Server.id(parentID)));
        s.m_folders.add(f);
        audit(s, f, "Added folder", "");
        return handOut(s, f);
    }

    public void ixRenameFolder(ECMObjectID id, String newName)
    {
        Record f = stored(id);
        Server s = m_ecm.server();
        checkName(s, Server.id(f.get("ixParentID")), newName, f);
        String oldName = f.str("name");
        f.set("name", newName);
        audit(s, f, "Renamed folder " + oldName + " to", "");
    }

    public void ixMoveFolder(ECMObjectID sourceFolderID, ECMObjectID targetFolderID, String reason)
    {
        Server s = m_ecm.server();
        s.checkReason(reason);
        Record f = stored(sourceFolderID);
        String target = Server.id(targetFolderID);
        for (Record t = target.isEmpty() ? null : stored(targetFolderID); t != null; t = find(s, Server.id(t.get("ixParentID"))))
        {
            if (t == f) throw new ServerError(ECMErrorCode.InvalidInputParm, "A folder cannot move into itself or its own subfolder");
        }
        checkName(s, target, f.str("name"), f);
        f.set("ixParentID", ECMObjectID.of(target));
        audit(s, f, "Moved folder to", reason);
    }

    public void ixMoveFolderDialog_strout(ECMObjectID sourceFolderID, ECMObjectID targetFolderID, Variant chosenFolderID)
    {
        ixMoveFolder(sourceFolderID, targetFolderID, "");
        chosenFolderID.putStringRef(Server.id(targetFolderID));
    }

    /** The file records (all revisions) in these folders. */
    static List<Record> filesIn(Server s, List<Record> folders)
    {
        List<Record> files = new ArrayList<Record>();
        for (Record f : folders)
        {
            for (Record file : s.m_files) if (Server.id(file.get("ixFolderID")).equalsIgnoreCase(Server.id(f.get("ixID")))) files.add(file);
        }
        return files;
    }

    public void ixDeleteFolder(ECMObjectID id, String reason, int deleteMode)
    {
        Server s = m_ecm.server();
        s.checkReason(reason);
        List<Record> tree = subtree(s, stored(id));
        List<Record> files = filesIn(s, tree);
        if (deleteMode == 0 && (tree.size() > 1 || !files.isEmpty()))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "A shallow delete needs an empty folder");
        }
        for (Record file : files) Documents.checkDeletable(s, file);
        for (Record f : tree) audit(s, f, "Deleted folder", reason);
        for (Record file : files) s.audit(m_ecm.user(), 1, Server.id(file.get("ixID")), "Deleted " + file.str("OriginalName") + " with its folder", reason);
        s.m_files.removeAll(files);
        s.m_folders.removeAll(tree);
    }

    public Record ixClone(ECMObjectID folderID, String targetFolderName)
    {
        Server s = m_ecm.server();
        Record f = stored(folderID);
        checkName(s, Server.id(f.get("ixParentID")), targetFolderName, null);
        Record clone = cloneTree(s, f, Server.id(f.get("ixParentID")), targetFolderName);
        audit(s, clone, "Cloned folder " + path(s, f) + " as", "");
        return ((Record) clone.get("ixID")).ixCopy();
    }

    private Record cloneTree(Server s, Record f, String parentID, String name)
    {
        Record clone = f.ixCopy().set("name", name).set("ixID", ECMObjectID.of(Server.newID())).set("ixParentID", ECMObjectID.of(parentID));
        s.m_folders.add(clone);
        for (Record file : filesIn(s, Collections.singletonList(f)))
        {
            String fileID = Server.newID();
            s.m_contents.put(fileID, s.m_contents.get(Server.id(file.get("ixID"))));
            s.m_files.add(file.ixCopy().set("ixID", ECMObjectID.of(fileID)).set("ixFolderID", ECMObjectID.of(Server.id(clone.get("ixID")))));
        }
        for (Record child : children(s, Server.id(f.get("ixID")))) cloneTree(s, child, Server.id(clone.get("ixID")), child.str("name"));
        return clone;
    }

    public Record ixCloneDialog(ECMObjectID folderID, Variant targetFolderName)
    {
        Server s = m_ecm.server();
        Record f = stored(folderID);
        String name = "Copy of " + f.str("name");
        for (int n = 2; hasChild(s, Server.id(f.get("ixParentID")), name); n++) name = "Copy of " + f.str("name") + " (" + n + ")";
        targetFolderName.putStringRef(name);
        return ixClone(folderID, name);
    }

    private static boolean hasChild(Server s, String parentID, String name)
    {
        for (Record sibling : children(s, parentID)) if (sibling.str("name").equalsIgnoreCase(name)) return true;
        return false;
    }

    public String ixGetFullPathFromID(ECMObjectID id)
    {
        Server s = m_ecm.server();
        Record f = find(s, Server.id(id)), file = Documents.find(s, Server.id(id));
        if (f != null) return path(s, f);
        if (file != null) return path(s, stored(file.get("ixFolderID"))) + "/" + file.str("OriginalName");
        throw new ServerError(ECMErrorCode.GetFullPathFailed, "No folder or file has the ID '" + Server.id(id) + "'");
    }

    /** The ID of the folder, or of the latest revision of the file, at that path. */
    public Record ixGetObjectIDFromPath(String objectPath)
    {
        Server s = m_ecm.server();
        String parentID = "";
        List<String> names = new ArrayList<String>(Arrays.asList(objectPath.replaceAll("^/+|/+$", "").split("/+")));
        String last = names.remove(names.size() - 1);
        for (String name : names) parentID = childID(s, parentID, name, objectPath);
        for (Record child : children(s, parentID)) if (child.str("name").equalsIgnoreCase(last)) return ((Record) child.get("ixID")).ixCopy();
        List<Record> revisions = Documents.revisions(s, parentID, last);
        if (revisions.isEmpty()) throw new ServerError(ECMErrorCode.GetFullPathFailed, "Nothing is at the path '" + objectPath + "'");
        return ((Record) revisions.get(revisions.size() - 1).get("ixID")).ixCopy();
    }

    private static String childID(Server s, String parentID, String name, String objectPath)
    {
        for (Record child : children(s, parentID)) if (child.str("name").equalsIgnoreCase(name)) return Server.id(child.get("ixID"));
        throw new ServerError(ECMErrorCode.GetFullPathFailed, "No folder is at the path '" + objectPath + "'");
    }

    public Items ixGetFoldersByName(int folderLevel, String folderName, boolean supportPartialName)
    {
        Server s = m_ecm.server();
        Items found = (Items) Record.create("FolderInfos").set("ixECMInstance", m_ecm).set("Loaded", true);
        for (Record f : s.m_folders)
        {
            String name = f.str("name").toLowerCase(), path = path(s, f);
            boolean matches = supportPartialName ? name.contains(folderName.toLowerCase()) : name.equalsIgnoreCase(folderName);
            if (matches && (folderLevel < 1 || path.split("/").length - 1 == folderLevel)) found.m_items.add(handOut(s, f));
        }
        return found;
    }

    /** Copies the folder's attributes and key defaults (general) and access entries (access) to every subfolder. */
    public void ixPropagateFolderProperties(ECMObjectID folderID, boolean general, boolean email, boolean archive, boolean access,
        boolean docRetention, boolean bpm, boolean sigType)
    {
        Server s = m_ecm.server();
        Record f = stored(folderID);
        List<String> names = new ArrayList<String>();
        if (general) names.addAll(Arrays.asList("Attributes", "KeyDefaults"));
        if (access) names.add("Access");
        for (Record sub : subtree(s, f))
        {
            for (String name : names)
            {
                Object value = f.get(name);
                if (sub != f) sub.set(name, value instanceof Record ? ((Record) value).ixCopy() : value);
            }
        }
    }

    /** The attribute IDs associated with a folder. */
    static List<String> attributes(Record f)
    {
        List<String> ids = new ArrayList<String>(Arrays.asList(f.str("Attributes").split(",")));
        ids.remove("");
        return ids;
    }

    public void ixAddAttributeToFolder(ECMObjectID folderID, int attributeID)
    {
        Record f = stored(folderID);
        boolean known = false;
        for (String[] attribute : Server.catalog("attributes")) known |= attribute[0].equals(String.valueOf(attributeID));
        if (!known) throw new ServerError(ECMErrorCode.InvalidInputParm, "The catalog has no attribute " + attributeID);
        List<String> ids = attributes(f);
        if (!ids.contains(String.valueOf(attributeID))) ids.add(String.valueOf(attributeID));
        f.set("Attributes", String.join(",", ids));
    }

    public void ixRemoveAttributeFromFolder(ECMObjectID folderID, int attributeID)
    {
        Record f = stored(folderID);
        List<String> ids = attributes(f);
        if (!ids.remove(String.valueOf(attributeID))) throw new ServerError(ECMErrorCode.InvalidInputParm, "The folder has no attribute " + attributeID);
        f.set("Attributes", String.join(",", ids));
    }

    public Record ixFolderPickerDialog(int targetFolderLevel)
    {
        return ixFolderPickerDialog_2(targetFolderLevel, null, null);
    }

    /** Accepts the folder it opens on (a file's folder for a file), else the first folder at that level under the root. */
    public Record ixFolderPickerDialog_2(int targetFolderLevel, ECMObjectID folderToSelect, ECMObjectID rootFolder)
    {
        Server s = m_ecm.server();
        if (!Server.id(folderToSelect).isEmpty())
        {
            Record file = Documents.find(s, Server.id(folderToSelect));
            if (file != null) return ((Record) file.get("ixFolderID")).ixCopy();
            return ((Record) stored(folderToSelect).get("ixID")).ixCopy();
        }
        String root = Server.id(rootFolder).isEmpty() ? "" : path(s, stored(rootFolder));
        List<Record> candidates = new ArrayList<Record>();
        for (Record f : s.m_folders)
        {
            String path = path(s, f);
            if (path.startsWith(root + "/") && path.split("/").length - 1 == targetFolderLevel) candidates.add(handOut(s, f));
        }
        if (candidates.isEmpty()) return null;
        Collections.sort(candidates, new Comparator<Record>()
        {
            public int compare(Record a, Record b)
            {
                return a.str("Path").compareToIgnoreCase(b.str("Path"));
            }
        });
        return ((Record) candidates.get(0).get("ixID")).ixCopy();
    }

    public Record ixFolderPickerDialog_3(int targetFolderLevel, String folderToSelect, String rootFolder)
    {
        return ixFolderPickerDialog_2(targetFolderLevel, pathID(folderToSelect), pathID(rootFolder));
    }

    private ECMObjectID pathID(String path)
    {
        return path == null || path.replace("/", "").isEmpty() ? null : (ECMObjectID) ixGetObjectIDFromPath(path);
    }

    public void ixFolderPropertiesDialog(ECMObjectID folderID)
    {
        stored(folderID);
    }
}
