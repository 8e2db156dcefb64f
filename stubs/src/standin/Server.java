// Stand-in server: the state of one ECM server, kept per server URL for the whole process and
// started from the settings file stubs/server.properties: its domains, users, groups, roles,
// privileges, sessions, system keys, signatures and holds.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.telvizo.ecmapi.ECMErrorCode;

public class Server
{
    static final Properties SETTINGS = new Properties();
    static
    {
        try (InputStream in = new FileInputStream(System.getProperty("standin.settings", "stubs/server.properties")))
        {
            SETTINGS.load(in);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("The stand-in server's settings cannot be read", e);
        }
    }

    private static final Map<String, Server> s_servers = new HashMap<String, Server>();

    /** The server at that URL, started on first use. */
    static synchronized Server at(String url)
    {
        for (String served : setting("urls").split("\\s+"))
        {
            if (!served.equalsIgnoreCase(url)) continue;
            if (!s_servers.containsKey(served)) s_servers.put(served, new Server(served));
            return s_servers.get(served);
        }
        throw new ServerError(ECMErrorCode.FailedToInitAPIWithServerURL, "The server URL '" + url + "' is not served");
    }

    static String setting(String name)
    {
        return SETTINGS.getProperty(name, "");
    }

    /** Refuses any key but the settings' workflow key. */
    static void checkWorkflowKey(String authKey)
    {
        if (!setting("workflowKey").equals(authKey)) throw new ServerError(ECMErrorCode.InvalidPrivateKey, "The workflow key is not valid");
    }

    final String m_url;

    final List<Record> m_users = new ArrayList<Record>();

    private final Map<String, Session> m_sessions = new HashMap<String, Session>();

    final Record m_general = Record.create("GeneralConfiguration");

    /** Folder records: name, ixID, ixParentID (empty at the top), Attributes, and what later areas keep on a folder. */
    final List<Record> m_folders = new ArrayList<Record>();

    /** File records, one per revision, each with its ixFolderID. */
    final List<Record> m_files = new ArrayList<Record>();

    /** The stored bytes of each file revision, by file ID. */
    final Map<String, byte[]> m_contents = new HashMap<String, byte[]>();

    /** The magics of the delete locks on each file revision, by file ID. */
    final Map<String, Set<String>> m_deleteLocks = new HashMap<String, Set<String>>();

    /** The download groups: the cached copy of each file queued, by group ID and file ID. */
    final Map<String, Map<String, File>> m_downloads = new HashMap<String, Map<String, File>>();

    /** The file groups: the IDs of each group's files, by group ID. */
    final Map<String, List<String>> m_fileGroups = new LinkedHashMap<String, List<String>>();

    /** The audit trail and system log: ActivityLogEntry records, oldest first. */
    final List<Record> m_activityLog = new ArrayList<Record>();

    /** The ID the next new system error log entry gets. */
    int m_nextErrorID = 1;

    /** GlobalConfiguration records by name. */
    final List<Record> m_globalConfigs = new ArrayList<Record>();

    /** LocalConfiguration records by name, per computer name (lower case). */
    final Map<String, List<Record>> m_localConfigs = new HashMap<String, List<Record>>();

    /** UserConfiguration records, each with the userID it belongs to. */
    final List<Record> m_userConfigs = new ArrayList<Record>();

    /** Group records: id, name, description, domainName. */
    final List<Record> m_groups = new ArrayList<Record>();

    /** Group members and role members as UserGroupInfo records: userID or groupID, userName, domainName (roleID for a role). */
    final List<Record> m_groupMembers = new ArrayList<Record>(), m_roleMembers = new ArrayList<Record>();

    /** Role records (ixID, name, description, flags) and privilege records (ixID a PrivilegeID, name, ActionType...). */
    final List<Record> m_roles = new ArrayList<Record>(), m_privileges = new ArrayList<Record>();

    /** The privilege IDs of each privilege group, by group ID. */
    final Map<Integer, Set<String>> m_privilegeGroups = new HashMap<Integer, Set<String>>();

    /** By role ID: the privilege IDs given to the role, and the privilege groups given to it. */
    final Map<String, Set<String>> m_rolePrivileges = new HashMap<String, Set<String>>();

    final Map<String, Set<Integer>> m_roleGroups = new HashMap<String, Set<Integer>>();

    /** The system keys (SystemUDK records): the catalog's attributes, then those added. */
    final List<Record> m_systemUDKs = new ArrayList<Record>();

    /** The ElectronicSignature records (user, SignatureDate, reason, location) of each file revision, by file ID, oldest first. */
    final Map<String, List<Record>> m_signatures = new HashMap<String, List<Record>>();

    /** LitigationHold records (id, name, reason, Initiator, CreationTime), and the IDs of the holds on each file revision, by file ID. */
    final List<Record> m_holds = new ArrayList<Record>();

