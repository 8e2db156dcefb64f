// Stand-in server: the MetaBase COM class, a meta base of the catalog, with its categories.
package standin;

public class MetaBase extends Record
{
    public Items ixGetMetaCategories()
    {
        return loadList("MetaCategories", get("id"));
    }
}
