package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * ECM API FolderInfo class.</br>
 * This class represents a single ECM folder.</br>
 * It may contain child folders as well as child files.
 */
public class FolderInfo extends ActiveXComponent {

    /**
     * Creates an instance of the ECM API FolderInfo class.
     */
    public FolderInfo() {
        // Creates a new COM object from this ProgID, and every member below forwards to it by
        // name. Each wrapper passes any exception to ECMUtils.throwUpAsNeeded and falls through to
        // its fallback return if that call comes back.
        super("Agilent.ECMAPI.FolderInfo");
    }

    /**
     * Creates an instance of the ECM API FolderInfo class.
     */
    public FolderInfo(ECM ixECMInstance) throws ECMException, Exception {
        super("Agilent.ECMAPI.FolderInfo");
        // The COM object exists before the ECM link is set. If set_ECM throws, the constructor
        // throws too and no FolderInfo is returned.
        set_ECM(ixECMInstance);
    }

    /**
     * This connstuctor is used ONLY internally.<br/>
     * This class is not used as input parameter.
     * 
     * @param d
     */
    public FolderInfo(Dispatch d) {
        // Wraps a COM object that already exists, such as one returned by another call, without
        // creating a new one.
        super(d);
    }

    /**
     * Gets an associated ECM object.
     */
    public ECM get_ECM() throws ECMException, Exception {
        try{
            Dispatch ECMinstance = getProperty("ixECMInstance").getDispatch();
            // A Dispatch holding a zero pointer stands for an empty COM reference. Returning null
            // here means callers never get a wrapper whose calls would fail on an empty object.
            if(ECMinstance == null || ECMinstance.m_pDispatch == 0)
                return null;
            return new ECM(ECMinstance);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // This line runs only when ECMUtils.throwUpAsNeeded returns instead of throwing. So null
        // means either no linked ECM object or a failure that was not rethrown.
        return null;
    }

    /**
     * Sets an associated ECM object.
     */
    public void set_ECM(ECM ixECMInstance) throws ECMException, Exception {
        try{
            setProperty("ixECMInstance", ixECMInstance);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the ECM folder name.
     * @return String The name of the ECM folder.
     */
    public String get_Name() throws ECMException, Exception {
        try{
            return getPropertyAsString("name");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // Fallback when the exception was not rethrown.
        return "";
    }

    /**
     * Gets the ECM folder ID.
     * @return ECMObjectID
     */
    public ECMObjectID get_ID() throws ECMException, Exception {
        try{
            Dispatch ID = getProperty("ixID").getDispatch();
            if(ID == null || ID.m_pDispatch == 0)
                return null;
            return new ECMObjectID(ID);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Sets the ECM folder ID.
     */
    public void set_ID(ECMObjectID ixID) throws ECMException, Exception {
        try{
            // The ID is wrapped in a Variant before it is set, while set_ECM passes its object
            // directly.
            setProperty("ixID", new Variant(ixID));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the ECM folder full path.
     * @return String The full path of the ECM folder.
     */
    public String get_Path() throws ECMException, Exception {
        try{
            return getPropertyAsString("Path");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Gets the ID of the parent ECM folder.
     * @return ECMObjectID
     */
    public ECMObjectID get_ParentID() throws ECMException, Exception {
        try{
            Dispatch ID = getProperty("ixParentID").getDispatch();
            if(ID == null || ID.m_pDispatch == 0)
                return null;
            return new ECMObjectID(ID);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Gets the parent ECM folder.
     * @return FolderInfo
     */
    public FolderInfo get_ParentFolder() throws ECMException, Exception {
        try{
            Dispatch ParentFolder = getProperty("ixParentFolder").toDispatch();
            // Null when the COM property holds no folder object.
            if(ParentFolder == null || ParentFolder.m_pDispatch == 0)
                return null;
            return new FolderInfo(ParentFolder);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Clears the list of the ECM documents for the current ECM folder.
     */
    public void ClearFileInfos() throws ECMException, Exception {
        try{
            invoke("ClearFileInfos");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Clears the list of the ECM folders contained in the current ECM folder.
     */
    public void ClearFolderInfos() throws ECMException, Exception {
        try{
            invoke("ClearFolderInfos");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Loads the details of the current ECM folder.
     * @return none
     */
    public void GetDetails() throws ECMException, Exception {
        try{
            invoke("GetDetails");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
	}
	
    /**
     * Gets the list of the ECM documents for the current ECM folder.
     * @return FileInfos
     */
    public FileInfos GetFileInfos() throws ECMException, Exception {
        try{
            Dispatch returnValue = this.invoke("ixGetFileInfos").toDispatch();
            return new FileInfos(returnValue);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Gets the list of the ECM folders contained in the current ECM folder.
     * @return FolderInfos
     */
    public FolderInfos GetFolderInfos() throws ECMException, Exception {
        try{
            Dispatch returnValue = this.invoke("ixGetFolderInfos").toDispatch();
            if(returnValue == null || returnValue.m_pDispatch == 0)
                return null;
            return new FolderInfos(returnValue);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Gets the list of the ECM folders contained in the current ECM folder.</br>
     * This overloaded version provides additional parameter.</br>
     * Use parameter 'bDontLoadFromECM' to specify if the list should be loaded from ECM
     * (if parameter is false) or from the cached list (if parameter is true).
     * @return FolderInfos
     */
    public FolderInfos GetFolderInfos(boolean bDontLoadFromECM) throws ECMException, Exception {
        try{
            // true reads the cached list and false loads it from ECM. The flag travels as the
            // single element of the argument array.
            Variant vbDontLoadFromECM = new Variant(bDontLoadFromECM);
            Variant[] arguments = { vbDontLoadFromECM };
            Dispatch returnValue = this.invoke("ixGetFolderInfos_2", arguments).toDispatch();
            if(returnValue == null || returnValue.m_pDispatch == 0)
                return null;
            return new FolderInfos(returnValue);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
	}
	
    /**
     * Retrieves level of the current ECM folder with respect to Repository root level (level 0).
     * @return integer
     */
    public int GetFolderLevel() throws ECMException, Exception {
        try{
            // Levels count from the repository root at 0, so a folder directly under the root
            // gives 1 and one below that gives 2.
            return(this.invoke("GetFolderLevel").getInt());
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // This fallback equals the root level, so a 0 after a failure that was not rethrown reads
        // the same as the root.
        return 0;
    }

    /**
     * Gets the user defined key default settings object.
     */
    public UserDefinedKeyDefaults GetUserDefinedKeyDefaults() throws ECMException, Exception {
        try{
            Dispatch oUserDefinedKeyDefaults = this.invoke("ixGetUserDefinedKeyDefaults").toDispatch();
            if(oUserDefinedKeyDefaults == null || oUserDefinedKeyDefaults.m_pDispatch == 0)
                return null;
            return new UserDefinedKeyDefaults(oUserDefinedKeyDefaults);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Loads the current ECM folder from the XML.<br/>
     * After loading, all file and folder information is available for the current container.
     */
    public void LoadFromXML(String strXML) throws ECMException, Exception {
        try{
            Variant vXML = new Variant(strXML);
            this.invoke("LoadFromXML", vXML);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Serializes folder details into an XML string.<br/>
     * This method may be used to serialize a folder in order to use it with LoadFromXML method for another client.
     * @return String
     */
    public String SaveToXML() throws ECMException, Exception {
        try{
            // The returned XML is meant as input for LoadFromXML on another client.
            return this.invoke("SaveToXML").toString();
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Same as ClearFileInfos method.
     */
    public void ClearFilesInfos() throws ECMException, Exception {
        try{
            // ClearFilesInfos is a separate COM member from ClearFileInfos, although both are
            // documented to do the same.
            this.invoke("ClearFilesInfos");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	
    /**
     * Sets the user defined keys defaults.
     */
    public void SetUserDefinedKeyDefaults(UserDefinedKeyDefaults oUserDefinedKeyDefaults) throws ECMException, Exception {
        try{
            Variant vUserDefinedKeyDefaults = new Variant(oUserDefinedKeyDefaults);
            Variant[] arguments = { vUserDefinedKeyDefaults };
            // This only sets the defaults on this object. SaveUserDefinedKeyDefaultsToECM is the
            // call that writes defaults to ECM.
            this.invoke("ixSetUserDefinedKeyDefaults",arguments);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Saves the user defined key defaults of this folder to ECM.
     */
    public void SaveUserDefinedKeyDefaultsToECM() throws ECMException, Exception {
        try{
            this.invoke("SaveUserDefinedKeyDefaultsToECM");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Saves the user defined key defaults of this folder to ECM.</br>
     * This overloaded version provides additional parameter.</br>
     * @param oUserDefinedKeyDefaults The user defined key defaults to save.
     */
    public void SaveUserDefinedKeyDefaultsToECM(UserDefinedKeyDefaults oUserDefinedKeyDefaults) throws ECMException, Exception {
        try{
            Variant vUserDefinedKeyDefaults = new Variant(oUserDefinedKeyDefaults);
            Variant[] arguments = { vUserDefinedKeyDefaults };
            // Passes the defaults to save as an argument, instead of taking them from this object.
            this.invoke("ixSaveUserDefinedKeyDefaultsToECM",arguments);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
}
