// Stand-in server: the FileInfos COM class, the files of a folder, found by file ID.
package standin;

public class FileInfos extends Items
{
    public FileInfos()
    {
        set("ChunkFetchOrder", 1);
    }

    @Override
    int defaultChunkSize()
    {
        ECM ecm = ecm();
        return ecm.flag("ChunkFilesByDefault") ? ecm.num("ChunkSizeFilesDefault") : 0;
    }

    public Record ixFindByFileID(ECMObjectID id)
    {
        for (Record item : m_items) if (id.ixEquals((ECMObjectID) item.get("ixID"))) return item;
        return null;
    }
}
