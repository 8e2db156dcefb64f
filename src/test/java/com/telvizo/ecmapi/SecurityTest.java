/*
 * Exercises roles, privileges, privilege groups, role assignment to users and groups, and folder
 * access through the ECM from Fixture.connect. Small helpers create a randomly named role holding
 * one privilege, ask HasPrivilege about a single privilege, and find a role in a loaded list by
 * id. Users and groups come from PeopleTest's helpers. The domain argument is "LAB" throughout,
 * except for GetRolesAssignedToGroup, which takes the connection's domain id.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static com.telvizo.ecmapi.enumPrivilegeType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class SecurityTest
{
    /**
     * The privilege's numeric value becomes the string PrivilegeID, so enum members such as
     * PrivFolderView are granted by number.
     */
    private static Role addRole(ECM ecm, enumPrivilegeType privilege) throws Exception
    {
        Role role = new Role(ecm);
        role.set_Name("r-" + UUID.randomUUID());
        ecm.AddRole(role);
        ecm.AddPrivilegeToRole(new PrivilegeID(String.valueOf(privilege.value())), role.get_ID());
        return role;
    }

    /**
     * Wraps the array overload of HasPrivilege for a single privilege; a null objectID asks
     * without naming an object.
     */
    private static boolean has(ECM ecm, UserInfo user, ECMObjectID objectID, enumPrivilegeType privilege) throws Exception
    {
        return ecm.HasPrivilege(user.get_ID().get_StringValue(), objectID, new enumPrivilegeType[] { privilege });
    }

    /**
     * Compares ids with Equals rather than ==, since ids are objects; gives -1 when the role is
     * not in the list, which the end of the first test relies on after deletion.
     */
    private static int indexOf(Roles roles, Role role) throws Exception
    {
        for (int i = 0; i < roles.Count(); i++) if (roles.Item(i).get_ID().Equals(role.get_ID())) return i;
        return -1;
    }

    @Test
    void managesRolesAndPrivileges() throws Exception
    {
        ECM ecm = connect();
        Role role = addRole(ecm, PrivArchiveLocationEdit);
        role.set_Description("Archivists");
        ecm.UpdateRole(role);
        Roles roles = new Roles(ecm);
        roles.LoadFromECM();
        // Reloading from the server proves UpdateRole stored the description, not only the local
        // object.
        assertEquals("Archivists", roles.Item(indexOf(roles, role)).get_Description());

        Privilege custom = new Privilege(ecm);
        custom.set_ID(new PrivilegeID("custom-" + UUID.randomUUID()));
        custom.set_Name("Sign batches");
        ecm.AddPrivilege(custom);
        custom.set_ActionType(enumPrivilegeActionType.Run);
        ecm.UpdatePrivilege(custom);
        Privileges set = new Privileges(ecm);
        set.Add(custom);
        // The UUID hash gives an int group id unlikely to clash with existing groups; it may be
        // negative.
        int groupID = UUID.randomUUID().hashCode();
        ecm.AddPrivilegeGroup(groupID, set);
        ecm.AddPrivilegeGroupToRole(groupID, role.get_ID());

        Privileges held = role.GetPrivileges();
        // Two: the PrivArchiveLocationEdit grant from addRole and the custom privilege reached
        // through the group.
        assertEquals(2, held.Count());
        assertTrue(held.get_RoleID().Equals(role.get_ID()));
        // Copy keeps the two-item state while LoadFromECM(null) fills held with more entries;
        // CopyFrom then restores exactly the two, the custom one second with its Run action type.
        Privileges copy = held.Copy();
        held.LoadFromECM(null);
        assertTrue(held.Count() > 2);
        held.CopyFrom(copy);
        assertEquals(2, held.Count());
        assertEquals(enumPrivilegeActionType.Run, held.Item(1).get_ActionType());

        UserInfo user = PeopleTest.addUser(ecm, "secret1");
        String userID = user.get_ID().get_StringValue();
        ecm.AddUserToRole(userID, "LAB", role.get_ID());
        // The test pins enum lookup: 1284 maps to PrivArchiveLocationEdit and 1269 to
        // PrivStorageSetupEdit, so the int array below asks about the same privilege addRole
        // granted.
        assertEquals(PrivArchiveLocationEdit, enumPrivilegeType.lookup(1284));
        assertEquals(PrivStorageSetupEdit, enumPrivilegeType.lookup(1269));
        assertTrue(has(ecm, user, null, PrivArchiveLocationEdit));
        assertFalse(has(ecm, user, null, PrivStorageSetupEdit));
        assertTrue(ecm.HasPrivilege(userID, null, new int[] { 1284 }));
        // Passing held turns false once the group carrying the custom privilege is gone, even
        // though 1284 is still granted, so every listed privilege must be held.
        assertTrue(ecm.HasPrivilege(userID, null, held));
        ecm.RemovePrivilegeGroupFromRole(groupID, role.get_ID());
        assertFalse(ecm.HasPrivilege(userID, null, held));
        ecm.RemovePrivilegeFromRole(new PrivilegeID("1284"), role.get_ID());
        assertFalse(has(ecm, user, null, PrivArchiveLocationEdit));

        // Group, privilege, then role are deleted, and the reloaded list no longer finds the role.
        ecm.DeletePrivilegeGroup(groupID);
        ecm.DeletePrivilege(custom.get_ID());
        ecm.DeleteRole(role.get_ID());
        roles.LoadFromECM();
        assertEquals(-1, indexOf(roles, role));
    }

    @Test
    void assignsRolesAndFolderAccess() throws Exception
    {
        ECM ecm = connect();
        UserInfo user = PeopleTest.addUser(ecm, "secret1");
        String userID = user.get_ID().get_StringValue();
        GroupInfo group = PeopleTest.addGroup(ecm);
        ecm.AddUserToGroup(user, group);
        Role role = addRole(ecm, PrivFolderView);

        // The user reaches the role twice, through the group and directly, so the role lists two
        // members.
        ecm.AddGroupToRole(group.get_ID(), "LAB", role.get_ID());
        ecm.AddUserToRole(userID, "LAB", role.get_ID());
        String domainID = ecm.get_ECMConnection().get_DomainID();
        assertEquals(role.get_Name(), ecm.GetRolesAssignedToGroup(group.get_ID(), domainID).Item(0).get_Name());
        assertEquals(1, ecm.GetRolesAssignedToUser(userID, "LAB").Count());
        assertEquals(2, ecm.GetAllUsersInRole(role.get_ID()).Count());
        assertEquals(group.get_ID(), ecm.GetAllGroupsInRole(role.get_ID()).Item(0).get_GroupID());
        ecm.RemoveUserFromRole(userID, "LAB", role.get_ID());
        // After the direct assignment is removed, the only member left is the group's entry.
        assertEquals(group.get_ID(), ecm.GetAllUsersInRole(role.get_ID()).Item(0).get_GroupID());
        ecm.RemoveGroupFromRole(group.get_ID(), "LAB", role.get_ID());
        assertEquals(0, ecm.GetRolesAssignedToUser(userID, "LAB").Count());

        FolderInfo top = ecm.AddFolder(null, "Access-" + UUID.randomUUID());
        FolderInfo sub = ecm.AddFolder(top.get_ID(), "Sub");
        FolderInfo other = ecm.AddFolder(null, "Other-" + UUID.randomUUID());
        ecm.AddUserAccessToFolder("LAB", userID, top.get_ID(), role.get_ID());
        ecm.AddGroupAccessToFolder("LAB", group.get_ID(), top.get_ID(), role.get_ID());
        // Access granted on top reaches its subfolder but not an unrelated root folder.
        assertTrue(has(ecm, user, sub.get_ID(), PrivFolderView));
        assertFalse(has(ecm, user, other.get_ID(), PrivFolderView));
        FolderAccessInfos access = new FolderAccessInfos(ecm);
        // With the user id given, top lists two entries: the direct user entry first, then the
        // group's entry with its role and group names.
        access.LoadFromECM("", userID, top.get_ID());
        assertEquals(2, access.Count());
        assertEquals(enumFolderAccessInfoType.User, access.Item(0).get_Type());
        assertEquals(role.get_Name(), access.Item(1).get_RoleName());
        assertEquals(group.get_Name(), access.Item(1).get_GroupName());
        assertTrue(access.Item(1).get_FolderID().Equals(top.get_ID()));

        // Removing the user's role leaves the group's grant, so access holds until the group's
        // roles go too.
        ecm.RemoveUserAccessRoleFromFolder("LAB", userID, top.get_ID(), role.get_ID());
        assertTrue(has(ecm, user, sub.get_ID(), PrivFolderView));
        ecm.RemoveAllGroupAccessRolesFromFolder("LAB", group.get_ID(), top.get_ID());
        assertFalse(has(ecm, user, sub.get_ID(), PrivFolderView));
        // Exercises the remaining single-role and all-roles removals; with an empty user id the
        // load lists every entry on top, and none are left.
        ecm.AddGroupAccessToFolder("LAB", group.get_ID(), top.get_ID(), role.get_ID());
        ecm.RemoveGroupAccessRoleFromFolder("LAB", group.get_ID(), top.get_ID(), role.get_ID());
        ecm.AddUserAccessToFolder("LAB", userID, top.get_ID(), role.get_ID());
        ecm.RemoveAllUserAccessRolesFromFolder("LAB", userID, top.get_ID());
        access.LoadFromECM("", "", top.get_ID());
        assertEquals(0, access.Count());
    }

    @Test
    void administratorsHoldAllAndUnknownIDsFail() throws Exception
    {
        ECM ecm = connect();
        String adminID = ecm.get_ECMConnection().get_UserID();
        // The connected admin holds privileges this test never granted.
        assertTrue(ecm.HasPrivilege(adminID, null, new enumPrivilegeType[] { PrivLicenseMgrRun, PrivStorageSetupAdd }));
        ECMObjectID noRole = new ECMObjectID("no-such-role");
        PrivilegeID noPrivilege = new PrivilegeID("no-such-privilege");
        Role role = addRole(ecm, PrivFolderView);
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddUserToRole(adminID, "LAB", noRole)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteRole(noRole)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddPrivilegeToRole(noPrivilege, role.get_ID())));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeletePrivilege(noPrivilege)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddGroupToRole("no-such-group", "LAB", role.get_ID())));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.HasPrivilege("no-such-user", null, new int[] { 1012 })));
        // 1012 is taken as a privilege id that already exists, so adding it again fails; a
        // privilege with no id fails with IDIsMissing instead.
        Privilege duplicate = new Privilege(ecm);
        duplicate.set_ID(new PrivilegeID("1012"));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddPrivilege(duplicate)));
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.AddPrivilege(new Privilege(ecm))));
        // A role id given where a folder id is expected is refused as an unknown folder.
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(() -> ecm.AddUserAccessToFolder("LAB", adminID, noRole, role.get_ID())));
    }
}