    final Map<String, Set<Integer>> m_fileHolds = new HashMap<String, Set<Integer>>();

    /** The ID the next new litigation hold gets. */
    int m_nextHoldID = 1;

    private Server(String url)
    {
        m_url = url;
        m_general.set("ServerName", setting("serverName")).set("AutoLogoutMinutes", Integer.valueOf(setting("autoLogoutMinutes")))
            .set("MaxLoginAttempts", Integer.valueOf(setting("maxLoginAttempts")))
            .set("MinPasswordLength", Integer.valueOf(setting("minPasswordLength")))
            .set("RequireReason", Boolean.valueOf(setting("requireReason")))
            .set("IsActivityLogEnabled", Boolean.valueOf(setting("isActivityLogEnabled")));
        for (String[] a : catalog("attributes"))
        {
            m_systemUDKs.add(Record.create("SystemUDK").set("attributeID", Integer.valueOf(a[0])).set("AttributeName", a[2])
                .set("dataType", Integer.valueOf(a[3])).set("IsActive", true));
        }
        Record admin = addUser(setting("admin.domain"), setting("admin.userName"), setting("admin.fullName"), setting("admin.password"));
        m_groups.add(Record.create("GroupInfo").set("id", setting("admin.group")).set("name", setting("admin.group"))
            .set("domainName", admin.str("domainName")));
        m_groupMembers.add(People.member(admin, m_groups.get(0)));
        m_privileges.addAll(Security.systemPrivileges());
    }

    /** The set under that key in the map, made empty on first use. */
    static <K, V> Set<V> setOf(Map<K, Set<V>> map, K key)
    {
        if (!map.containsKey(key)) map.put(key, new LinkedHashSet<V>());
        return map.get(key);
    }

