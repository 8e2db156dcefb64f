// Stand-in server: the ECM members about metadata keys: each file's user-defined keys, folder key
// defaults, system keys (SystemUDK) and the rules they set on key values, and file key sets.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.telvizo.ecmapi.ECMErrorCode;

public class Keys
{
    private final ECM m_ecm;

    Keys(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Copies for the caller of the items of a list stored on the server (none when nothing is stored). */
    private List<Record> copies(Object stored)
    {
        return m_ecm.copies(stored instanceof Items ? ((Items) stored).m_items : new ArrayList<Record>());
    }

    /** A copy of the keys to store on the server, each value checked against the system key of its name. */
    private Items checked(Items keys, String type)
    {
        Items stored = (Items) Record.create(type);
        for (Record key : keys.m_items)
        {
            for (Record udk : m_ecm.server().m_systemUDKs)
            {
                if (udk.str("AttributeName").equalsIgnoreCase(key.str("Key"))) validate(udk, key);
            }
            stored.m_items.add(key.ixCopy().set("ixECMInstance", null));
        }
        return stored;
    }

    public List<Record> loadUserDefinedKeys(Items list, ECMObjectID fileID)
    {
        Record file = m_ecm.m_files.stored(fileID);
        list.set("ixFileID", ((Record) file.get("ixID")).ixCopy());
        return copies(file.get("Keys"));
    }

    void saveKeys(Items keys, ECMObjectID fileID)
    {
        Record file = m_ecm.m_files.stored(fileID);
        file.set("Keys", checked(keys, "UserDefinedKeys"));
        keys.set("ixFileID", ((Record) file.get("ixID")).ixCopy());
    }

    public List<Record> loadUserDefinedKeyDefaults(Items list, ECMObjectID folderID)
    {
        Record folder = m_ecm.m_folders.stored(folderID);
        list.set("ixFolderID", ((Record) folder.get("ixID")).ixCopy());
        return copies(folder.get("KeyDefaults"));
    }

    void saveDefaults(Object folderID, Items defaults)
    {
        m_ecm.m_folders.stored(folderID).set("KeyDefaults", checked(defaults, "UserDefinedKeyDefaults"));
    }

    /**
     * The file's keys in sets by key type and filter: a key named like a catalog attribute (or one
     * of its synonyms) has its meta base's type name as key type and its category as filter; any
     * other key is of key type "UserDefined" with no filter.
     */
    public List<Record> loadFileKeySets(Items list, ECMObjectID fileID)
    {
        Record file = m_ecm.m_files.stored(fileID);
        list.set("ixFileID", ((Record) file.get("ixID")).ixCopy());
        Map<String, Items> sets = new LinkedHashMap<String, Items>();
        for (Record key : copies(file.get("Keys")))
        {
            String[] group = Catalog.groupOf(key.str("Key"));
            if (!sets.containsKey(group[0] + "\n" + group[1]))
            {
                sets.put(group[0] + "\n" + group[1], (Items) Record.create("FileKeySet").set("KeyType", group[0]).set("Filter", group[1])
                    .set("index", sets.size()).set("ixECMInstance", m_ecm));
            }
            sets.get(group[0] + "\n" + group[1]).ixAdd(Record.create("FileKey").set("name", key.str("Key")).set("value", key.str("value"))
                .set("dataType", key.num("dataType")).set("KeyType", group[0]).set("ixECMInstance", m_ecm));
        }
        return new ArrayList<Record>(sets.values());
    }

    public List<Record> loadSystemUDKs(Items list)
    {
        return m_ecm.copies(m_ecm.server().m_systemUDKs);
    }

    /** The stored system key with the ID of the one given; IDIsMissing when there is none. */
    private Record stored(Record udk)
    {
        Record stored = Server.find(m_ecm.server().m_systemUDKs, "attributeID", udk.num("attributeID"));
        if (stored != null) return stored;
        throw new ServerError(ECMErrorCode.IDIsMissing, "Unknown system key ID " + udk.num("attributeID"));
    }

    /** Refuses an empty name, one another system key than that ID has, and a KeyFormat that is no regular expression. */
    private void checkDefinition(Record udk, int id)
    {
        if (udk.str("AttributeName").trim().isEmpty()) throw new ServerError(ECMErrorCode.InvalidInputParm, "A system key needs a name");
        for (Record other : m_ecm.server().m_systemUDKs)
        {
            if (other.num("attributeID") != id && other.str("AttributeName").equalsIgnoreCase(udk.str("AttributeName")))
            {
                throw new ServerError(ECMErrorCode.InvalidInputParm, "A system key named '" + udk.str("AttributeName") + "' exists");
            }
        }
        try
        {
            Pattern.compile(udk.str("KeyFormat"));
        }
        catch (PatternSyntaxException e)
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The key format is no regular expression: " + e.getMessage());
        }
    }

    /** Adds a system key; the server assigns its ID into the SystemUDK passed. */
    public void ixAddSystemUDK(Record udk)
    {
        Server s = m_ecm.server();
        int id = 0;
        for (Record other : s.m_systemUDKs) id = Math.max(id, other.num("attributeID"));
        checkDefinition(udk, -1);
        udk.set("attributeID", id + 1);
        s.m_systemUDKs.add(udk.ixCopy().set("ixECMInstance", null));
    }

    public void ixUpdateSystemUDK(Record udk)
    {
        Record stored = stored(udk);
        checkDefinition(udk, udk.num("attributeID"));
        stored.ixCopyFrom(udk);
        stored.set("ixECMInstance", null);
    }

    public void ixDeleteSystemUDK(Record udk, String reason)
    {
        m_ecm.server().checkReason(reason);
        m_ecm.server().m_systemUDKs.remove(stored(udk));
    }

    public void ixValidateUDKValue(Record udk, Record key)
    {
        m_ecm.server();
        validate(udk, key);
    }

    /**
     * Refuses a key value that breaks the system key's rules: Required (not empty), its data type
     * (Number, Boolean true/false, Datetime as yyyy-MM-dd or yyyy-MM-dd HH:mm:ss) and its KeyFormat,
     * a regular expression the whole value must match.
     */
    static void validate(Record udk, Record key)
    {
        String value = key.str("value"), name = udk.str("AttributeName");
        if (value.isEmpty())
        {
            if (udk.flag("Required")) throw new ServerError(ECMErrorCode.InvalidInputParm, "The key '" + name + "' requires a value");
            return;
        }
        int type = udk.num("dataType");
        boolean typed = type == 1 ? value.matches("[-+]?\\d+(\\.\\d+)?") : type == 2 ? value.matches("(?i)true|false") : type != 3 || isDate(value);
        if (!typed) throw new ServerError(ECMErrorCode.InvalidInputParm, "'" + value + "' is no " + udk.DataTypeAsString() + " for the key '" + name + "'");
        if (!udk.str("KeyFormat").isEmpty() && !value.matches(udk.str("KeyFormat")))
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "'" + value + "' does not match the format of the key '" + name + "'");
        }
    }

    private static boolean isDate(String value)
    {
        try
        {
            if (value.length() == 10) LocalDate.parse(value);
            else LocalDateTime.parse(value.replace(' ', 'T'));
            return true;
        }
        catch (DateTimeParseException e)
        {
            return false;
        }
    }
}
