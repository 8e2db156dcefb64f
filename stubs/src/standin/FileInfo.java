// Stand-in server: the FileInfo COM class, one revision of a file, reloaded by its ID.
package standin;

public class FileInfo extends Record
{
    public void GetDetails()
    {
        ecm().m_files.details(this);
    }
}
