package com.telvizo.ecmapi;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.UUID;

/** Shared test fixture: login XML for the stand-in server in stubs/ and a connected ECM. */
class Fixture
{
    static final Properties SETTINGS = new Properties();
    static
    {
        try (InputStream in = new FileInputStream("stubs/server.properties"))
        {
            SETTINGS.load(in);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    static final String URL = SETTINGS.getProperty("urls").split(" ")[0];
    static final String ADMIN = SETTINGS.getProperty("admin.userName");
    static final String PASSWORD = SETTINGS.getProperty("admin.password");

    static String loginXML(String url, String userName, String password)
    {
        return "<Login><ServerURL>" + url + "</ServerURL><Domain></Domain><UserName>" + userName + "</UserName><Password>"
            + password + "</Password></Login>";
    }

    static String adminXML()
    {
        return loginXML(URL, ADMIN, PASSWORD);
    }

    /** A new connection of the administrator, with an ECM attached. */
    static ECM connect() throws Exception
    {
        ECMConnection connection = new ECMConnection();
        connection.Connect(adminXML());
        return new ECM(connection);
    }

    /** Writes a local file of that name and text into dir and uploads it to the folder. */
    static FileInfo upload(ECM ecm, FolderInfo folder, File dir, String name, String text) throws Exception
    {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return ecm.AddFiles(new String[] { file.getPath() }, folder.get_ID()).Item(0);
    }

    /** A new file, written in the local folder and uploaded to a new top-level folder. */
    static FileInfo uploadFile(ECM ecm, File dir) throws Exception
    {
        String name = "file-" + UUID.randomUUID() + ".txt";
        return upload(ecm, ecm.AddFolder(null, "Folder-" + UUID.randomUUID()), dir, name, name);
    }

    interface Call
    {
        void run() throws Exception;
    }

    /** The ECMErrorCode of the ECMException the call throws. */
    static ECMErrorCode codeOf(Call call) throws Exception
    {
        try
        {
            call.run();
        }
        catch (ECMException e)
        {
            return ECMErrorCode.lookup(e.get_ECMCode());
        }
        throw new AssertionError("no ECMException was thrown");
    }
}
