// Stand-in server: the generic record, a COM object whose members are properties by name
// (case-insensitive), with the XML round-trip and copies every record has. A COM class with
// members of its own beyond properties extends it.
package standin;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import com.telvizo.ecmapi.ECMErrorCode;

public class Record
{
    String m_type = getClass().getSimpleName();

    final Map<String, Object> m_props = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

    /** The object of the COM class of that name: its own class in this package, else a generic list or record. */
    static Record create(String type)
    {
        Record record;
        try
        {
            record = Class.forName("standin." + type).asSubclass(Record.class).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
            record = Items.isList(type) ? new Items() : new Record();
        }
        record.m_type = type;
        return record;
    }

    /** Objects whose public members this object offers as its own (the areas of ECM). */
    Object[] parts()
    {
        return new Object[0];
    }

    Object get(String name)
    {
        return m_props.get(name);
    }

    boolean has(String name)
    {
        return m_props.containsKey(name);
    }

    Record set(String name, Object value)
    {
        m_props.put(name, value);
        return this;
    }

    /** Takes the caller's properties, all but its ECM and those named, which the server keeps for itself. */
    Record accept(Record input, String... kept)
    {
        Set<String> skip = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        skip.addAll(Arrays.asList(kept));
        skip.add("ixECMInstance");
        for (Map.Entry<String, Object> p : input.m_props.entrySet())
        {
            Object v = p.getValue();
            if (!skip.contains(p.getKey())) set(p.getKey(), v instanceof Record ? ((Record) v).ixCopy() : v);
        }
        return this;
    }

    String str(String name)
    {
        Object value = get(name);
        return value == null ? "" : value.toString();
    }

    int num(String name)
    {
        return new com.jacob.com.Variant(get(name)).getInt();
    }

    boolean flag(String name)
    {
        return new com.jacob.com.Variant(get(name)).getBoolean();
    }

    /** The ECM this record reaches the server through. */
    ECM ecm()
    {
        if (!(get("ixECMInstance") instanceof ECM)) throw new ServerError(ECMErrorCode.ECMNotSet, "The ECM property is not set");
        return (ECM) get("ixECMInstance");
    }

    public String SaveToXML()
    {
        StringBuilder xml = new StringBuilder("<").append(m_type).append(">");
        for (Map.Entry<String, Object> p : m_props.entrySet())
        {
            Object v = p.getValue();
            String t = v instanceof Integer ? "i" : v instanceof Long ? "l" : v instanceof Boolean ? "b" : v instanceof String ? "s" : "o";
            if (v == null || v instanceof ECM || v instanceof ECMConnection || !(v instanceof Record) && t.equals("o")) continue;
            xml.append("<").append(p.getKey()).append(" t=\"").append(t).append("\">");
            xml.append(v instanceof Record ? ((Record) v).SaveToXML() : escape(v.toString()));
            xml.append("</").append(p.getKey()).append(">");
        }
        saveContent(xml);
        return xml.append("</").append(m_type).append(">").toString();
    }

    void saveContent(StringBuilder xml)
    {
    }

    public void LoadFromXML(String xml)
    {
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            load(builder.parse(new InputSource(new StringReader(xml))).getDocumentElement());
        }
        catch (ServerError e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "The XML cannot be read: " + e.getMessage());
        }
    }

    void load(Element root)
    {
        Object ecm = get("ixECMInstance");
        m_props.clear();
        set("ixECMInstance", ecm);
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element) loadContent((Element) n);
        }
    }

    void loadContent(Element e)
    {
        String t = e.getAttribute("t"), text = e.getTextContent();
        set(e.getTagName(), t.equals("i") ? (Object) Integer.valueOf(text) : t.equals("l") ? (Object) Long.valueOf(text)
            : t.equals("b") ? (Object) Boolean.valueOf(text) : t.equals("o") ? loadNested(first(e)) : text);
    }

    Record loadNested(Element e)
    {
        Record record = create(e.getTagName());
        record.set("ixECMInstance", get("ixECMInstance"));
        record.load(e);
        return record;
    }

    static Element first(Element e)
    {
        Node n = e.getFirstChild();
        while (!(n instanceof Element)) n = n.getNextSibling();
        return (Element) n;
    }

    static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A new list of that COM class on this record's ECM, loaded from the server for the argument. */
    Items loadList(String type, Object arg)
    {
        Items list = (Items) create(type).set("ixECMInstance", ecm());
        list.LoadFromECM(arg);
        return list;
    }

    private static final List<String> TYPED = Arrays.asList("UserDefinedKey", "UserDefinedKeyDefault", "SystemUDK", "FileKey");

    private static final String[] DATA_TYPES = { "String", "Number", "Boolean", "Datetime", "Comment", "Custom" };

    /** The name of the record's dataType (the codes of enumSystemUDKDataType), for the classes that have it. */
    public String DataTypeAsString()
    {
        if (!TYPED.contains(m_type)) throw new IllegalArgumentException("Unknown name: DataTypeAsString");
        int type = num("dataType");
        return type >= 0 && type < DATA_TYPES.length ? DATA_TYPES[type] : "Unknown";
    }

    public Record ixCopy()
    {
        Record copy = create(m_type);
        copy.ixCopyFrom(this);
        return copy;
    }

    public void ixCopyFrom(Record other)
    {
        set("ixECMInstance", other.get("ixECMInstance"));
        LoadFromXML(other.SaveToXML());
    }
}
