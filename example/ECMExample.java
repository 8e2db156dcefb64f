// Example: connects to the stand-in ECM server in stubs/ as the administrator its settings name,
// prints the session, and disconnects. On Windows the same calls drive the real COM server.
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import com.telvizo.ecmapi.ECM;
import com.telvizo.ecmapi.ECMConnection;

public class ECMExample
{
    public static void main(String[] args) throws Exception
    {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream("stubs/server.properties"))
        {
            settings.load(in);
        }
        String loginXML = "<Login><ServerURL>" + settings.getProperty("urls").split(" ")[0] + "</ServerURL>"
            + "<Domain>" + settings.getProperty("admin.domain") + "</Domain>"
            + "<UserName>" + settings.getProperty("admin.userName") + "</UserName>"
            + "<Password>" + settings.getProperty("admin.password") + "</Password></Login>";

        ECMConnection connection = new ECMConnection();
        connection.Connect(loginXML);
        ECM ecm = new ECM(connection);
        System.out.println("Connected to " + connection.get_ServerURL() + " (" + connection.get_ServerName() + ")");
        System.out.println("User:     " + connection.get_UserName() + " (" + connection.get_AccountName() + ")");
        System.out.println("User ID:  " + connection.get_UserID());
        System.out.println("Domain:   " + connection.get_DomainName() + " (" + connection.get_DomainID() + ")");
        System.out.println("Login ID: " + connection.get_LoginID() + ", active: " + ecm.IsLoginIDActive(connection.get_LoginID()));

        connection.Disconnect();
        System.out.println("Disconnected, connected: " + connection.get_Connected());
    }
}
