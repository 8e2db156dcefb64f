// Stand-in server: the ECM members that search and select files through dialogs, which act as a
// user who accepts what they open with.
package standin;

import com.jacob.com.Variant;

public class Searches
{
    private final ECM m_ecm;

    Searches(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** Runs the search the SearchXML describes under the folder, and writes that search back into the SearchXML. */
    public void ixSearchDialog(ECMObjectID initialFolderID, Record searchXML, Variant canceled)
    {
        m_ecm.m_folders.stored(initialFolderID);
        SearchXML search = searchXML instanceof SearchXML ? (SearchXML) searchXML : new SearchXML();
        search.Parse(SearchXML.xml(search.has("SearchType") ? search.num("SearchType") : 3, search.str("Expression"), Server.id(initialFolderID)));
        FileFinder finder = (FileFinder) Record.create("FileFinder").set("ixECMInstance", m_ecm);
        finder.ixInitFromSearchXML(search);
        finder.DoSearch();
        canceled.putBooleanRef(false);
    }

    /**
     * Accepts the file it opens on when that is of one of the types ("txt;pdf", "*.txt", ...); opened
     * on a folder (which must exist) or on nothing, it has no file chosen and hands back none.
     */
    public Items ixSelectFilesDialog(int dialogType, ECMObjectID folderToSelect, String fileTypes, boolean allowMultiSelect,
        boolean allowSearch, boolean allowParentSelection)
    {
        Server s = m_ecm.server();
        Items chosen = (Items) Record.create("FileInfos").set("ixECMInstance", m_ecm).set("Loaded", true);
        Record file = Documents.find(s, Server.id(folderToSelect));
        if (file != null && FileFinder.isOfType(file.str("OriginalName"), fileTypes == null ? null : fileTypes.split("[;,\\s]+")))
        {
            chosen.m_items.add(m_ecm.m_files.handOut(file));
        }
        else if (file == null && !Server.id(folderToSelect).isEmpty()) m_ecm.m_folders.stored(folderToSelect);
        return chosen;
    }

    /** As SelectFilesDialog, opened on the <FolderToSelect> of types <FileTypes> of the init XML; the output XML is the chosen FileInfos' XML. */
    public void ixSelectFilesDialogXML(int dialogType, String initXML, String configXML, Variant outputXML)
    {
        String select = Server.tag(initXML, "FolderToSelect");
        Items chosen = ixSelectFilesDialog(dialogType, select.isEmpty() ? null : ECMObjectID.of(select), Server.tag(initXML, "FileTypes"), true, true, true);
        outputXML.putStringRef(chosen.SaveToXML());
    }
}