    /** Rejects an empty reason while the general configuration's RequireReason is on. */
    void checkReason(String reason)
    {
        if (m_general.flag("RequireReason") && (reason == null || reason.trim().isEmpty()))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "A reason is required");
        }
    }

    /** The server's clock as GMT text, the form of every date the stand-in hands out. */
    static String now()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new java.util.Date());
    }

    static String computerName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            return "localhost";
        }
    }

    /** Adds an audit-trail entry for a change to a file (object type 1) or folder (2) while the activity log is enabled. */
    synchronized void audit(Record user, int objectType, String objectID, String description, String reason)
    {
        log(user, 1, description, reason, objectType, computerName(), "ECM", objectID, objectType);
    }

    /**
     * Adds an ActivityLogEntry to the log of that type (1 audit trail, 2 system log) and returns it;
     * an audit-trail entry is dropped while the activity log is disabled.
     */
    synchronized Record log(Record user, int logType, String description, String reason, int activityType, String computer,
        String application, String objectID, int objectType)
    {
        Record entry = Record.create("ActivityLogEntry").set("DateTime", now()).set("user", user.str("userName"))
            .set("description", description).set("reason", reason == null ? "" : reason).set("logActivityType", activityType)
            .set("logObjectType", objectType).set("computerName", computer).set("application", application).set("objectID", objectID)
            .set("LogType", logType);
        if (logType != 1 || m_general.flag("IsActivityLogEnabled")) m_activityLog.add(entry);
        return entry;
    }

    /** The rows of one part of the settings' metadata catalog, each split into its fields. */
    static List<String[]> catalog(String part)
    {
        List<String[]> rows = new ArrayList<String[]>();
        for (String row : setting("catalog." + part).split(";")) rows.add(row.split(",", -1));
        return rows;
    }

    static String newID()
    {
        return UUID.randomUUID().toString();
    }

    /** The domain names in the settings' order; the first is the default. */
    static List<String> domains()
    {
        List<String> names = new ArrayList<String>();
        for (String domain : setting("domains").split("\\s+")) names.add(domain.split(":")[0]);
        return names;
    }

    static String domainID(String domainName)
    {
        for (String domain : setting("domains").split("\\s+"))
        {
            if (domain.split(":")[0].equalsIgnoreCase(domainName)) return domain.split(":")[1];
        }
        throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown domain '" + domainName + "'");
    }

    static String domainOrDefault(String domainName)
    {
        return domainName == null || domainName.isEmpty() ? domains().get(0) : domainName;
    }

    /** The name of the domain with that name or ID; the default domain for an empty one. */
    static String domainName(String nameOrID)
    {
        for (String domain : setting("domains").split("\\s+"))
        {
            String[] parts = domain.split(":");
            if (parts[0].equalsIgnoreCase(nameOrID) || parts[1].equalsIgnoreCase(nameOrID)) return parts[0];
        }
        if (nameOrID == null || nameOrID.isEmpty()) return domains().get(0);
        throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown domain '" + nameOrID + "'");
    }

    /** An ID as text: the StringValue of an ID object, "" for none. */
    static String id(Object value)
    {
        return value instanceof Record ? ((Record) value).str("StringValue") : value == null ? "" : value.toString();
    }

    /** The record whose property key holds that ID, or null. */
    static Record find(List<Record> records, String key, Object id)
    {
        for (Record r : records) if (id(r.get(key)).equalsIgnoreCase(id(id))) return r;
        return null;
    }

    /** The record whose property key holds that ID: IDIsMissing for an empty ID, InvalidInputParm for an unknown one. */
    static Record byID(List<Record> records, String key, Object id, String what)
    {
        if (id(id).isEmpty()) throw new ServerError(ECMErrorCode.IDIsMissing, "No " + what + " ID is given");
        Record found = find(records, key, id);
        if (found != null) return found;
        throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown " + what + " ID '" + id(id) + "'");
    }

    /** Adds a user record; its full user ID is domain|account|full name|user ID|activity ID. */
    synchronized Record addUser(String domain, String userName, String fullName, String password)
    {
        domain = domainOrDefault(domain);
        String id = newID();
        Record user = Record.create("UserInfo").set("ixID", ECMObjectID.of(id)).set("userName", userName)
            .set("fullName", fullName).set("password", password).set("domainName", domain)
            .set("FullUserID", domain + "|" + userName + "|" + fullName + "|" + id + "|" + (m_users.size() + 1));
        m_users.add(user);
        return user;
    }

    /** The user of that name in that domain (empty for the default), or null. */
    synchronized Record findUser(String domain, String userName)
    {
        for (Record user : m_users)
        {
            if (user.str("userName").equalsIgnoreCase(userName) && user.str("domainName").equalsIgnoreCase(domainOrDefault(domain))) return user;
        }
        return null;
    }

    synchronized Record user(String domain, String userName)
    {
        Record user = findUser(domain, userName);
        if (user != null) return user;
        throw new ServerError(ECMErrorCode.LoginFailed, "Unknown user '" + userName + "' in domain '" + domainOrDefault(domain) + "'");
    }

    static String userID(Record user)
    {
        return ((Record) user.get("ixID")).str("StringValue");
    }

    synchronized Session login(String domain, String userName, String password)
    {
        Record user = user(domain, userName);
        if (user.flag("AccountDisabled")) throw new ServerError(ECMErrorCode.LoginFailed, "The account '" + userName + "' is disabled");
        if (!user.str("password").equals(password)) throw new ServerError(ECMErrorCode.LoginFailed, "Wrong password for '" + userName + "'");
        return open(user);
    }

    synchronized Session open(Record user)
    {
        Session session = new Session(user);
        m_sessions.put(session.m_loginID, session);
        return session;
    }

    /** The live session with that login ID, or null when it has ended or timed out. */
    synchronized Session session(String loginID)
    {
        Session session = m_sessions.get(loginID);
        if (session != null && System.currentTimeMillis() - session.m_lastActivity >= m_general.num("AutoLogoutMinutes") * 60000L)
        {
            m_sessions.remove(loginID);
            return null;
        }
        return session;
    }

    synchronized Session join(String loginID)
    {
        Session session = session(loginID);
        if (session == null) throw new ServerError(ECMErrorCode.LoginFailed, "The login ID '" + loginID + "' is not active");
        return session;
    }

    /** A live session of the user with that ID. */
    synchronized Session sessionOfUser(String userID)
    {
        for (String loginID : new ArrayList<String>(m_sessions.keySet()))
        {
            Session session = session(loginID);
            if (session != null && userID(session.m_user).equalsIgnoreCase(userID)) return session;
        }
        throw new ServerError(ECMErrorCode.LoginFailed, "The user ID '" + userID + "' has no live session");
    }

    synchronized void end(Session session)
    {
        m_sessions.remove(session.m_loginID);
    }

    /** The login XML of a session, which carries its login ID instead of a password. */
    String loginXML(Session session)
    {
        return "<Login><ServerURL>" + Record.escape(m_url) + "</ServerURL><Domain>" + Record.escape(session.m_user.str("domainName"))
            + "</Domain><UserName>" + Record.escape(session.m_user.str("userName")) + "</UserName><LoginID>" + session.m_loginID
            + "</LoginID></Login>";
    }

    /** The text of the first element of that name in a login XML, "" when it has none. */
    static String tag(String xml, String name)
    {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml == null ? "" : xml);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : "";
    }

    static class Session
    {
        final String m_loginID = newID();

        final Record m_user;

        volatile long m_lastActivity = System.currentTimeMillis();

        Session(Record user)
        {
            m_user = user;
        }
    }
}
