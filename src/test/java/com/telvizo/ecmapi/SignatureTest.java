/*
 * Signs an uploaded file through each signing route, then reads the signatures back: direct,
 * workflow with the key from SETTINGS, and the two dialogs. The second test checks that a wrong
 * password or key fails with its own error code and leaves the file unsigned.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SignatureTest
{
    private static final String KEY = SETTINGS.getProperty("workflowKey");

    @TempDir
    File dir;

    @Test
    void signsFiles() throws Exception
    {
        ECM ecm = connect();
        FileInfo file = uploadFile(ecm, dir);
        UserInfo signer = PeopleTest.addUser(ecm, "secret1");
        ecm.SignFile(file.get_ID(), signer.get_UserName(), "secret1", "LAB", "approved", "Lab 2");
        // location and reason start as "x" so the later check proves ShowESigDialog cleared them;
        // userID comes back as the connected user.
        StringParameter userID = new StringParameter(), location = new StringParameter("x"), reason = new StringParameter("x");
        ecm.ShowESigDialog(file.get_ID(), userID, location, reason);
        assertEquals(ecm.get_ECMConnection().get_UserID(), userID.getValue());
        assertEquals("", location.getValue() + reason.getValue());
        // The workflow route takes the private key and signs as the connected user with the
        // fixture's PASSWORD.
        ecm.SignFile_Workflow(KEY, file.get_ID(), userID.getValue(), PASSWORD, "", "reviewed", "");
        BooleanParameter canceled = new BooleanParameter(true);
        ecm.SignFileDialog(file.get_ID(), canceled);
        assertFalse(canceled.getValue());
        ecm.SignFileDialog_Workflow(KEY, file.get_ID(), canceled);

        file.GetDetails();
        // Four signatures, from SignFile, SignFile_Workflow and the two dialogs; ShowESigDialog
        // adds none. They come back in signing order, so item 0 is the new user's and item 1
        // carries "reviewed".
        assertEquals(4, file.get_NumSignatures());
        ElectronicSignatures signatures = file.GetElectronicSignatures();
        assertEquals(4, signatures.Count());
        ElectronicSignature first = signatures.Item(0);
        assertEquals(signer.get_UserName(), first.get_User());
        assertEquals("approved", first.get_Reason());
        assertEquals("Lab 2", first.get_Location());
        assertFalse(first.get_SignatureDate().isEmpty());
        assertEquals(ADMIN, signatures.Item(3).get_User());
        ElectronicSignatures loaded = new ElectronicSignatures(ecm);
        loaded.LoadFromECM(file.get_ID());
        assertEquals("reviewed", loaded.Item(1).get_Reason());
        assertTrue(loaded.get_FileID().Equals(file.get_ID()));

        // The prompt-only dialog leaves user, password and domain as passed in and reports not
        // canceled.
        StringParameter user = new StringParameter("ada"), password = new StringParameter("pw"), domain = new StringParameter("LAB");
        ecm.ShowESigDialog_PromptOnly(user, password, domain, location, new StringParameter("why"), canceled);
        assertEquals("ada|pw|LAB", user.getValue() + "|" + password.getValue() + "|" + domain.getValue());
        assertFalse(canceled.getValue());
    }

    @Test
    void refusesWrongPasswordsAndKeys() throws Exception
    {
        ECM ecm = connect();
        FileInfo file = uploadFile(ecm, dir);
        String name = PeopleTest.addUser(ecm, "secret1").get_UserName();
        assertEquals(ECMErrorCode.LoginFailed, codeOf(() -> ecm.SignFile(file.get_ID(), name, "wrong!", "LAB", "", "")));
        assertEquals(ECMErrorCode.InvalidPrivateKey, codeOf(() -> ecm.SignFile_Workflow("not-the-key", file.get_ID(), name, "secret1", "LAB", "", "")));
        assertEquals(ECMErrorCode.InvalidPrivateKey, codeOf(() -> ecm.SignFileDialog_Workflow("not-the-key", file.get_ID(), new BooleanParameter())));
        file.GetDetails();
        assertEquals(0, file.get_NumSignatures());
    }
}
