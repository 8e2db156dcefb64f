// Stand-in server: the ECM members about users, groups and accounts, and the domain look-ups.
package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class People
{
    /** What the server keeps for itself on a user: a caller's UserInfo does not set it. */
    private static final String[] USER_KEPT = { "ixID", "FullUserID", "userName", "domainName", "password", "BadLoginAttempts", "LastPasswordChange" };

    private final ECM m_ecm;

    People(ECM ecm)
    {
        m_ecm = ecm;
    }

    static Record user(Server s, Object userID)
    {
        return Server.byID(s.m_users, "ixID", userID, "user");
    }

    /** The groups of a domain (name or ID; empty for the default domain). */
    static List<Record> groups(Server s, String domain)
    {
        List<Record> groups = new ArrayList<Record>();
        for (Record g : s.m_groups) if (g.str("domainName").equalsIgnoreCase(Server.domainName(domain))) groups.add(g);
        return groups;
    }

    static Record group(Server s, String domain, Object groupID)
    {
        return Server.byID(groups(s, domain), "id", groupID, "group");
    }

    /** A UserGroupInfo naming a user, a group, or a user in a group (with the group's domain). */
    static Record member(Record user, Record group)
    {
        return Record.create("UserGroupInfo").set("userID", user == null ? "" : Server.userID(user))
            .set("userName", user == null ? "" : user.str("userName")).set("groupID", group == null ? "" : group.str("id"))
            .set("domainName", (group != null ? group : user).str("domainName"));
    }

    /** Whether a membership, role member or access entry names that group. */
    static boolean inGroup(Record entry, Record group)
    {
        return entry.str("groupID").equalsIgnoreCase(group.str("id")) && entry.str("domainName").equalsIgnoreCase(group.str("domainName"));
    }

    /** The groups the user with that ID belongs to. */
    static List<Record> groupsOf(Server s, String userID)
    {
        List<Record> groups = new ArrayList<Record>();
        for (Record m : s.m_groupMembers)
        {
            if (m.str("userID").equalsIgnoreCase(userID)) groups.add(group(s, m.str("domainName"), m.str("groupID")));
        }
        return groups;
    }

    /** Whether the user belongs to the settings' administrators group. */
    static boolean isAdmin(Server s, String userID)
    {
        for (Record g : groupsOf(s, userID))
        {
            if (g.str("id").equalsIgnoreCase(Server.setting("admin.group")) && g.str("domainName").equalsIgnoreCase(Server.setting("admin.domain"))) return true;
        }
        return false;
    }

    /** The five parts of a full user ID: domain, account, full name, user ID, activity ID. */
    static String[] parse(String fullUserID)
    {
        String[] parts = (fullUserID == null ? "" : fullUserID).split("\\|", -1);
        if (parts.length != 5) throw new ServerError(ECMErrorCode.InvalidInputParm, "'" + fullUserID + "' is not a full user ID");
        return parts;
    }

    private List<Record> userCopies(List<Record> users)
    {
        List<Record> copies = m_ecm.copies(users);
        for (Record copy : copies) copy.m_props.remove("password");
        return copies;
    }

    private static void checkPassword(Server s, String password)
    {
        int min = s.m_general.num("MinPasswordLength");
        if (password.length() < min) throw new ServerError(ECMErrorCode.InvalidInputParm, "A password needs at least " + min + " characters");
    }

    public void ixAddUser(Record user)
    {
        Server s = m_ecm.server();
        String domain = Server.domainName(user.str("domainName")), name = user.str("userName");
        if (name.trim().isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "A user needs a user name");
        if (s.findUser(domain, name) != null) throw new ServerError(ECMErrorCode.InvalidInputParm, "The user '" + name + "' already exists in " + domain);
        checkPassword(s, user.str("password"));
        Record stored = s.addUser(domain, name, user.str("fullName"), user.str("password")).accept(user, USER_KEPT)
            .set("BadLoginAttempts", 0).set("LastPasswordChange", Instant.now().toString());
        user.set("ixID", ((Record) stored.get("ixID")).ixCopy()).set("FullUserID", stored.str("FullUserID")).set("domainName", domain);
    }

    /** Updates a user by its ID; a password is changed only when the UserInfo carries one. */
    public void ixUpdateUser(Record user)
    {
        Server s = m_ecm.server();
        Record stored = user(s, user.get("ixID"));
        if (user.has("password"))
        {
            checkPassword(s, user.str("password"));
            stored.set("password", user.str("password")).set("LastPasswordChange", Instant.now().toString());
        }
        if (user.has("AccountDisabled") && !user.flag("AccountDisabled")) stored.set("BadLoginAttempts", 0);
        stored.accept(user, USER_KEPT);
        String[] parts = parse(stored.str("FullUserID"));
        parts[2] = stored.str("fullName");
        stored.set("FullUserID", String.join("|", parts));
    }

    void load(Record info, String domain, String userName)
    {
        Record user = m_ecm.server().findUser(Server.domainName(domain), userName);
        if (user == null) throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown user '" + userName + "' in domain '" + domain + "'");
        info.ixCopyFrom(userCopies(Collections.singletonList(user)).get(0));
    }

    public List<Record> loadUserInfos(Items list, String domain)
    {
        List<Record> users = new ArrayList<Record>();
        for (Record u : m_ecm.server().m_users) if (u.str("domainName").equalsIgnoreCase(Server.domainName(domain))) users.add(u);
        return userCopies(users);
    }

    public List<Record> loadGroupInfos(Items list, String domain)
    {
        return m_ecm.copies(groups(m_ecm.server(), domain));
    }

    /** Refuses a group whose ID or name another group of its domain has. */
    private static void checkGroup(Server s, Record group, Record self)
    {
        if (group.str("name").trim().isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "A group needs a name");
        for (Record g : groups(s, group.str("domainName")))
        {
            if (g != self && (g.str("id").equalsIgnoreCase(group.str("id")) || g.str("name").equalsIgnoreCase(group.str("name"))))
            {
                throw new ServerError(ECMErrorCode.InvalidInputParm, "The group '" + group.str("name") + "' already exists");
            }
        }
    }

    /** Adds a group to its domain (the default one unless it names another); its ID is its name unless it has one. */
    public void ixAddGroup(Record group)
    {
        Server s = m_ecm.server();
        group.set("domainName", Server.domainName(group.str("domainName")));
        if (group.str("id").isEmpty()) group.set("id", group.str("name"));
        checkGroup(s, group, null);
        s.m_groups.add(Record.create("GroupInfo").accept(group));
    }

    public void ixUpdateGroup(Record group)
    {
        Server s = m_ecm.server();
        Record stored = group(s, group.str("domainName"), group.get("id"));
        checkGroup(s, Record.create("GroupInfo").accept(stored).accept(group, "id", "domainName"), stored);
        stored.accept(group, "id", "domainName");
    }

    /** Deletes a group with its memberships, role assignments and folder access entries. */
    public void ixDeleteGroup(Record group)
    {
        Server s = m_ecm.server();
        Record stored = group(s, group.str("domainName"), group.get("id"));
        s.m_groups.remove(stored);
        Security.forget(s, "groupID", stored.str("id"), stored.str("domainName"));
    }

    public void ixAddUserToGroup(Record user, Record group)
    {
        Server s = m_ecm.server();
        Security.add(s.m_groupMembers, member(user(s, user.get("ixID")), group(s, group.str("domainName"), group.get("id"))));
    }

    public void ixRemoveUserFromGroup(Record user, Record group)
    {
        Server s = m_ecm.server();
        Record member = member(user(s, user.get("ixID")), group(s, group.str("domainName"), group.get("id")));
        s.m_groupMembers.removeIf(m -> m.SaveToXML().equals(member.SaveToXML()));
    }

    /** The groups, in the domain to use, of the user with that ID. */
    public Items ixGetGroupsForUser(String domainID, String userID, String domainToUse)
    {
        Server s = m_ecm.server();
        List<Record> groups = new ArrayList<Record>();
        for (Record g : groupsOf(s, Server.userID(user(s, userID)))) if (g.str("domainName").equalsIgnoreCase(Server.domainName(domainToUse))) groups.add(g);
        return Items.of("GroupInfos", m_ecm, m_ecm.copies(groups));
    }

    public Items ixGetAllUsersInGroup(String groupID, String domainName)
    {
        Server s = m_ecm.server();
        Record group = group(s, domainName, groupID);
        List<Record> users = new ArrayList<Record>();
        for (Record m : s.m_groupMembers) if (inGroup(m, group)) users.add(user(s, m.str("userID")));
        return Items.of("UserInfos", m_ecm, userCopies(users));
    }

    public boolean IsUserAdministrator(String fullUserID)
    {
        return isAdmin(m_ecm.server(), parse(fullUserID)[3]);
    }

    public void ParseUserID(String fullUserID, Variant domainName, Variant account, Variant properName, Variant userGUID, Variant activityID)
    {
        m_ecm.server();
        String[] parts = parse(fullUserID);
        Variant[] outs = { domainName, account, properName, userGUID, activityID };
        for (int i = 0; i < outs.length; i++) outs[i].putStringRef(parts[i]);
    }

    /**
     * Checks a user's password: a wrong one counts a bad attempt and disables the account at the
     * general configuration's MaxLoginAttempts; a right one returns the bad attempts since the last
     * success and clears them.
     */
    static int verify(Server s, Record user, String password)
    {
        int bad = user.num("BadLoginAttempts"), max = s.m_general.num("MaxLoginAttempts");
        if (user.flag("AccountDisabled")) throw new ServerError(ECMErrorCode.LoginFailed, "The account '" + user.str("userName") + "' is disabled");
        if (!user.str("password").equals(password))
        {
            user.set("BadLoginAttempts", bad + 1).set("AccountDisabled", max > 0 && bad + 1 >= max);
            throw new ServerError(ECMErrorCode.LoginFailed, "Wrong password for '" + user.str("userName") + "' (" + (bad + 1) + " bad attempts)");
        }
        user.set("BadLoginAttempts", 0);
        return bad;
    }

    /** Checks a user's password (see verify) and hands back the account's state. */
    public void ValidateUser(String accountName, String userName, String password, String domainName, Variant mustChangePwd,
        Variant lastPwdChangeDate, Variant pwdExpirationDays, Variant badLoginAttempts, Variant isDisabled, Variant fullName)
    {
        Server s = m_ecm.server();
        Record user = s.user(domainName, userName.isEmpty() ? accountName.substring(accountName.lastIndexOf('\\') + 1) : userName);
        int bad = verify(s, user, password);
        mustChangePwd.putBooleanRef(user.flag("MustChangePassword"));
        lastPwdChangeDate.putStringRef(user.str("LastPasswordChange"));
        pwdExpirationDays.putIntRef(user.num("DaysToExpire"));
        badLoginAttempts.putIntRef(bad);
        isDisabled.putBooleanRef(false);
        fullName.putStringRef(user.str("fullName"));
    }

    public String[] GetDomainNames(String serverURL, boolean excludeDefault)
    {
        Server.at(serverURL);
        List<String> names = Server.domains();
        return names.subList(excludeDefault ? 1 : 0, names.size()).toArray(new String[0]);
    }

    public String GetDefaultDomainName(String serverURL)
    {
        Server.at(serverURL);
        return Server.domains().get(0);
    }

    /** The domain of the user with that ID; other objects live in the default domain. */
    public String ixGetDomainName(String serverURL, ECMObjectID objectID)
    {
        for (Record u : Server.at(serverURL).m_users) if (Server.userID(u).equalsIgnoreCase(Server.id(objectID))) return u.str("domainName");
        return Server.domains().get(0);
    }

    public String GetDomainIDForUserID(String serverURL, String userID)
    {
        return Server.domainID(user(Server.at(serverURL), userID).str("domainName"));
    }
}
