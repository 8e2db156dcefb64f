package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * ECM API FolderInfos class.</br>
 * This class represents a collection of ECM FolderInfo objects.
 */
public class FolderInfos extends ActiveXComponent {

    /**
     * Creates an instance of the ECM API FolderInfos class.
     */
    public FolderInfos() {
        // Creates a new COM collection from this ProgID. The other constructors either also attach
        // an ECM object or wrap an existing COM collection.
        super("Agilent.ECMAPI.FolderInfos");
    }

    /**
     * Creates an instance of the ECM API FolderInfos class.
     */
    public FolderInfos(ECM ixECMInstance) throws ECMException, Exception {
        super("Agilent.ECMAPI.FolderInfos");
        set_ECM(ixECMInstance);
    }

    /**
     * This connstuctor is used ONLY internally.<br/>
     * This class is not used as input parameter.
     * 
     * @param d
     */
    public FolderInfos(Dispatch d) {
        super(d);
    }

    /**
     * Gets an associated ECM object.
     */
    public ECM get_ECM() throws ECMException, Exception {
        try{
            Dispatch ECMinstance = getProperty("ixECMInstance").getDispatch();
            if(ECMinstance == null || ECMinstance.m_pDispatch == 0)
                return null;
            return new ECM(ECMinstance);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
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
     * Gets whether the collection is loaded.
     */
    public boolean get_Loaded() throws ECMException, Exception {
        try{
            return getPropertyAsBoolean("Loaded");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return false;
    }

    /**
     * Gets the ID of the ECM folder for which the collection was loaded.
     * @return ECMObjectID
     */
    public ECMObjectID get_FolderID() throws ECMException, Exception {
        try{
            // Null when COM returns an empty reference instead of an ID object.
            Dispatch FolderID = this.invoke("ixFolderID").toDispatch();
            if(FolderID == null || FolderID.m_pDispatch == 0)
                return null;
            return new ECMObjectID(FolderID);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Sets the ID of the parent ECM folder of which child folders queried from a server are loaded in an object
     * (when LoadFromECM called).
     */
    public void set_FolderID(ECMObjectID folderID) throws ECMException, Exception {
        try{
            // Sets the parent whose child folders LoadFromECM queries.
            setProperty("ixFolderID", folderID);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	
    /**
     * Gets the number of child folders that should use a memory.<br/>
     * When number of child folders in container (parent folder) exceeds ChunkSize value, then only first
     * ChuckSize folders are loaded for the container.
     * @return integer
     */
    public int get_ChunkSize() throws ECMException, Exception {
        try{
            // ChunkSize caps one load. With ChunkSize 100 and 250 child folders, only the first
            // 100 are loaded until LoadNextChunk is called.
            return getPropertyAsInt("ChunkSize");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return 0;
    }

    /**
     * Sets the number of child folders that should use a memory.<br/>
     * When number of child folders in container (parent folder) exceeds ChunkSize value, then only first
     * ChuckSize folders are loaded for the container.
     * @return none
     */
    public void set_ChunkSize(int value) throws ECMException, Exception {
        try{
            // No range check is made here; the value goes to COM as given.
            setProperty("ChunkSize", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the order in which child folders are sorted while loading from ECM.<br/>
     * Values: Ascending or Descending.  Default value is Ascending.
     * @return enumChunkFetchOrder
     */
    public enumChunkFetchOrder get_ChunkFetchOrder() throws ECMException, Exception {
        try{
            int iValue = getPropertyAsInt("ChunkFetchOrder");
            // The stored integer is mapped back through enumChunkFetchOrder.lookup, which decides
            // what an unrecognised value gives.
            return enumChunkFetchOrder.lookup(iValue);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // This fallback matches the documented default order, Ascending.
        return enumChunkFetchOrder.Ascending;
    }

    /**
     * Sets the order in which child folders are sorted while loading from ECM.<br/>
     * Values: Ascending or Descending.  Default value is Ascending.
     * @return none
     */
    public void set_ChunkFetchOrder(enumChunkFetchOrder value) throws ECMException, Exception {
        try {
            // A null value throws here, inside the try, so it is handled through throwUpAsNeeded
            // like a COM error.
            int iValue = value.value();
            setProperty("ChunkFetchOrder", iValue);
        }
        catch (Exception e) {
       	    ECMUtils.throwUpAsNeeded(e);
       	}
    }
   

    /**
     * Loads child folders from a server.
     * @return none
     */
    public void LoadFromECM(ECMObjectID parentID, FolderInfo folder) throws ECMException, Exception {
        try{
            // parentID selects whose children are queried, and folder is passed as the parent
            // object. Both go to COM as Variants.
            this.invoke("ixLoadFromECM", new Variant(parentID), new Variant(folder));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	

    /**
     * Loads folders into a collection from XML.<br/>
     * @param xml XML with folders to load.
     * @return none
     */
    public void LoadFromXML(String xml) throws ECMException, Exception {
        try{
            // The one-argument form calls the plain LoadFromXML member with the raw string. The
            // two-argument form calls ixLoadFromXML with Variants.
            this.invoke("LoadFromXML", xml);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	

    /**
     * Loads folders into a collection from XML.<br/>
     * @param xml XML with folders to load.
     * @param folder The parent folder.
     * @return none
     */
    public void LoadFromXML(String xml, FolderInfo folder) throws ECMException, Exception {
        try{
            this.invoke("ixLoadFromXML", new Variant(xml), new Variant(folder));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	
	
    /**
     * Loads next chunk of child folders from ECM.
     * @return none
     */
    public void LoadNextChunk() throws ECMException, Exception {
        try{
            // Fetches the chunk that NextChunkIndex points at, so the order of ChunkSize,
            // NextChunkIndex and this call matters.
            this.invoke("LoadNextChunk");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
	
    /**
     * Serializes folder details into an XML string.<br/>
     * This method may be used to serialize a folder in order to use it with LoadFromXML method for another client.
     * @return String XML string.<br/>
     */
    public String SaveToXML() throws ECMException, Exception {
        String strXML = "";
        try{
            strXML = this.invoke("SaveToXML").toString();
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // Stays empty when the COM call failed and the exception was not rethrown.
        return strXML;
    }

    /**
     * Reloads data for the current collection from ECM.
     * @return none
     */
    public void GetDetails() throws ECMException, Exception {
        try{
            this.invoke("GetDetails");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the number of folders in the collection.
     * @return integer
     */
    public int Count() throws ECMException, Exception {
        try{
            // With chunking, this counts the folders loaded so far, which can be fewer than the
            // parent's children.
            return getPropertyAsInt("ixCount");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return 0;
    }

    /**
     * Gets a specific folder from the collection by index.
     * @return FolderInfo
     */
    public FolderInfo Item(int nIndex) throws ECMException, Exception {
        try{
            Dispatch item = invoke("ixItem", new Variant(nIndex)).toDispatch();
            // Null when COM returns no object for nIndex.
            if(item == null || item.m_pDispatch == 0)
                return null;
            return new FolderInfo(item);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /** 
     * Adds a folder to the folders collection.
     * @return none
     */
    public void Add(FolderInfo folder) throws ECMException, Exception {
        try{
            // Add and Remove hand the folder to the COM collection wrapped in a Variant.
            this.invoke("ixAdd", new Variant(folder));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /** 
     * Removes a folder from the folders collection.
     * @return none
     */
    public void Remove(FolderInfo folder) throws ECMException, Exception {
        try{
            this.invoke("ixRemove", new Variant(folder));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the counter that indicates index of next chunk to load when you call LoadNextChunk.
     * Change it only if you do not want to load first chunk
     * @return integer
     */
    public int get_NextChunkIndex() throws ECMException, Exception {
        try{
            return getPropertyAsInt("NextChunkIndex");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return 0;
    }

    /**
     * Sets the counter that indicates index of next chunk to load when you call LoadNextChunk.
     * Change it only if you do not want to load first chunk
     * @return none
     */
    public void set_NextChunkIndex(int value) throws ECMException, Exception {
        try{
            // Set this before LoadNextChunk only to start from a later chunk instead of the first.
            setProperty("NextChunkIndex", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
}
