// Example: connects to the stand-in ECM server in stubs/ as the administrator its settings name,
// prints the session, makes a folder, uploads two files it writes, lists them, retrieves one, and
// disconnects. On Windows the same calls drive the real COM server.
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import com.telvizo.ecmapi.ECM;
import com.telvizo.ecmapi.ECMConnection;
import com.telvizo.ecmapi.FileInfo;
import com.telvizo.ecmapi.FileInfos;
import com.telvizo.ecmapi.FolderInfo;

/**
 * Runs top to bottom in main; any failing call ends the program with its exception.
 */
public class ECMExample
{
    public static void main(String[] args) throws Exception
    {
        Properties settings = new Properties();
        // The relative path resolves against the working directory, so the example has to be
        // started from the directory that holds stubs/. Try-with-resources closes the stream as
        // soon as load returns.
        try (InputStream in = new FileInputStream("stubs/server.properties"))
        {
            settings.load(in);
        }
        // The urls setting may hold several addresses separated by single spaces, and only the
        // first is used: "a b" gives "a". The other settings are pasted into the login XML as they
        // stand.
        String loginXML = "<Login><ServerURL>" + settings.getProperty("urls").split(" ")[0] + "</ServerURL>"
            + "<Domain>" + settings.getProperty("admin.domain") + "</Domain>"
            + "<UserName>" + settings.getProperty("admin.userName") + "</UserName>"
            + "<Password>" + settings.getProperty("admin.password") + "</Password></Login>";

        ECMConnection connection = new ECMConnection();
        // The session details printed below are only available once Connect has returned without
        // throwing.
        connection.Connect(loginXML);
        ECM ecm = new ECM(connection);
        System.out.println("Connected to " + connection.get_ServerURL() + " (" + connection.get_ServerName() + ")");
        System.out.println("User:     " + connection.get_UserName() + " (" + connection.get_AccountName() + ")");
        System.out.println("User ID:  " + connection.get_UserID());
        System.out.println("Domain:   " + connection.get_DomainName() + " (" + connection.get_DomainID() + ")");
        System.out.println("Login ID: " + connection.get_LoginID() + ", active: " + ecm.IsLoginIDActive(connection.get_LoginID()));

        // The tests also pass a null parent when they make a top-level folder. The millisecond
        // suffix gives each run its own folder name.
        FolderInfo folder = ecm.AddFolder(null, "Example " + System.currentTimeMillis());
        System.out.println("Folder:   " + folder.get_Path());
        // Both local files go into a fresh temporary directory, so repeated runs don't collide.
        // The retrieved copy is later written into the same directory.
        File local = Files.createTempDirectory("ecm-example").toFile();
        File notes = new File(local, "notes.txt");
        File data = new File(local, "data.csv");
        Files.write(notes.toPath(), "Sample 17 passed its weight check.\n".getBytes("UTF-8"));
        Files.write(data.toPath(), "sample,weight\n17,2.043\n18,1.998\n".getBytes("UTF-8"));
        ecm.AddFiles(new String[] { notes.getPath(), data.getPath() }, folder.get_ID());

        FileInfos files = folder.GetFileInfos();
        for (int i = 0; i < files.Count(); i++)
        {
            FileInfo file = files.Item(i);
            System.out.println("  " + file.get_OriginalName() + ", " + file.get_FileSize() + " bytes, revision " + file.get_RevisionNumber()
                + ", MD5 " + file.get_MD5Checksum());
        }
        File retrieved = new File(local, "retrieved");
        // FileTest shows that with both flags false the file is written straight into the target
        // directory under its original name, which is why the next line reads retrieved/<original
        // name>.
        ecm.RetrieveFile(files.Item(0).get_ID(), retrieved.getPath(), false, false);
        System.out.print("Retrieved " + files.Item(0).get_OriginalName() + ": "
            + new String(Files.readAllBytes(new File(retrieved, files.Item(0).get_OriginalName()).toPath()), "UTF-8"));

        connection.Disconnect();
        // After Disconnect, get_Connected reports false, as ConnectionTest also asserts.
        System.out.println("Disconnected, connected: " + connection.get_Connected());
    }
}
