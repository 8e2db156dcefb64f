/*
 * Tests of litigation holds on an uploaded file: a hold is created, applied, listed, removed and
 * deleted, and a held file must resist deletion. AddLitigationHold fills in the hold's numeric ID,
 * initiator and creation time. The holds helper reloads every hold from the repository and looks
 * for that ID.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HoldTest
{
    @TempDir
    File dir;

    private static LitigationHold addHold(ECM ecm) throws Exception
    {
        LitigationHold hold = new LitigationHold();
        hold.set_Name("Case-" + UUID.randomUUID());
        hold.set_Reason("subpoena");
        ecm.AddLitigationHold(hold);
        return hold;
    }

    private static boolean holds(ECM ecm, LitigationHold hold) throws Exception
    {
        LitigationHolds all = new LitigationHolds(ecm);
        all.LoadFromECM();
        // IDs are compared with == because get_ID yields a number, as the > 0 check in holdsFiles
        // shows.
        for (int i = 0; i < all.Count(); i++) if (all.Item(i).get_ID() == hold.get_ID()) return true;
        return false;
    }

    @Test
    void holdsFiles() throws Exception
    {
        ECM ecm = connect();
        FileInfo file = uploadFile(ecm, dir);
        LitigationHold hold = addHold(ecm);
        assertTrue(hold.get_ID() > 0);
        assertEquals(ADMIN, hold.get_Initiator());
        assertFalse(hold.get_CreationTime().isEmpty());
        assertTrue(holds(ecm, hold));
        assertFalse(ecm.IsFileUnderHold(file.get_ID()));

        ecm.ApplyLitigationHold(file.get_ID(), hold);
        // Both dialogs are opened between applying the hold and checking it, and the hold is
        // expected to stay in place after them.
        ecm.ShowApplyHoldDialog(file.get_ID());
        ecm.ShowRemoveHoldDialog(file.get_ID());
        assertTrue(ecm.IsFileUnderHold(file.get_ID()));
        LitigationHolds onFile = new LitigationHolds(ecm);
        onFile.LoadFromECM(file.get_ID());
        assertEquals(1, onFile.Count());
        assertEquals("subpoena", onFile.Item(0).get_Reason());
        ecm.RemoveLitigationHold(file.get_ID(), hold);
        assertFalse(ecm.IsFileUnderHold(file.get_ID()));
        ecm.DeleteLitigationHold(hold);
        assertFalse(holds(ecm, hold));
    }

    @Test
    void keepsHeldFilesAndRefusesUnknownHolds() throws Exception
    {
        ECM ecm = connect();
        FileInfo file = uploadFile(ecm, dir);
        LitigationHold hold = addHold(ecm);
        ecm.ApplyLitigationHold(file.get_ID(), hold);
        // While the file is held, it cannot be deleted, and neither can its folder by a deep
        // delete.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFile(file.get_ID(), "cleanup")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFolder(file.get_FolderID(), "cleanup", enumDeleteFolderMode.Deep)));
        // Deleting the hold releases the file. The stale hold object is then refused for apply and
        // delete, and the file can be removed.
        ecm.DeleteLitigationHold(hold);
        assertFalse(ecm.IsFileUnderHold(file.get_ID()));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.ApplyLitigationHold(file.get_ID(), hold)));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteLitigationHold(hold)));
        // A hold that was never saved has no ID, which is reported as IDIsMissing.
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.ApplyLitigationHold(file.get_ID(), new LitigationHold())));
        assertEquals(ECMErrorCode.FileIDMissing, codeOf(() -> ecm.ShowApplyHoldDialog(new ECMObjectID("no-such-file"))));
        ecm.DeleteFile(file.get_ID(), "cleanup");
    }
}
