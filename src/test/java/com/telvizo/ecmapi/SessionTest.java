/*
 * Checks session upkeep on the connection from Fixture.connect: activity updates, the background
 * activity thread, login XML, and saving and restoring a connection's state. The end shows that
 * disconnecting a restored copy ends the shared login for other connections too.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SessionTest
{
    @Test
    void keepsSessionsAliveAndChecksThem() throws Exception
    {
        ECM ecm = connect();
        ECMConnection connection = ecm.get_ECMConnection();
        connection.UpdateActivity();
        assertTrue(connection.IsLoginIDActive());
        assertTrue(connection.IsLoginIDActive(connection.get_LoginID()));
        assertFalse(connection.IsLoginIDActive("no-such-login"));

        // Stopping with false still leaves the thread reported as not running.
        connection.StartUpdateActivityThread(1);
        assertTrue(connection.IsUpdateActivityThreadRunning());
        connection.StopUpdateActivityThread(false);
        assertFalse(connection.IsUpdateActivityThreadRunning());

        StringParameter loginXML = new StringParameter();
        ecm.GetLoginXML(connection.get_UserID(), loginXML);
        assertTrue(loginXML.getValue().contains("<LoginID>"));
        assertFalse(ecm.HasUserTimedOut(connection.get_LoginXML()));

        ECMConnection resumed = new ECMConnection();
        resumed.LoadState(connection.SaveState());
        assertEquals(connection.get_LoginID(), resumed.get_LoginID());
        ECMConnection reloaded = new ECMConnection();
        reloaded.LoadFromXML(connection.SaveToXML());
        assertEquals(connection.get_UserName(), reloaded.get_UserName());
        assertTrue(reloaded.IsLoginIDActive());

        ECM other = connect();
        resumed.Disconnect();
        assertTrue(other.HasUserTimedOut(connection.get_LoginXML()));
        // Connected is a stored flag: it stays true after the login ended elsewhere, until
        // RecalculateConnectedStatus rechecks it.
        assertTrue(connection.get_Connected());
        connection.RecalculateConnectedStatus();
        assertFalse(connection.get_Connected());
        assertFalse(other.IsLoginIDActive(connection.get_LoginID()));
    }
}
