// Stand-in server: the Role COM class, a role, which hands out the privileges it holds on the server.
package standin;

public class Role extends Record
{
    public Items ixGetPrivileges()
    {
        Items privileges = (Items) create("Privileges").set("ixECMInstance", ecm());
        privileges.ixLoadFromECM(get("ixID"));
        return privileges;
    }
}
