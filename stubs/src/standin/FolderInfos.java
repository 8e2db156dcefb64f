// Stand-in server: the FolderInfos COM class, the subfolders of a folder (or the top-level
// folders), each pointing back at the parent folder object it was loaded for.
package standin;

import org.w3c.dom.Element;

public class FolderInfos extends Items
{
    private Record m_parentFolder;

    public FolderInfos()
    {
        set("ChunkFetchOrder", 1);
    }

    public Object ixFolderID()
    {
        return get("ixFolderID");
    }

    @Override
    int defaultChunkSize()
    {
        ECM ecm = ecm();
        return ecm.flag("ChunkFoldersByDefault") ? ecm.num("ChunkSizeFolderDefault") : 0;
    }

    @Override
    public void ixLoadFromECM(Object parentID, Object folder)
    {
        m_parentFolder = (Record) folder;
        set("ixFolderID", parentID == null ? new ECMObjectID() : ((Record) parentID).ixCopy());
        super.ixLoadFromECM(parentID, folder);
    }

    @Override
    void fill(Object[] args, int index)
    {
        super.fill(args, index);
        for (Record item : m_items) ((FolderInfo) item).m_parentFolder = m_parentFolder;
    }

    public void ixLoadFromXML(String xml, FolderInfo folder)
    {
        m_parentFolder = folder;
        LoadFromXML(xml);
    }

    @Override
    Record loadNested(Element e)
    {
        Record item = super.loadNested(e);
        if (item instanceof FolderInfo) ((FolderInfo) item).m_parentFolder = m_parentFolder;
        return item;
    }

    public void GetDetails()
    {
        for (Record item : m_items) ((FolderInfo) item).GetDetails();
    }
}
