// Stand-in server: the ECM members about litigation holds: adding and deleting holds, putting
// them on file revisions and taking them off, the hold dialogs and the lists of holds. A file
// revision under a hold cannot be deleted (Documents.checkDeletable).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.telvizo.ecmapi.ECMErrorCode;

public class Holds
{
    private final ECM m_ecm;

    Holds(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Whether any hold is on the file revision with that ID. */
    static boolean underHold(Server s, String fileID)
    {
        Set<Integer> holds = s.m_fileHolds.get(fileID);
        return holds != null && !holds.isEmpty();
    }

    /** The stored hold with the ID of the hold given: IDIsMissing for none, InvalidInputParm for an unknown one. */
    private static Record stored(Server s, Record hold)
    {
        return Server.byID(s.m_holds, "id", hold.get("id"), "litigation hold");
    }

    private String fileID(ECMObjectID fileID)
    {
        return Server.id(m_ecm.m_files.stored(fileID).get("ixID"));
    }

    /** Puts the hold on the file revision or takes it off, recorded in the audit trail with the hold's reason. */
    private void mark(Server s, String fileID, Record hold, boolean on)
    {
        Set<Integer> holds = Server.setOf(s.m_fileHolds, fileID);
        if (on) holds.add(hold.num("id"));
        else holds.remove(hold.num("id"));
        s.audit(m_ecm.user(), 1, fileID, (on ? "Applied" : "Removed") + " litigation hold " + hold.str("name"), hold.str("reason"));
    }

    /** Adds a hold; its ID, initiator (the connected user) and creation time are assigned into the hold passed. */
    public void ixAddLitigationHold(Record hold)
    {
        Server s = m_ecm.server();
        hold.set("id", s.m_nextHoldID++).set("Initiator", m_ecm.user().str("userName")).set("CreationTime", Server.now());
        s.m_holds.add(Record.create("LitigationHold").accept(hold));
    }

    /** Deletes a hold, which takes it off every file revision it is on. */
    public void ixDeleteLitigationHold(Record hold)
    {
        Server s = m_ecm.server();
        Record stored = stored(s, hold);
        for (Map.Entry<String, Set<Integer>> e : s.m_fileHolds.entrySet())
        {
            if (e.getValue().contains(stored.num("id"))) mark(s, e.getKey(), stored, false);
        }
        s.m_holds.remove(stored);
    }

    public void ixApplyLitigationHold(ECMObjectID fileID, Record hold)
    {
        Server s = m_ecm.server();
        mark(s, fileID(fileID), stored(s, hold), true);
    }

    public void ixRemoveLitigationHold(ECMObjectID fileID, Record hold)
    {
        Server s = m_ecm.server();
        String id = fileID(fileID);
        Record stored = stored(s, hold);
        if (!Server.setOf(s.m_fileHolds, id).contains(stored.num("id")))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file " + id + " is not under the hold '" + stored.str("name") + "'");
        }
        mark(s, id, stored, false);
    }

    public boolean ixIsFileUnderHold(ECMObjectID fileID)
    {
        return underHold(m_ecm.server(), fileID(fileID));
    }

    /** The dialog opens on the file with no hold chosen: it checks the file and changes nothing. */
    public void ixShowApplyHoldDialog_2(ECMObjectID fileID)
    {
        fileID(fileID);
    }

    /** The dialog opens on the file with no hold chosen: it checks the file and changes nothing. */
    public void ixShowRemoveHoldDialog_2(ECMObjectID fileID)
    {
        fileID(fileID);
    }

    /** Every hold of the server. */
    public List<Record> loadLitigationHolds(Items list)
    {
        return m_ecm.copies(m_ecm.server().m_holds);
    }

    /** The holds on the file revision. */
    public List<Record> loadLitigationHolds(Items list, ECMObjectID fileID)
    {
        Server s = m_ecm.server();
        Set<Integer> ids = Server.setOf(s.m_fileHolds, fileID(fileID));
        List<Record> holds = new ArrayList<Record>();
        for (Record hold : s.m_holds) if (ids.contains(hold.num("id"))) holds.add(hold);
        return m_ecm.copies(holds);
    }
}
