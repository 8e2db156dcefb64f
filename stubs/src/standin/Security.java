// Stand-in server: the ECM members about roles, privileges, privilege groups, role assignments
// and HasPrivilege.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.telvizo.ecmapi.ECMErrorCode;
import com.telvizo.ecmapi.enumPrivilegeActionType;
import com.telvizo.ecmapi.enumPrivilegeType;

public class Security
{
    private final ECM m_ecm;

    Security(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** The privileges a fresh server has: one per enumPrivilegeType code, its action type read from its name. */
    static List<Record> systemPrivileges()
    {
        List<Record> privileges = new ArrayList<Record>();
        for (enumPrivilegeType type : enumPrivilegeType.values())
        {
            String name = type.name().substring("Priv".length());
            int action = 0;
            for (enumPrivilegeActionType a : enumPrivilegeActionType.values()) if (name.endsWith(a.name())) action = a.value();
            privileges.add(Record.create("Privilege").set("ixID", Record.create("PrivilegeID").set("StringValue", String.valueOf(type.value())))
                .set("name", name).set("ActionType", action).set("groupID", 0).set("IsEnabled", true).set("IsSystem", true));
        }
        return privileges;
    }

    /** The ID of the stored role with that ID. */
    private static String role(Server s, Object roleID)
    {
        return Server.id(Server.byID(s.m_roles, "ixID", roleID, "role").get("ixID"));
    }

    private static String privilege(Server s, Object privilegeID)
    {
        return Server.id(Server.byID(s.m_privileges, "ixID", privilegeID, "privilege").get("ixID"));
    }

    private static Set<String> privilegeGroup(Server s, int groupID)
    {
        if (!s.m_privilegeGroups.containsKey(groupID)) throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown privilege group " + groupID);
        return s.m_privilegeGroups.get(groupID);
    }

    /** Adds a role; the server writes the role's new ID into the Role passed. */
    public void ixAddRole(Record role)
    {
        Server s = m_ecm.server();
        if (role.str("name").trim().isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "A role needs a name");
        for (Record r : s.m_roles)
        {
            if (r.str("name").equalsIgnoreCase(role.str("name"))) throw new ServerError(ECMErrorCode.InvalidInputParm, "The role '" + role.str("name") + "' already exists");
        }
        role.set("ixID", ECMObjectID.of(Server.newID()));
        s.m_roles.add(Record.create("Role").accept(role));
    }

    public void ixUpdateRole(Record role)
    {
        Server s = m_ecm.server();
        Server.byID(s.m_roles, "ixID", role.get("ixID"), "role").accept(role, "ixID");
    }

    /** Deletes a role with its privileges, assignments and folder access entries. */
    public void ixDeleteRole(ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        String id = role(s, roleID);
        s.m_roles.remove(Server.byID(s.m_roles, "ixID", id, "role"));
        s.m_rolePrivileges.remove(id);
        s.m_roleGroups.remove(id);
        forget(s, "roleID", id, null);
    }

    public List<Record> loadRoles(Items list)
    {
        return m_ecm.copies(m_ecm.server().m_roles);
    }

    /** The privilege IDs a role holds: its own and those of its privilege groups. */
    private static Set<String> held(Server s, String roleID)
    {
        Set<String> ids = new HashSet<String>(s.m_rolePrivileges.getOrDefault(roleID, Collections.<String>emptySet()));
        for (Integer group : s.m_roleGroups.getOrDefault(roleID, Collections.<Integer>emptySet())) ids.addAll(s.m_privilegeGroups.get(group));
        return ids;
    }

    /** The privileges of a role, or every privilege for an empty role ID. */
    public List<Record> loadPrivileges(Items list, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        list.set("ixRoleID", roleID == null ? new ECMObjectID() : roleID.ixCopy());
        if (Server.id(roleID).isEmpty()) return m_ecm.copies(s.m_privileges);
        Set<String> ids = held(s, role(s, roleID));
        List<Record> privileges = new ArrayList<Record>();
        for (Record p : s.m_privileges) if (ids.contains(Server.id(p.get("ixID")))) privileges.add(p);
        return m_ecm.copies(privileges);
    }

    /** Adds a privilege under the ID the caller gives it. */
    public void ixAddPrivilege(Record privilege)
    {
        Server s = m_ecm.server();
        String id = Server.id(privilege.get("ixID"));
        if (id.isEmpty()) throw new ServerError(ECMErrorCode.IDIsMissing, "A privilege needs an ID");
        for (Record p : s.m_privileges)
        {
            if (Server.id(p.get("ixID")).equalsIgnoreCase(id)) throw new ServerError(ECMErrorCode.InvalidInputParm, "The privilege '" + id + "' already exists");
        }
        s.m_privileges.add(Record.create("Privilege").accept(privilege));
    }

    public void ixUpdatePrivilege(Record privilege)
    {
        Server.byID(m_ecm.server().m_privileges, "ixID", privilege.get("ixID"), "privilege").accept(privilege, "ixID");
    }

    public void ixDeletePrivilege(Record privilegeID)
    {
        Server s = m_ecm.server();
        String id = privilege(s, privilegeID);
        s.m_privileges.remove(Server.byID(s.m_privileges, "ixID", id, "privilege"));
        for (Set<String> ids : s.m_rolePrivileges.values()) ids.remove(id);
        for (Set<String> ids : s.m_privilegeGroups.values()) ids.remove(id);
    }

    public void ixAddPrivilegeGroup(int groupID, Items privileges)
    {
        Server s = m_ecm.server();
        if (s.m_privilegeGroups.containsKey(groupID)) throw new ServerError(ECMErrorCode.InvalidInputParm, "The privilege group " + groupID + " already exists");
        Set<String> ids = new LinkedHashSet<String>();
        for (Record p : privileges.m_items) ids.add(privilege(s, p.get("ixID")));
        s.m_privilegeGroups.put(groupID, ids);
    }

    public void ixDeletePrivilegeGroup(int groupID)
    {
        Server s = m_ecm.server();
        privilegeGroup(s, groupID);
        s.m_privilegeGroups.remove(groupID);
        for (Set<Integer> groups : s.m_roleGroups.values()) groups.remove(groupID);
    }

    public void ixAddPrivilegeGroupToRole(int groupID, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        privilegeGroup(s, groupID);
        Server.setOf(s.m_roleGroups, role(s, roleID)).add(groupID);
    }

    public void ixRemovePrivilegeGroupFromRole(int groupID, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        privilegeGroup(s, groupID);
        Server.setOf(s.m_roleGroups, role(s, roleID)).remove(groupID);
    }

    public void ixAddPrivilegeToRole(Record privilegeID, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        Server.setOf(s.m_rolePrivileges, role(s, roleID)).add(privilege(s, privilegeID));
    }

    public void ixRemovePrivilegeFromRole(Record privilegeID, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        Server.setOf(s.m_rolePrivileges, role(s, roleID)).remove(privilege(s, privilegeID));
    }

    /** Whether a role member or access entry names the user (by ID) or one of these groups. */
    static boolean names(Record entry, String userID, List<Record> groups)
    {
        if (!entry.str("userID").isEmpty()) return entry.str("userID").equalsIgnoreCase(userID);
        for (Record g : groups) if (People.inGroup(entry, g)) return true;
        return false;
    }

    /** Whether an entry's property holds that ID (and, given a domain, lies in it). */
    static boolean matches(Record entry, String name, String id, String domain)
    {
        return entry.str(name).equalsIgnoreCase(id) && (domain == null || entry.str("domainName").equalsIgnoreCase(domain));
    }

    /** Removes the group members, role members and folder access entries whose property holds that ID. */
    static void forget(Server s, String name, String id, String domain)
    {
        List<List<Record>> lists = new ArrayList<List<Record>>(Arrays.asList(s.m_groupMembers, s.m_roleMembers));
        for (Record f : s.m_folders) lists.add(Access.entries(f));
        for (List<Record> list : lists) list.removeIf(e -> matches(e, name, id, domain));
    }

    /** Adds a group member, role member or access entry unless one for the same user or group and role is there already. */
    static void add(List<Record> entries, Record entry)
    {
        for (Record e : entries)
        {
            boolean same = true;
            for (String name : new String[] { "userID", "groupID", "domainName", "roleID" }) same &= matches(e, name, entry.str(name), null);
            if (same) return;
        }
        entries.add(entry);
    }

    public void ixAddUserToRole(String userID, String domainName, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        add(s.m_roleMembers, People.member(People.user(s, userID), null).set("roleID", role(s, roleID)));
    }

    public void ixAddGroupToRole(String groupID, String domainName, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        add(s.m_roleMembers, People.member(null, People.group(s, domainName, groupID)).set("roleID", role(s, roleID)));
    }

    public void ixRemoveUserFromRole(String userID, String domain, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        String role = role(s, roleID);
        s.m_roleMembers.removeIf(m -> matches(m, "roleID", role, null) && matches(m, "userID", userID, null));
    }

    public void ixRemoveGroupFromRole(String groupID, String domainName, ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        String role = role(s, roleID), domain = Server.domainName(domainName);
        s.m_roleMembers.removeIf(m -> matches(m, "roleID", role, null) && matches(m, "groupID", groupID, domain));
    }

    /** The IDs of the roles given system-wide to the user or to one of these groups. */
    private static Set<String> assigned(Server s, String userID, List<Record> groups)
    {
        Set<String> roles = new LinkedHashSet<String>();
        for (Record m : s.m_roleMembers) if (names(m, userID, groups)) roles.add(m.str("roleID"));
        return roles;
    }

    private Items roles(Set<String> ids)
    {
        List<Record> roles = new ArrayList<Record>();
        for (Record r : m_ecm.server().m_roles) if (ids.contains(Server.id(r.get("ixID")))) roles.add(r);
        return Items.of("Roles", m_ecm, m_ecm.copies(roles));
    }

    public Items ixGetRolesAssignedToUser(String userID, String domainName)
    {
        Server s = m_ecm.server();
        String id = Server.userID(People.user(s, userID));
        return roles(assigned(s, id, People.groupsOf(s, id)));
    }

    public Items ixGetRolesAssignedToGroup(String groupID, String domainID)
    {
        Server s = m_ecm.server();
        return roles(assigned(s, "", Collections.singletonList(People.group(s, domainID, groupID))));
    }

    /** The users given the role, directly or as members of a group given it. */
    public Items ixGetAllUsersInRole(ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        String role = role(s, roleID);
        List<Record> users = new ArrayList<Record>();
        for (Record m : s.m_roleMembers)
        {
            if (!matches(m, "roleID", role, null)) continue;
            if (!m.str("userID").isEmpty()) users.add(m);
            for (Record gm : s.m_groupMembers) if (m.str("userID").isEmpty() && matches(gm, "groupID", m.str("groupID"), m.str("domainName"))) users.add(gm);
        }
        return Items.of("UserGroupInfos", m_ecm, m_ecm.copies(users));
    }

    public Items ixGetAllGroupsInRole(ECMObjectID roleID)
    {
        Server s = m_ecm.server();
        String role = role(s, roleID);
        List<Record> groups = new ArrayList<Record>();
        for (Record m : s.m_roleMembers) if (matches(m, "roleID", role, null) && !m.str("groupID").isEmpty()) groups.add(m);
        return Items.of("UserGroupInfos", m_ecm, m_ecm.copies(groups));
    }

    /**
     * Whether the user holds every privilege with these IDs on the object (a folder, a file's
     * folder, or none for system-wide): administrators hold all; others through the roles given
     * to them or their groups system-wide, or by access entries on the folder or an ancestor.
     */
    private boolean holds(String userID, ECMObjectID objectID, List<String> wanted)
    {
        Server s = m_ecm.server();
        String id = Server.userID(People.user(s, userID)), folderID = Server.id(objectID);
        if (People.isAdmin(s, id)) return true;
        List<Record> groups = People.groupsOf(s, id);
        Set<String> roles = assigned(s, id, groups), held = new HashSet<String>();
        Record file = Documents.find(s, folderID);
        if (file != null) folderID = Server.id(file.get("ixFolderID"));
        for (Record f = Folders.find(s, folderID); f != null; f = Folders.find(s, Server.id(f.get("ixParentID"))))
        {
            for (Record e : Access.entries(f)) if (names(e, id, groups)) roles.add(e.str("roleID"));
        }
        for (String role : roles) held.addAll(held(s, role));
        return held.containsAll(wanted);
    }

    private static List<String> ids(int[] privileges)
    {
        List<String> ids = new ArrayList<String>();
        for (int p : privileges) ids.add(String.valueOf(p));
        return ids;
    }

    public boolean ixHasPrivilege(String userID, ECMObjectID objectID, int[] privileges)
    {
        return holds(userID, objectID, ids(privileges));
    }

    public boolean ixHasPrivilege_2(String userID, ECMObjectID objectID, int[] privileges)
    {
        return holds(userID, objectID, ids(privileges));
    }

    public boolean ixHasPrivilege_3(String userID, ECMObjectID objectID, Items privileges)
    {
        List<String> ids = new ArrayList<String>();
        for (Record p : privileges.m_items) ids.add(Server.id(p.get("ixID")));
        return holds(userID, objectID, ids);
    }
}
