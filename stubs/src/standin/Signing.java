// Stand-in server: the ECM members about electronic signatures: signing a file revision (with the
// signer's password, through the workflow key or a dialog), the signature dialogs and the lists
// of a file revision's signatures.
package standin;

import java.util.ArrayList;
import java.util.List;

import com.jacob.com.Variant;

public class Signing
{
    private final ECM m_ecm;

    Signing(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Adds the user's signature to the file revision, counts it in NumSignaturesAsInt and records it in the audit trail. */
    private void sign(Record file, Record user, String reason, String location)
    {
        Server s = m_ecm.server();
        String id = Server.id(file.get("ixID"));
        List<Record> signatures = s.m_signatures.computeIfAbsent(id, k -> new ArrayList<Record>());
        signatures.add(Record.create("ElectronicSignature").set("user", user.str("userName")).set("SignatureDate", Server.now())
            .set("reason", reason).set("location", location));
        file.set("NumSignaturesAsInt", signatures.size());
        s.audit(user, 1, id, "Signed " + file.str("OriginalName"), reason);
    }

    /** Signs as the user of that account name in the domain, else the user with that ID, whose password is checked. */
    public void ixSignFile(ECMObjectID fileID, String userID, String password, String domain, String reason, String location)
    {
        Server s = m_ecm.server();
        Record file = m_ecm.m_files.stored(fileID), user = s.findUser(Server.domainName(domain), userID);
        if (user == null) user = People.user(s, userID);
        People.verify(s, user, password);
        sign(file, user, reason, location);
    }

    public void ixSignFile_Workflow(String authKey, ECMObjectID fileID, String userID, String password, String domain, String reason,
        String location)
    {
        Server.checkWorkflowKey(authKey);
        ixSignFile(fileID, userID, password, domain, reason, location);
    }

    /** The dialog opens on the connected user, who accepts it: it signs as that user, with no reason or location. */
    public void ixSignFileDialog(ECMObjectID fileID, Variant canceled)
    {
        sign(m_ecm.m_files.stored(fileID), m_ecm.user(), "", "");
        canceled.putBooleanRef(false);
    }

    public void ixSignFileDialog_Workflow(String authKey, ECMObjectID fileID, Variant canceled)
    {
        Server.checkWorkflowKey(authKey);
        ixSignFileDialog(fileID, canceled);
    }

    /** The dialog opens on the connected user for the file and hands back that user's ID, with no location or reason. */
    public void ShowESigDialog(ECMObjectID objectID, Variant userID, Variant location, Variant reason)
    {
        m_ecm.m_files.stored(objectID);
        userID.putStringRef(Server.userID(m_ecm.user()));
        location.putStringRef("");
        reason.putStringRef("");
    }

    /** The dialog opens with the values given and hands them back as they are. */
    public void ShowESigDialog_PromptOnly(Variant userID, Variant password, Variant domain, Variant location, Variant reason,
        Variant canceled)
    {
        m_ecm.server();
        canceled.putBooleanRef(false);
    }

    /** The signatures of the file revision, oldest first. */
    public List<Record> loadElectronicSignatures(Items list, ECMObjectID fileID)
    {
        String id = Server.id(m_ecm.m_files.stored(fileID).get("ixID"));
        list.set("ixFileID", ECMObjectID.of(id));
        List<Record> signatures = m_ecm.server().m_signatures.get(id);
        return m_ecm.copies(signatures == null ? new ArrayList<Record>() : signatures);
    }
}
