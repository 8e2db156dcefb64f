// Stand-in server: the ECMConnection COM class, a user's session on one server: connect in its
// several ways, keep the session alive, disconnect.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.jacob.com.Variant;
import com.telvizo.ecmapi.ECMErrorCode;

public class ECMConnection extends Record
{
    private Thread m_activityThread;

    public ECMConnection()
    {
        set("loginXML", "").set("Connected", false);
    }

    public void put_ixECMInstance(ECM ecm)
    {
        set("ixECMInstance", ecm);
        if (ecm != null) ecm.set("ixECMConnection", this);
    }

    Server server()
    {
        return Server.at(str("serverURL"));
    }

    /** The connection's live session; NotConnected when it has none. */
    Server.Session session()
    {
        Server.Session session = flag("Connected") ? server().session(str("loginID")) : null;
        if (session == null) throw new ServerError(ECMErrorCode.NotConnected, "The connection is not connected");
        return session;
    }

    private Server serverToConnect(String url)
    {
        if (flag("Connected")) throw new ServerError(ECMErrorCode.AlreadyConnected, "The connection is already connected");
        return Server.at(url);
    }

    private void attach(Server server, Server.Session session)
    {
        Record user = session.m_user;
        String domain = user.str("domainName");
        set("serverURL", server.m_url).set("ServerName", Server.setting("serverName")).set("loginID", session.m_loginID)
            .set("userID", Server.userID(user)).set("userName", user.str("userName")).set("AccountName", domain + "\\" + user.str("userName"))
            .set("domainName", domain).set("domainID", Server.domainID(domain)).set("loginXML", server.loginXML(session))
            .set("Connected", true);
    }

    /** Connects with a login XML that holds either the credentials or the login ID of a live session. */
    public void Connect(String loginXML)
    {
        Server server = serverToConnect(Server.tag(loginXML, "ServerURL"));
        String loginID = Server.tag(loginXML, "LoginID");
        attach(server, loginID.isEmpty() ? server.login(Server.tag(loginXML, "Domain"), Server.tag(loginXML, "UserName"),
            Server.tag(loginXML, "Password")) : server.join(loginID));
    }

    public void ConnectDialog(int timeoutSeconds)
    {
        Connect(str("loginXML"));
    }

    public void ConnectUsingConfigFile(int timeoutSeconds, String configFile, boolean showDialogIfNeeded) throws IOException
    {
        File file = new File(configFile);
        if (file.isFile()) Connect(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        else if (showDialogIfNeeded) ConnectDialog(timeoutSeconds);
        else throw new ServerError(ECMErrorCode.FileNotFound, "The configuration file '" + configFile + "' does not exist");
    }

    public void ConnectUsingExistingLoginID(String serverURL, String loginID)
    {
        Server server = serverToConnect(serverURL);
        attach(server, server.join(loginID));
    }

    public void ConnectUsingExistingUserID(String serverURL, String userID)
    {
        Server server = serverToConnect(serverURL);
        attach(server, server.sessionOfUser(userID));
    }

    public void ConnectPassthrough(String loginXML, Variant loginXMLOut)
    {
        Connect(loginXML);
        loginXMLOut.putStringRef(str("loginXML"));
    }

    /** Signs in the operating-system account, which must exist on the server, without a password. */
    public void ConnectSSO(String loginXML)
    {
        Server server = serverToConnect(Server.tag(loginXML, "ServerURL"));
        attach(server, server.open(server.user(Server.tag(loginXML, "Domain"), System.getProperty("user.name"))));
    }

    public void Disconnect() throws InterruptedException
    {
        Server.Session session = session();
        StopUpdateActivityThread(true);
        server().end(session);
        set("Connected", false);
    }

    public void DisconnectUsingConfigFile(String configFile, Variant loginXML) throws IOException, InterruptedException
    {
        String xml = str("loginXML");
        Disconnect();
        Files.write(new File(configFile).toPath(), xml.getBytes(StandardCharsets.UTF_8));
        loginXML.putStringRef(xml);
    }

    public void UpdateActivity()
    {
        session().m_lastActivity = System.currentTimeMillis();
    }

    public synchronized void StartUpdateActivityThread(final int seconds) throws InterruptedException
    {
        if (seconds < 1) throw new ServerError(ECMErrorCode.InvalidInputParm, "The interval must be at least one second");
        session();
        StopUpdateActivityThread(true);
        m_activityThread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        Thread.sleep(seconds * 1000L);
                        UpdateActivity();
                    }
                }
                catch (InterruptedException | ServerError e)
                {
                    // Stopped, or the session has ended.
                }
            }
        }, "UpdateActivity");
        m_activityThread.setDaemon(true);
        m_activityThread.start();
    }

    public synchronized void StopUpdateActivityThread(boolean forceAbort) throws InterruptedException
    {
        if (m_activityThread == null) return;
        m_activityThread.interrupt();
        if (!forceAbort) m_activityThread.join();
        m_activityThread = null;
    }

    public synchronized boolean IsUpdateActivityThreadRunning()
    {
        return m_activityThread != null && m_activityThread.isAlive();
    }

    public boolean IsLoginIDActive(String loginID)
    {
        return server().session(loginID) != null;
    }

    public boolean IsLoginIDActive_2()
    {
        return flag("Connected") && IsLoginIDActive(str("loginID"));
    }

    public void RecalculateConnectedStatus()
    {
        set("Connected", IsLoginIDActive_2());
    }

    public String SaveState()
    {
        return str("loginXML");
    }

    public void LoadState(String state)
    {
        Connect(state);
    }
}
