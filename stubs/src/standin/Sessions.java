// Stand-in server: the ECM members about sessions.
package standin;

import com.jacob.com.Variant;

public class Sessions
{
    private final ECM m_ecm;

    Sessions(ECM ecm)
    {
        m_ecm = ecm;
    }

    public boolean IsLoginIDActive(String loginID)
    {
        return m_ecm.server().session(loginID) != null;
    }

    public boolean HasUserTimedOut(String loginXML)
    {
        return m_ecm.server().session(Server.tag(loginXML, "LoginID")) == null;
    }

    public void GetLoginXML(String userID, Variant loginXML)
    {
        Server server = m_ecm.server();
        loginXML.putStringRef(server.loginXML(server.sessionOfUser(userID)));
    }
}
