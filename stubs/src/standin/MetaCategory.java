// Stand-in server: the MetaCategory COM class, a category of the catalog, with its attributes.
package standin;

public class MetaCategory extends Record
{
    public Items ixGetMetaAttributes()
    {
        return loadList("MetaAttributes", get("id"));
    }
}
