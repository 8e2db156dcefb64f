/*
 * Exercises the ways an ECMConnection opens a session against the server named in the shared
 * settings, and what that session reports. One test checks the session details and that an
 * attached ECM shares the login. Another opens sessions by login XML, by an existing login or user
 * ID, by passthrough XML, from a config file and from the OS user name. The third checks the
 * ECMErrorCode, obtained through codeOf, for each refused connect.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectionTest
{
    @Test
    void connectsAttachesAndDisconnects() throws Exception
    {
        ECMConnection connection = new ECMConnection();
        connection.Connect(adminXML());
        assertTrue(connection.get_Connected());
        assertEquals(URL, connection.get_ServerURL());
        assertEquals(SETTINGS.getProperty("serverName"), connection.get_ServerName());
        assertEquals(ADMIN, connection.get_UserName());
        assertEquals("LAB\\" + ADMIN, connection.get_AccountName());
        assertEquals("LAB", connection.get_DomainName());
        assertFalse(connection.get_DomainID().isEmpty());
        assertFalse(connection.get_UserID().isEmpty());
        // After connecting, the stored login XML carries the issued LoginID but not the password
        // that was passed in.
        assertTrue(connection.get_LoginXML().contains("<LoginID>" + connection.get_LoginID() + "</LoginID>"));
        assertFalse(connection.get_LoginXML().contains(PASSWORD));

        ECM ecm = new ECM(connection);
        assertEquals(connection.get_LoginID(), ecm.get_ECMConnection().get_LoginID());
        // The connection keeps a link back to the ECM attached to it, so both sides reach the same
        // login.
        assertEquals(connection.get_LoginID(), connection.get_ECM().get_ECMConnection().get_LoginID());
        assertTrue(ecm.IsLoginIDActive(connection.get_LoginID()));

        connection.Disconnect();
        assertFalse(connection.get_Connected());
        // Once the connection is disconnected, the ECM still bound to it fails with NotConnected.
        assertEquals(ECMErrorCode.NotConnected, codeOf(() -> ecm.IsLoginIDActive(connection.get_LoginID())));
    }

    @Test
    void joinsAndOpensSessionsInTheOtherWays(@TempDir File dir) throws Exception
    {
        ECMConnection first = new ECMConnection();
        StringParameter passedXML = new StringParameter();
        // ConnectPassthrough returns the new session's login XML through the StringParameter. That
        // same XML is used below to open a further connection onto the same login.
        first.ConnectPassthrough(adminXML(), passedXML);
        assertEquals(first.get_LoginXML(), passedXML.getValue());

        ECMConnection byLoginID = new ECMConnection();
        // Joining by login ID or by user ID attaches to the existing session instead of logging in
        // again, so the IDs match those of the first connection.
        byLoginID.ConnectUsingExistingLoginID(URL, first.get_LoginID());
        assertEquals(first.get_LoginID(), byLoginID.get_LoginID());
        ECMConnection byUserID = new ECMConnection();
        byUserID.ConnectUsingExistingUserID(URL, first.get_UserID());
        assertEquals(first.get_UserID(), byUserID.get_UserID());
        assertTrue(byUserID.IsLoginIDActive());
        ECMConnection byPassthroughID = new ECMConnection();
        byPassthroughID.ConnectPassthrough(passedXML.getValue(), new StringParameter());
        assertEquals(first.get_LoginID(), byPassthroughID.get_LoginID());

        File config = new File(dir, "login.xml");
        Files.write(config.toPath(), adminXML().getBytes("UTF-8"));
        ECMConnection fromFile = new ECMConnection();
        // A config file holding login XML starts a new login, hence a different LoginID.
        // DisconnectUsingConfigFile then writes XML back to the file and returns that same text
        // through written.
        fromFile.ConnectUsingConfigFile(10, config.getPath(), false);
        assertNotEquals(first.get_LoginID(), fromFile.get_LoginID());
        StringParameter written = new StringParameter();
        fromFile.DisconnectUsingConfigFile(config.getPath(), written);
        assertEquals(written.getValue(), new String(Files.readAllBytes(config.toPath()), "UTF-8"));
        assertFalse(fromFile.get_Connected());

        ECMConnection dialog = new ECMConnection();
        dialog.set_LoginXML(adminXML());
        // With the last flag true, the test expects a missing config file to still end in a live
        // connection built from the preset login XML. With the flag false, the same missing file
        // gives FileNotFound.
        dialog.ConnectUsingConfigFile(10, new File(dir, "missing.xml").getPath(), true);
        assertTrue(dialog.get_Connected());
        ECMConnection noDialog = new ECMConnection();
        assertEquals(ECMErrorCode.FileNotFound, codeOf(() -> noDialog.ConnectUsingConfigFile(10, new File(dir, "missing.xml").getPath(), false)));

        String osUser = System.getProperty("user.name");
        // The test expects ConnectSSO to log in as the user named by the user.name property, so it
        // swaps that property to the administrator. The finally block restores it so that later
        // code sees the real OS user.
        System.setProperty("user.name", ADMIN);
        try
        {
            ECMConnection sso = new ECMConnection();
            sso.ConnectSSO(loginXML(URL, "", ""));
            assertEquals(ADMIN, sso.get_UserName());
        }
        finally
        {
            System.setProperty("user.name", osUser);
        }
    }

    @Test
    void failedConnectsReportTheirCodes() throws Exception
    {
        ECMConnection connection = new ECMConnection();
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> connection.Connect(loginXML(URL, ADMIN, "wrong"))));
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> connection.Connect(loginXML(URL, "nobody", PASSWORD))));
        // An address with no server behind it fails at API setup, so its code differs from that of
        // a refused login.
        assertEquals(ECMErrorCode.FailedToInitAPIWithServerURL, codeOf(() -> connection.Connect(loginXML("http://localhost/none", ADMIN, PASSWORD))));
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> connection.ConnectUsingExistingLoginID(URL, "no-such-login")));
        assertFalse(connection.get_Connected());
        connection.Connect(adminXML());
        // A second Connect on a live connection is refused rather than replacing the session.
        assertEquals(ECMErrorCode.AlreadyConnected, codeOf(() -> connection.Connect(adminXML())));
        // An ECM built without a connection has no session to query.
        assertEquals(ECMErrorCode.NotConnected, codeOf(() -> new ECM().IsLoginIDActive(connection.get_LoginID())));
    }
}
