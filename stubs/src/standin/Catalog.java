// Stand-in server: the ECM members about the metadata catalog of the settings: meta bases, their
// categories and the categories' attributes with their synonyms.
package standin;

import java.util.ArrayList;
import java.util.List;

public class Catalog
{
    private final ECM m_ecm;

    Catalog(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** The catalog row of that part with that ID, or null. */
    static String[] row(String part, String id)
    {
        for (String[] row : Server.catalog(part)) if (row[0].equals(id)) return row;
        return null;
    }

    /** { the meta base's type name, the category } of the attribute a key name or synonym stands for; { "UserDefined", "" } for none. */
    static String[] groupOf(String keyName)
    {
        for (String[] attribute : Server.catalog("attributes"))
        {
            boolean named = attribute[2].equalsIgnoreCase(keyName);
            for (String synonym : attribute[4].split("\\|")) named |= synonym.equalsIgnoreCase(keyName);
            String[] category = row("categories", attribute[1]);
            if (named) return new String[] { row("bases", category[1])[3], category[2] };
        }
        return new String[] { "UserDefined", "" };
    }

    /** Records of the rows of that part (those under that parent ID unless it is -1), with the rows' fields under those names. */
    private List<Record> rows(String part, String type, int parentID, String... names)
    {
        m_ecm.server();
        List<Record> records = new ArrayList<Record>();
        for (String[] row : Server.catalog(part))
        {
            if (parentID >= 0 && !row[1].equals(String.valueOf(parentID))) continue;
            Record record = Record.create(type).set("ixECMInstance", m_ecm);
            for (int i = 0; i < names.length; i++) record.set(names[i], row[i].matches("\\d+") ? (Object) Integer.valueOf(row[i]) : row[i]);
            records.add(record);
        }
        return records;
    }

    public List<Record> loadMetaBases(Items list)
    {
        return rows("bases", "MetaBase", -1, "id", "name", "Type", "TypeName");
    }

    public List<Record> loadMetaCategories(Items list, int metaBaseID)
    {
        list.set("ixMetaBaseID", metaBaseID);
        return rows("categories", "MetaCategory", metaBaseID, "id", "metaBaseID", "name");
    }

    public List<Record> loadMetaAttributes(Items list, int metaCategoryID)
    {
        list.set("ixMetaCategoryID", metaCategoryID);
        return rows("attributes", "MetaAttribute", metaCategoryID, "id", "metaCategoryID", "name", "dataType");
    }

    /** Every attribute as <MetaAttribute> with its ID, name, data type, category and base, and its <Synonym>s when asked. */
    public String GetAllMetaAttributesAsXML(boolean includeSynonyms)
    {
        m_ecm.server();
        StringBuilder xml = new StringBuilder("<MetaAttributes>");
        for (String[] attribute : Server.catalog("attributes"))
        {
            String[] category = row("categories", attribute[1]);
            xml.append("<MetaAttribute><ID>").append(attribute[0]).append("</ID><Name>").append(Record.escape(attribute[2]))
                .append("</Name><DataType>").append(attribute[3]).append("</DataType><Category>").append(Record.escape(category[2]))
                .append("</Category><Base>").append(Record.escape(row("bases", category[1])[1])).append("</Base>");
            for (String synonym : attribute[4].split("\\|"))
            {
                if (includeSynonyms && !synonym.isEmpty()) xml.append("<Synonym>").append(Record.escape(synonym)).append("</Synonym>");
            }
            xml.append("</MetaAttribute>");
        }
        return xml.append("</MetaAttributes>").toString();
    }
}
