// Stand-in server: the generic list, a COM collection of records (FolderInfos, UserInfos, ...)
// with its properties, its items by 0-based index and their XML round-trip.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.telvizo.ecmapi.ECMErrorCode;

public class Items extends Record
{
    final List<Record> m_items = new ArrayList<Record>();

    static boolean isList(String type)
    {
        return type.endsWith("s") && !type.endsWith("us") && !type.endsWith("ss");
    }

    public int ixCount()
    {
        return m_items.size();
    }

    public Record ixItem(int index)
    {
        if (index < 0 || index >= m_items.size())
        {
            throw new ServerError(ECMErrorCode.InvalidInputParm, "No item at index " + index + " of " + m_items.size());
        }
        return m_items.get(index);
    }

    public void ixAdd(Record item)
    {
        m_items.add(item);
    }

    public void ixRemove(Record item)
    {
        for (int i = 0; i < m_items.size(); i++)
        {
            if (m_items.get(i) == item || m_items.get(i).SaveToXML().equals(item.SaveToXML()))
            {
                m_items.remove(i);
                return;
            }
        }
    }

    /** The first item whose property has that value (compared as text, case-insensitively), or null. */
    Record findBy(String property, Object value)
    {
        for (Record item : m_items) if (item.str(property).equalsIgnoreCase(String.valueOf(value))) return item;
        return null;
    }

    public void put_ChunkSize(int size)
    {
        set("ChunkSize", validChunkSize(size));
    }

    static int validChunkSize(int size)
    {
        if (size < 1) throw new ServerError(ECMErrorCode.ChunkSizeNotValid, "A chunk size must be at least 1, not " + size);
        return size;
    }

    /** The chunk size the ECM gives this kind of list when its own is unset; 0 for no chunks. */
    int defaultChunkSize()
    {
        return 0;
    }

    private Object[] m_loadArgs = new Object[0];

    public void LoadFromECM()
    {
        fill(new Object[0], 0);
    }

    public void LoadFromECM(Object arg)
    {
        fill(new Object[] { arg }, 0);
    }

    public void ixLoadFromECM(Object arg)
    {
        fill(new Object[] { arg }, 0);
    }

    public void ixLoadFromECM(Object arg1, Object arg2)
    {
        fill(new Object[] { arg1, arg2 }, 0);
    }

    public void LoadNextChunk()
    {
        fill(m_loadArgs, num("NextChunkIndex"));
    }

    public void LoadNextChunk(Object arg)
    {
        fill(new Object[] { arg }, num("NextChunkIndex"));
    }

    /**
     * Loads chunk number index (all items when the list has no chunk size) of what the ECM's
     * member load<list class> answers for the arguments, in the list's ChunkFetchOrder.
     */
    @SuppressWarnings("unchecked")
    void fill(Object[] args, int index)
    {
        Object[] in = new Object[args.length + 1];
        in[0] = this;
        System.arraycopy(args, 0, in, 1, args.length);
        List<Record> all = (List<Record>) Com.call(ecm(), "load" + m_type, in);
        m_loadArgs = args;
        if (has("ChunkFetchOrder") && num("ChunkFetchOrder") == 0) Collections.reverse(all);
        int size = num("ChunkSize") > 0 ? num("ChunkSize") : defaultChunkSize();
        m_items.clear();
        if (size <= 0) m_items.addAll(all);
        else if (index >= 0) m_items.addAll(all.subList(Math.min(index * size, all.size()), Math.min((index + 1) * size, all.size())));
        set("NextChunkIndex", size > 0 && index >= 0 && (index + 1) * size < all.size() ? index + 1 : -1);
        set("Loaded", true);
    }

    @Override
    void saveContent(StringBuilder xml)
    {
        xml.append("<ixItems>");
        for (Record item : m_items) xml.append(item.SaveToXML());
        xml.append("</ixItems>");
    }

    @Override
    void load(Element root)
    {
        m_items.clear();
        super.load(root);
    }

    @Override
    void loadContent(Element e)
    {
        if (!e.getTagName().equals("ixItems"))
        {
            super.loadContent(e);
            return;
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element) m_items.add(loadNested((Element) n));
        }
    }
}
