// Stand-in server: the FileActivityLogEntries COM class, the audit-trail entries of one file
// revision, chunked by the ECM's defaults when its own ChunkSize is unset.
package standin;

public class FileActivityLogEntries extends Items
{
    @Override
    int defaultChunkSize()
    {
        ECM ecm = ecm();
        return ecm.flag("ChunkFileActivityLogEntriesByDefault") ? ecm.num("ChunkSizeFileActivityLogEntriesDefault") : 0;
    }
}
