// Stand-in server: the FileKeySets COM class, a file's key sets, found by key type or filter.
package standin;

public class FileKeySets extends Items
{
    public Record ixGetFileKeySetByKeyType(String keyType)
    {
        return findBy("KeyType", keyType);
    }

    public Record ixGetFileKeySetByFilter(String filter)
    {
        return findBy("Filter", filter);
    }
}
