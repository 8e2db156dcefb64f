// Stand-in server: the UserInfo COM class, a user, which loads itself from the server by domain and user name.
package standin;

public class UserInfo extends Record
{
    public void LoadFromECM(String domainName, String userName)
    {
        ecm().m_people.load(this, domainName, userName);
    }
}
