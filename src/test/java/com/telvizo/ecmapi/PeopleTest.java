/*
 * Tests of user and group management and login checks in the LAB domain. They cover adding,
 * loading, updating and chunk-loading users, group membership, and parsing of the pipe-separated
 * full user ID. They also cover domain lookups and the bad-password counter that disables an
 * account. addUser and addGroup give every account and group a random UUID name, so duplicate
 * checks fire only where a test provokes them. The validate helper passes the account as LAB\name
 * with an empty user-name argument; validatesAccountsAndParsesIDs uses the opposite form, so both
 * forms are exercised.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class PeopleTest
{
    /** A new user in the default domain, added through AddUser. */
    static UserInfo addUser(ECM ecm, String password) throws Exception
    {
        // A UserInfo built without a connection is enough for AddUser, which fills in its ID.
        UserInfo user = new UserInfo();
        user.set_UserName("u-" + UUID.randomUUID());
        user.set_FullName("Ada Analyst");
        user.set_Password(password);
        ecm.AddUser(user);
        return user;
    }

    static GroupInfo addGroup(ECM ecm) throws Exception
    {
        GroupInfo group = new GroupInfo();
        group.set_Name("g-" + UUID.randomUUID());
        ecm.AddGroup(group);
        return group;
    }

    @Test
    void managesUsersAndGroups() throws Exception
    {
        ECM ecm = connect();
        UserInfo user = addUser(ecm, "secret1");
        assertFalse(user.get_ID().IsEmpty());
        UserInfo loaded = new UserInfo(ecm);
        // Loading by domain and user name returns the same ID that AddUser set, so both lookups
        // resolve to one account.
        loaded.LoadFromECM("LAB", user.get_UserName());
        assertEquals("Ada Analyst", loaded.get_FullName());
        assertTrue(loaded.get_ID().Equals(user.get_ID()));
        loaded.set_Title("Chemist");
        loaded.set_FullName("Ada B. Analyst");
        ecm.UpdateUser(loaded);

        UserInfos users = new UserInfos(ecm);
        users.LoadFromECM("LAB");
        assertEquals("Chemist", users.FindByID(user.get_ID()).get_Title());
        // The full user ID holds the full name between pipe characters and reflects the updated
        // name.
        assertTrue(users.FindByUserName(user.get_UserName()).get_FullUserID().contains("|Ada B. Analyst|"));
        assertNull(users.FindByUserName("nobody-" + UUID.randomUUID()));
        // With a chunk size of 1, each load holds one user, and LoadNextChunk swaps in a different
        // one.
        users.set_ChunkSize(1);
        users.LoadFromECM("LAB");
        String first = users.Item(0).get_UserName();
        users.LoadNextChunk("LAB");
        assertEquals(1, users.Count());
        assertNotEquals(first, users.Item(0).get_UserName());

        GroupInfo group = addGroup(ecm);
        group.set_Description("Lab staff");
        ecm.UpdateGroup(group);
        GroupInfos groups = new GroupInfos(ecm);
        groups.LoadFromECM("LAB");
        assertEquals("Lab staff", groups.FindByID(group.get_ID()).get_Description());
        ecm.AddUserToGroup(user, group);
        // GetGroupsForUser takes the user's ID as text in its second argument; the new user
        // belongs only to this group.
        GroupInfos ofUser = ecm.GetGroupsForUser("", user.get_ID().get_StringValue(), "LAB");
        assertEquals(1, ofUser.Count());
        assertEquals(group.get_Name(), ofUser.Item(0).get_Name());
        assertEquals(user.get_UserName(), ecm.GetAllUsersInGroup(group.get_ID(), "LAB").Item(0).get_UserName());
        ecm.RemoveUserFromGroup(user, group);
        // After removal the group has no members, and after deletion FindByID on the reloaded list
        // gives null.
        assertEquals(0, ecm.GetAllUsersInGroup(group.get_ID(), "LAB").Count());
        ecm.DeleteGroup(group);
        groups.LoadFromECM("LAB");
        assertNull(groups.FindByID(group.get_ID()));

        UserInfo admin = new UserInfo(ecm);
        admin.LoadFromECM("", ADMIN);
        // The fixture's ADMIN account is an administrator; a freshly added user is not.
        assertTrue(ecm.IsUserAdministrator(admin.get_FullUserID()));
        assertFalse(ecm.IsUserAdministrator(user.get_FullUserID()));
    }

    @Test
    void validatesAccountsAndParsesIDs() throws Exception
    {
        ECM ecm = connect();
        UserInfo user = addUser(ecm, "secret1");
        BooleanParameter mustChange = new BooleanParameter(), disabled = new BooleanParameter();
        StringParameter changed = new StringParameter(), fullName = new StringParameter();
        IntParameter expires = new IntParameter(), bad = new IntParameter();
        // A successful check reports the full name, a non-empty password-change time, an enabled
        // account and no bad attempts.
        ecm.ValidateUser("", user.get_UserName(), "secret1", "LAB", mustChange, changed, expires, bad, disabled, fullName);
        assertEquals("Ada Analyst", fullName.getValue());
        assertFalse(changed.getValue().isEmpty());
        assertFalse(disabled.getValue());
        assertEquals(0, bad.getValue());

        StringParameter domain = new StringParameter(), account = new StringParameter(), name = new StringParameter();
        StringParameter guid = new StringParameter(), activity = new StringParameter();
        // The full user ID splits into domain, account, full name, a GUID equal to the user's ID,
        // and a non-empty activity field. "LAB|x" has too few parts and is refused.
        ecm.ParseUserID(user.get_FullUserID(), domain, account, name, guid, activity);
        assertEquals("LAB", domain.getValue());
        assertEquals(user.get_UserName(), account.getValue());
        assertEquals("Ada Analyst", name.getValue());
        assertEquals(user.get_ID().get_StringValue(), guid.getValue());
        assertFalse(activity.getValue().isEmpty());

        // With true, the default domain LAB is left out of the list.
        assertArrayEquals(new String[] { "LAB", "FIELD" }, ecm.GetDomainNames(URL, false));
        assertArrayEquals(new String[] { "FIELD" }, ecm.GetDomainNames(URL, true));
        assertEquals("LAB", ecm.GetDefaultDomainName(URL));
        assertEquals("LAB", ecm.GetDomainName(URL, user.get_ID()));
        // The domain ID for the user's GUID equals that of the current connection, because the
        // user was added in its default domain.
        assertEquals(ecm.get_ECMConnection().get_DomainID(), ecm.GetDomainIDForUserID(URL, guid.getValue()));
    }

    @Test
    void refusesDuplicatesShortPasswordsAndUnknownNames() throws Exception
    {
        ECM ecm = connect();
        UserInfo user = addUser(ecm, "secret1");
        UserInfo again = new UserInfo();
        again.set_UserName(user.get_UserName());
        again.set_Password("secret1");
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddUser(again)));
        // A five-character password is refused on add and on update, while the seven-character one
        // is accepted.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> addUser(ecm, "12345")));
        user.set_Password("12345");
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.UpdateUser(user)));
        GroupInfo group = addGroup(ecm);
        GroupInfo twin = new GroupInfo();
        twin.set_Name(group.get_Name());
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddGroup(twin)));

        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> new UserInfo(ecm).LoadFromECM("LAB", "nobody")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.GetGroupsForUser("", "no-such-user", "LAB")));
        // A UserInfo that was never saved has no ID.
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.UpdateUser(new UserInfo())));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.GetAllUsersInGroup("no-such-group", "LAB")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.ParseUserID("LAB|x", new StringParameter(), new StringParameter(),
            new StringParameter(), new StringParameter(), new StringParameter())));
    }

    @Test
    void countsBadPasswordsAndDisablesTheAccount() throws Exception
    {
        ECM ecm = connect();
        UserInfo user = addUser(ecm, "secret1");
        Fixture.Call wrong = () -> validate(ecm, user, "wrong!");
        int max = Integer.parseInt(SETTINGS.getProperty("maxLoginAttempts"));
        // After one wrong password, the next successful check still reports 1 in the bad-attempt
        // counter.
        assertEquals(ECMErrorCode.LoginFailed, codeOf(wrong));
        IntParameter bad = validate(ecm, user, "secret1");
        assertEquals(1, bad.getValue());
        // After max further failures the account is disabled, so even the right password fails,
        // both through ValidateUser and through a new connection.
        for (int i = 0; i < max; i++) assertEquals(ECMErrorCode.LoginFailed, codeOf(wrong));
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> validate(ecm, user, "secret1")));
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> new ECMConnection().Connect(loginXML(URL, user.get_UserName(), "secret1"))));
        UserInfo loaded = new UserInfo(ecm);
        loaded.LoadFromECM("LAB", user.get_UserName());
        assertTrue(loaded.get_AccountDisabled());
        // Re-enabling the account clears the counter, so the next successful check reports zero
        // bad attempts.
        loaded.set_AccountDisabled(false);
        ecm.UpdateUser(loaded);
        assertEquals(0, validate(ecm, user, "secret1").getValue());
    }

    private static IntParameter validate(ECM ecm, UserInfo user, String password) throws Exception
    {
        IntParameter bad = new IntParameter();
        ecm.ValidateUser("LAB\\" + user.get_UserName(), "", password, "LAB", new BooleanParameter(), new StringParameter(), new IntParameter(), bad,
            new BooleanParameter(), new StringParameter());
        return bad;
    }
}
