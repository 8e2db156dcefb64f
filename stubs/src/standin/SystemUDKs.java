// Stand-in server: the SystemUDKs COM class, the server's system keys, found by ID or name.
package standin;

public class SystemUDKs extends Items
{
    public Record ixFindByID(Object id)
    {
        return findBy("attributeID", id);
    }

    public Record ixFindByName(String name)
    {
        return findBy("AttributeName", name);
    }
}
