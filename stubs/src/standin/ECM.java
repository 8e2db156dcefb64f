// Stand-in server: the ECM COM class, the entry to a server through an attached, connected
// ECMConnection. Its members live in one part per area of the server.
package standin;

import java.util.ArrayList;
import java.util.List;

import com.telvizo.ecmapi.ECMErrorCode;

public class ECM extends Record
{
    final Folders m_folders = new Folders(this);

    final Documents m_files = new Documents(this);

    final People m_people = new People(this);

    final Keys m_keys = new Keys(this);

    private final Object[] m_parts = { new Sessions(this), m_folders, m_files, new Checkouts(this), new Settings(this),
        new Logs(this), m_people, new Security(this), new Access(this), new Delivery(this), m_keys, new Catalog(this),
        new Searches(this), new Signing(this), new Holds(this) };

    /** The top-level folders, kept until ClearFolderInfos. */
    Items m_folderInfos;

    @Override
    Object[] parts()
    {
        return m_parts;
    }

    public void put_ixECMConnection(ECMConnection connection)
    {
        set("ixECMConnection", connection);
        if (connection != null) connection.set("ixECMInstance", this);
    }

    /** Copies of stored records for the caller, each reaching the server through this ECM. */
    List<Record> copies(List<Record> records)
    {
        List<Record> copies = new ArrayList<Record>();
        for (Record r : records) copies.add(r.ixCopy().set("ixECMInstance", this));
        return copies;
    }

    ECMConnection connection()
    {
        if (!(get("ixECMConnection") instanceof ECMConnection)) throw new ServerError(ECMErrorCode.NotConnected, "No ECMConnection is attached");
        return (ECMConnection) get("ixECMConnection");
    }

    /** The user of the attached connection's session. */
    Record user()
    {
        return connection().session().m_user;
    }

    /** The server of the attached connection; NotConnected unless its session is live. */
    Server server()
    {
        connection().session();
        return connection().server();
    }

    public void put_ChunkSizeFolderDefault(int size)
    {
        set("ChunkSizeFolderDefault", Items.validChunkSize(size));
    }

    public void put_ChunkSizeFilesDefault(int size)
    {
        set("ChunkSizeFilesDefault", Items.validChunkSize(size));
    }

    public void put_ChunkSizeFileActivityLogEntriesDefault(int size)
    {
        set("ChunkSizeFileActivityLogEntriesDefault", Items.validChunkSize(size));
    }

    public void RunningOnServer(boolean runningOnServer)
    {
        set("RunningOnServer", runningOnServer);
    }
}
