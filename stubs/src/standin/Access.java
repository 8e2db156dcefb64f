// Stand-in server: the ECM members about folder access, the roles users and groups hold on a
// folder, kept on the folder record as a FolderAccessInfos under its property "Access".
package standin;

import java.util.ArrayList;
import java.util.List;

public class Access
{
    private final ECM m_ecm;

    Access(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** The folder's access entries (none before the first is given). */
    static List<Record> entries(Record folder)
    {
        Object access = folder.get("Access");
        return access instanceof Items ? ((Items) access).m_items : new ArrayList<Record>();
    }

    /** Gives a user or a group access to a folder with a role. */
    private void grant(ECMObjectID folderID, Record user, Record group, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        Record role = Server.byID(s.m_roles, "ixID", roleID, "role"), folder = m_ecm.m_folders.stored(folderID);
        Record entry = Record.create("FolderAccessInfo").accept(People.member(user, group)).set("Type", user != null ? 0 : 1)
            .set("GroupName", group == null ? "" : group.str("name")).set("roleID", Server.id(role.get("ixID"))).set("RoleName", role.str("name"));
        entry.set("domainID", Server.domainID(entry.str("domainName")));
        if (!(folder.get("Access") instanceof Items)) folder.set("Access", Record.create("FolderAccessInfos"));
        Security.add(entries(folder), entry.set("id", Server.newID()));
    }

    public void ixAddUserAccessToFolder(String domainName, String userID, ECMObjectID folderID, ECMObjectID roleID)
    {
        grant(folderID, People.user(m_ecm.server(), userID), null, roleID);
    }

    public void ixAddGroupAccessToFolder(String domainName, String groupID, ECMObjectID folderID, ECMObjectID roleID)
    {
        grant(folderID, null, People.group(m_ecm.server(), domainName, groupID), roleID);
    }

    /** Removes a user's or group's access entries on a folder: those with that role, or all for a null role. */
    private void revoke(ECMObjectID folderID, String name, String id, String domain, ECMObjectID roleID)
    {
        entries(m_ecm.m_folders.stored(folderID))
            .removeIf(e -> Security.matches(e, name, id, domain) && (roleID == null || Security.matches(e, "roleID", Server.id(roleID), null)));
    }

    public void ixRemoveUserAccessRoleFromFolder(String domainName, String userID, ECMObjectID folderID, ECMObjectID roleID)
    {
        revoke(folderID, "userID", userID, null, roleID);
    }

    public void ixRemoveGroupAccessRoleFromFolder(String domainName, String groupID, ECMObjectID folderID, ECMObjectID roleID)
    {
        revoke(folderID, "groupID", groupID, Server.domainName(domainName), roleID);
    }

    public void ixRemoveAllUserAccessRolesFromFolder(String domainName, String userID, ECMObjectID folderID)
    {
        revoke(folderID, "userID", userID, null, null);
    }

    public void ixRemoveAllGroupAccessRolesFromFolder(String domainName, String groupID, ECMObjectID folderID)
    {
        revoke(folderID, "groupID", groupID, Server.domainName(domainName), null);
    }

    /** The folder's access entries; for a user ID, those of the user and of the user's groups (the user ID alone names the user). */
    public List<Record> loadFolderAccessInfos(Items list, String domainID, String userID, ECMObjectID folderID)
    {
        Server s = m_ecm.server();
        Record folder = m_ecm.m_folders.stored(folderID);
        List<Record> groups = People.groupsOf(s, userID), found = new ArrayList<Record>();
        for (Record e : entries(folder)) if (userID.isEmpty() || Security.names(e, userID, groups)) found.add(e);
        List<Record> copies = m_ecm.copies(found);
        for (Record copy : copies) copy.set("ixFolderID", ((Record) folder.get("ixID")).ixCopy());
        return copies;
    }
}
