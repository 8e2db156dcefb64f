/*
 * Exercises global, local, user and general configuration on the server, plus version and server
 * clock reads. Each test uses a UUID-based setting name so runs do not collide. Global, local and
 * user settings are added, read, changed and deleted in that order, and reads of a deleted name
 * give null.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SettingsTest
{
    @Test
    void configuresTheServer() throws Exception
    {
        ECM ecm = new ECM(connect().get_ECMConnection(), true);
        String name = "Setting-" + UUID.randomUUID();
        ecm.AddGlobalConfiguration(name, "42", enumGlobalConfigurationType.Number, false);
        assertEquals("42", ecm.GetGlobalConfiguration(name, false).get_Value());
        // With the last argument true, the value is stored in a form unlike the plain text.
        // Reading with true returns the plain s3cret; reading with false returns the stored form,
        // which also appears in the list's XML.
        ecm.UpdateGlobalConfiguration(name, "s3cret", enumGlobalConfigurationType.String, true);
        GlobalConfiguration encrypted = ecm.GetGlobalConfiguration(name, false);
        assertNotEquals("s3cret", encrypted.get_Value());
        assertEquals(enumGlobalConfigurationType.String, encrypted.get_SourceType());
        assertEquals("s3cret", ecm.GetGlobalConfiguration(name, true).get_Value());
        GlobalConfigurations globals = new GlobalConfigurations(ecm);
        globals.LoadFromECM();
        assertTrue(globals.SaveToXML().contains(encrypted.get_Value()));
        ecm.DeleteGlobalConfiguration(name);
        assertNull(ecm.GetGlobalConfiguration(name, false));

        ecm.AddLocalConfiguration(name, "2.5", enumLocalConfigurationType.Float, true);
        assertEquals("2.5", ecm.GetLocalConfiguration(name, true).get_Value());
        ecm.UpdateLocalConfiguration(name, "3.5", enumLocalConfigurationType.Float, false);
        LocalConfigurations locals = new LocalConfigurations(ecm);
        locals.LoadFromECM();
        // The value was stored as Float, yet the local list's XML writes it with t="s".
        assertTrue(locals.SaveToXML().contains("<value t=\"s\">3.5</value>"));
        ecm.DeleteLocalConfiguration(name);
        assertNull(ecm.GetLocalConfiguration(name, false));

        String userID = ecm.get_ECMConnection().get_UserID();
        ecm.AddUserConfiguration(userID, name, "blue");
        UserConfiguration created = ecm.GetUserConfiguration(userID, name);
        assertEquals("blue", created.get_Value());
        // Waiting over a second gives the second write a later ModifiedDate; adding an existing
        // user setting again updates it and keeps its CreateDate.
        Thread.sleep(1100);
        ecm.AddUserConfiguration(userID, name, "green");
        UserConfiguration changed = ecm.GetUserConfiguration(userID, name);
        assertEquals("green", changed.get_Value());
        assertEquals(created.get_CreateDate(), changed.get_CreateDate());
        assertTrue(changed.get_ModifiedDate().compareTo(created.get_ModifiedDate()) > 0);
        ecm.DeleteUserConfiguration(userID, name);
        assertNull(ecm.GetUserConfiguration(userID, name));

        GeneralConfiguration general = ecm.GetGeneralConfiguration("", userID);
        // serverName, version and fullVersion come from the test SETTINGS, so they must match the
        // server under test.
        assertEquals(SETTINGS.getProperty("serverName"), general.get_ServerName());
        general.set_SysAdminEmail(name + "@example.com");
        ecm.UpdateGeneralConfiguration(general);
        // A fresh connection reads the new address, so UpdateGeneralConfiguration stored it on the
        // server.
        assertEquals(name + "@example.com", connect().GetGeneralConfiguration("", "").get_SysAdminEmail());

        assertEquals(SETTINGS.getProperty("version"), ecm.get_Version());
        assertEquals(SETTINGS.getProperty("fullVersion"), ecm.get_FullVersion());
        // GetServerGMTDate returns yyyy-MM-dd HH:mm:ss text in GMT; parsed in GMT, it must land
        // within 60 seconds of the local clock.
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertTrue(Math.abs(gmt.parse(ecm.GetServerGMTDate()).getTime() - System.currentTimeMillis()) < 60000);
    }

    @Test
    void refusesMissingAndRepeatedConfigurations() throws Exception
    {
        ECM ecm = connect();
        String name = "Setting-" + UUID.randomUUID();
        ecm.AddGlobalConfiguration(name, "1", enumGlobalConfigurationType.Number, false);
        // Adding a name twice, or updating or deleting one that no longer exists, fails with
        // InvalidInputParm for both global and local settings; deleting a user setting for an
        // unknown user fails the same way.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddGlobalConfiguration(name, "2", enumGlobalConfigurationType.Number, false)));
        ecm.DeleteGlobalConfiguration(name);
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.UpdateGlobalConfiguration(name, "2", enumGlobalConfigurationType.Number, false)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteGlobalConfiguration(name)));
        ecm.AddLocalConfiguration(name, "x", enumLocalConfigurationType.Text, false);
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddLocalConfiguration(name, "y", enumLocalConfigurationType.Text, false)));
        ecm.DeleteLocalConfiguration(name);
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.UpdateLocalConfiguration(name, "y", enumLocalConfigurationType.Text, false)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteLocalConfiguration(name)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteUserConfiguration("no-such-user", name)));
    }
}
