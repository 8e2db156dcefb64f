// Stand-in server: the FolderInfo COM class, a folder with its path, its parent folder object,
// the lists of its subfolders and files, kept once loaded, and its key defaults.
package standin;

public class FolderInfo extends Record
{
    Record m_parentFolder;

    private Items m_folderInfos;

    private Items m_fileInfos;

    public Record ixParentFolder()
    {
        return m_parentFolder;
    }

    public void GetDetails()
    {
        ecm().m_folders.details(this);
    }

    /** The level in the tree, 1 for a top-level folder. */
    public int GetFolderLevel()
    {
        return str("Path").split("/").length - 1;
    }

    public Items ixGetFolderInfos()
    {
        return ixGetFolderInfos_2(false);
    }

    public Items ixGetFolderInfos_2(boolean dontLoadFromECM)
    {
        if (m_folderInfos == null) m_folderInfos = (Items) create("FolderInfos").set("ixECMInstance", ecm());
        if (!dontLoadFromECM && !m_folderInfos.flag("Loaded")) m_folderInfos.ixLoadFromECM(get("ixID"), this);
        return m_folderInfos;
    }

    public Items ixGetFileInfos()
    {
        if (m_fileInfos == null)
        {
            m_fileInfos = (Items) create("FileInfos").set("ixECMInstance", ecm());
            m_fileInfos.ixLoadFromECM(get("ixID"));
        }
        return m_fileInfos;
    }

    public void ClearFolderInfos()
    {
        m_folderInfos = null;
    }

    public void ClearFileInfos()
    {
        m_fileInfos = null;
    }

    public void ClearFilesInfos()
    {
        ClearFileInfos();
    }

    /** The key defaults held on this object (as loaded with the folder, or as set since). */
    public Items ixGetUserDefinedKeyDefaults()
    {
        if (!(get("KeyDefaults") instanceof Items)) set("KeyDefaults", create("UserDefinedKeyDefaults").set("Loaded", true));
        Items defaults = (Items) get("KeyDefaults");
        defaults.set("ixECMInstance", get("ixECMInstance")).set("ixFolderID", get("ixID"));
        return defaults;
    }

    public void ixSetUserDefinedKeyDefaults(Items defaults)
    {
        set("KeyDefaults", defaults);
    }

    public void SaveUserDefinedKeyDefaultsToECM()
    {
        ecm().m_keys.saveDefaults(get("ixID"), ixGetUserDefinedKeyDefaults());
    }

    public void ixSaveUserDefinedKeyDefaultsToECM(Items defaults)
    {
        ixSetUserDefinedKeyDefaults(defaults);
        SaveUserDefinedKeyDefaultsToECM();
    }
}
