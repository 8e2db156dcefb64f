// Stand-in server: the generic list, a COM collection of records (FolderInfos, UserInfos, ...)
// with its properties, its items by 0-based index and their XML round-trip.
package standin;

import java.util.ArrayList;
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
