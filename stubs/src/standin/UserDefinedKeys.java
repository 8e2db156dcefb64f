// Stand-in server: the UserDefinedKeys COM class, a file's user-defined keys, saved back to the file.
package standin;

public class UserDefinedKeys extends Items
{
    public void ixSaveToECM(ECMObjectID fileID)
    {
        ecm().m_keys.saveKeys(this, fileID);
    }
}
