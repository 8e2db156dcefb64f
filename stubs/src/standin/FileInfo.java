// Stand-in server: the FileInfo COM class, one revision of a file, reloaded by its ID, with its keys.
package standin;

public class FileInfo extends Record
{
    public void GetDetails()
    {
        ecm().m_files.details(this);
    }

    public Items ixGetUserDefinedKeys()
    {
        return loadList("UserDefinedKeys", get("ixID"));
    }

    public Items ixGetFileKeySets()
    {
        return loadList("FileKeySets", get("ixID"));
    }
}
