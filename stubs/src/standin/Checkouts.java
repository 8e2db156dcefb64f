// Stand-in server: the ECM members that check files out and in. A checked-out revision holds its
// user, time and location; checking in stores the edited local copy as the next revision.
package standin;

import java.io.File;

import com.telvizo.ecmapi.ECMErrorCode;

public class Checkouts
{
    private final ECM m_ecm;

    Checkouts(ECM ecm)
    {
        m_ecm = ecm;
    }

    public void ixCheckoutFile(ECMObjectID fileID, String tmpFolder, boolean recreateFullPath, boolean overwriteWithoutPrompt,
        boolean noLocalCopy) throws Exception
    {
        Record file = m_ecm.m_files.stored(fileID);
        Record user = m_ecm.user();
        String holder = file.str("CheckoutUserID");
        if (file.flag("ReadOnly")) throw new ServerError(ECMErrorCode.InvalidInputParm, "The file '" + file.str("OriginalName") + "' is read-only");
        if (!holder.isEmpty() && !holder.equals(Server.userID(user)))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file '" + file.str("OriginalName") + "' is checked out by " + file.str("CheckoutUser"));
        }
        String location = noLocalCopy ? "" : m_ecm.m_files.retrieve(file, tmpFolder, recreateFullPath, overwriteWithoutPrompt).getPath();
        file.set("CheckoutUserID", Server.userID(user)).set("CheckoutUser", user.str("userName")).set("CheckoutTime", Server.now())
            .set("CheckoutLocation", location);
        m_ecm.server().audit(user, 1, Server.id(fileID), "Checked out " + file.str("OriginalName"), "");
    }

    public void ixCheckoutFileDialog(ECMObjectID fileID, String tmpFolder) throws Exception
    {
        ixCheckoutFile(fileID, tmpFolder, false, true, false);
    }

    /** Stores the edited copy (in the folder given, else where it was checked out to) as the next revision. */
    public void ixCheckinFile(ECMObjectID fileID, String reason, boolean deleteFileAfterUpload, String sTmpFolder) throws Exception
    {
        Record file = m_ecm.m_files.stored(fileID);
        if (!file.str("CheckoutUserID").equals(Server.userID(m_ecm.user())))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The file '" + file.str("OriginalName") + "' is not checked out by this user");
        }
        File local = new File(sTmpFolder == null ? "" : sTmpFolder, file.str("OriginalName"));
        if (!local.isFile()) local = new File(file.str("CheckoutLocation"));
        m_ecm.m_files.upload(local, file.str("OriginalName"), file.get("ixFolderID"), reason, local.getAbsoluteFile().getParent(),
            System.getProperty("user.name"));
        clear(file);
        if (deleteFileAfterUpload) local.delete();
    }

    public void ixCheckinFileDialog(ECMObjectID fileID) throws Exception
    {
        ixCheckinFile(fileID, "", false, null);
    }

    /** Returns an enumUndoCheckoutStatus: Successful 0, InsufficientPrivileges 2, NotCheckedOut 3. */
    public int ixUndoCheckoutFile(ECMObjectID fileID)
    {
        Record file = m_ecm.m_files.stored(fileID);
        if (file.str("CheckoutUserID").isEmpty()) return 3;
        if (!file.str("CheckoutUserID").equals(Server.userID(m_ecm.user()))) return 2;
        clear(file);
        return 0;
    }

    private static void clear(Record file)
    {
        for (String name : new String[] { "CheckoutUserID", "CheckoutUser", "CheckoutTime", "CheckoutLocation" }) file.m_props.remove(name);
    }
}
