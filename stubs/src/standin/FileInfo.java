// Stand-in server: the FileInfo COM class, one revision of a file, reloaded by its ID, with the file
// groups that hold it.
package standin;

public class FileInfo extends Record
{
    public void GetDetails()
    {
        ecm().m_files.details(this);
    }

    /** The file groups that hold this file. */
    public Items ixGetFileGroupInfos()
    {
        Items groups = (Items) create("FileGroupInfos").set("ixECMInstance", ecm());
        groups.ixLoadFromECM(get("ixID"));
        return groups;
    }
}
