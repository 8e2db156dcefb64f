package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
This is a list of electronic FileActivity Log entries.  It can be lazy loaded from the FileID.

@property ECM : ECM The ECM instance used to retrieve the file
@property ChunkSize : int The maximum chunk size used to load the FileActivity log.
@property Loaded : boolean Indicates whether the FileActivity log entries are loaded from the FileID
@property FileID : ECMObjectID The file ID (DataPacket, DataFolder or DataFile). Note: Before serializing this class, the FileID is set.
@property NextChunkIndex : int The next chunk index used to load the FileActivity log.
@property Count : int The read-only count of FileActivityLogEntry objects in the list
@property Item(int) : FileActivityLogEntry The read-only entry at the 0-based index
*/
public class FileActivityLogEntries extends ActiveXComponent
{
    /**
     * Creates an empty COM list with no ECM. Set the ECM before Count, Item, Add, Remove or a
     * chunk load need it.
     */
    public FileActivityLogEntries()
    {
        super("Agilent.ECMAPI.FileActivityLogEntries");
    }

    /**
    Creates a new FileActivityLogEntries with the specified ECM
    
    @param ecm An instance of an ECM object.
    
    @see ECM
    */
    public FileActivityLogEntries(ECM ecm) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.FileActivityLogEntries");
        this.set_ECM(ecm);
    }

    /**
     * Wraps a list object the server already returned, without creating a new one.
     */
    public FileActivityLogEntries(Dispatch d)
    {
        super(d);
    }
    /**
    Get the ECM instance used to retrieve the FileActivity log entries
    Note: before serializing this class, the ECM property is set.
    
    @return ECM An instance of an ECM object.
    
    @see ECM
    */
    public ECM get_ECM()throws ECMException, Exception
    {
        try
        {
            // A missing ECM arrives as a null dispatch or pointer 0, and either case returns null.
            Dispatch dp = this.getProperty("ixECMInstance").getDispatch();
            if (dp != null && dp.m_pDispatch != 0)
            {
                return new ECM(dp);
            }
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return null;
    }
    /**
    Set the ECM instance used to retrieve the FileActivity log entries
    Note: before serializing this class, the ECM property is set.

    @param ecm An instance of an ECM object.
    
    @see ECM
    */
    public void set_ECM(ECM ecm)throws ECMException, Exception
    {
        try
        {
            this.setProperty("ixECMInstance", ecm);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }    
    /**
    Get the chunk size used to load the FileActivity log
    
    @return int The chunk size
    */
    public int get_ChunkSize()throws ECMException, Exception
    {
        int nValue = 0;
        try
        {
            // ChunkSize is the maximum number of entries a chunked load reads, and LoadNextChunk
            // depends on it.
            nValue = this.getPropertyAsInt("ChunkSize");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return nValue;
    }
    /**
    Set the chunk size used to load the FileActivity log

    @param nValue The chunk size
    */
    public void set_ChunkSize(int nValue)throws ECMException, Exception
    {
        try
        {
            // Set this before loading so that chunked reads use it.
            this.setProperty("ChunkSize", nValue);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }
    /**
    Indicates whether the FileActivity log entries are loaded from the FileID
    
    @return boolean Whether the FileActivity log entries are loaded from the FileID
    */
    public boolean get_Loaded()throws ECMException, Exception
    {
        boolean fValue = false;
        try
        {
            // Stays false until a load happens, through LoadFromECM or implicitly through Count or
            // Item.
            fValue = this.getPropertyAsBoolean("Loaded");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return fValue;
    }
    /**
    Get the file ID (DataPacket, DataFolder or DataFile)
    Note: Before serializing this class, the FileID is set.
    
    @return ECMObjectID The file ID (DataPacket, DataFolder or DataFile)
    
    @see ECMObjectID
    */
    public ECMObjectID get_FileID()throws ECMException, Exception
    {
        ECMObjectID oECMObjectID = null;
        try
        {
            // Returns null when no file ID is stored and the server returns no object.
            Dispatch dp = this.getProperty("ixFileID").getDispatch();
            if (dp != null && dp.m_pDispatch != 0)
            {
                oECMObjectID = new ECMObjectID(dp);
            }
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return oECMObjectID;
    }
    /**
    Set the file ID (DataPacket, DataFolder or DataFile)

    @param ixFileID The file ID (DataPacket, DataFolder or DataFile)
    
    @see ECMObjectID
    */
    public void set_FileID(ECMObjectID ixFileID)throws ECMException, Exception
    {
        try
        {
            // Unlike set_ECM, the ID is wrapped in a Variant explicitly before it is stored under
            // ixFileID.
            this.setProperty("ixFileID", new Variant(ixFileID));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }    
    /**
    Get the next chunk index used to load the FileActivity log
    
    @return int The next chunk index
    */
    public int get_NextChunkIndex()throws ECMException, Exception
    {
        int nValue = 0;
        try
        {
            // Tracks which chunk the next LoadNextChunk call reads.
            nValue = this.getPropertyAsInt("NextChunkIndex");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return nValue;
    }
    /**
    Set the next chunk index to use to load the FileActivity Log

    @param nValue The next chunk index
    */
    public void set_NextChunkIndex(int nValue)throws ECMException, Exception
    {
        try
        {
            // Changing this value moves where the next LoadNextChunk call starts reading.
            this.setProperty("NextChunkIndex", nValue);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }    

    /**
    Causes the list to be loaded.  This is automatically called if the Count property is accessed or
    an object is accessed using the Item property.
    This routine will load from ECM the specified ECMObjectID.
    
    @param oFileID The ECMObjectID to load from
	
	@see ECMObjectID
    */
    public void LoadFromECM(ECMObjectID oFileID)throws ECMException, Exception
    {
        try
        {
            // Loads the log for the given ID on the server into this list.
            this.invoke("ixLoadFromECM", new Variant(oFileID));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    This routine will load the FileActivityLogEntries from the specified XML.
    
    @param xml The XML string
    */
    public void LoadFromXML(String xml)throws ECMException, Exception
    {
        try
        {
            this.invoke("LoadFromXML", new Variant(xml));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    This routine will load the next sequential log chunk; the argument is ignored.
    This method should only be used if ChunkSize is used.
    */
    public void LoadNextChunk(String xml)throws ECMException, Exception
    {
        try
        {
            // The xml argument is never forwarded, so this call does the same as the no-argument
            // LoadNextChunk.
            this.invoke("LoadNextChunk");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }    
    /**
    This routine will save the FileActivityLogEntries to XML.
    
    @return String The XML string
    */
    public String SaveToXML()throws ECMException, Exception
    {
        try
        {
            // On failure throwUpAsNeeded always throws, so the empty string below is never
            // returned for an error.
            return this.invoke("SaveToXML").toString();
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return "";
    }

    /**
    Get the read-only count of FileActivityLogEntry objects in the list
    Causes the list to be loaded If Not already loaded. 

    @return int Returns the Count of entries
    */
    public int Count()throws ECMException, Exception
    {
        int nValue = 0;
        try
        {
            // Reading ixCount can load the list first, so this getter can fail in the same ways as
            // a load.
            nValue = this.getPropertyAsInt("ixCount");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return nValue;
    }
    /**
    Get the read-only entry at the 0-based index
    Causes the list to be loaded If Not already loaded. 
    
    @param nIndex The 0-based index
    
    @return FileActivityLogEntry The item at the specified index
    */
    public FileActivityLogEntry Item(int nIndex)throws ECMException, Exception
    {
        FileActivityLogEntry value = null;
        try
        {
            // nIndex is 0-based. With Count() of 5, the valid indexes are 0 to 4.
            Dispatch dp = this.invoke("ixItem", new Variant(nIndex)).toDispatch();
            if (dp != null && dp.m_pDispatch != 0)
            {
                // Null is returned instead when the server yields no object for the index.
                value = new FileActivityLogEntry(dp);
            }
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return value;
    }    
    /**
    Adds the specified fileActivityLogEntry to the list.
    
    @param fileActivityLogEntry The FileActivityLogEntry object to add to the list.
    
	@see FileActivityLogEntry
    */
    public void Add(FileActivityLogEntry fileActivityLogEntry)throws ECMException, Exception
    {
        try
        {
            // Add and Remove also load the list first when it is not yet loaded.
            this.invoke("ixAdd", new Variant(fileActivityLogEntry));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    Remove the specified fileActivityLogEntry entry from the list.
    
    @param fileActivityLogEntry The FileActivityLogEntry object to remove from the list. 
	
	@see FileActivityLogEntry
    */
    public void Remove(FileActivityLogEntry fileActivityLogEntry)throws ECMException, Exception
    {
        try
        {
            // The entry is passed as a COM object. Which entry it matches is decided on the
            // server.
            this.invoke("ixRemove", new Variant(fileActivityLogEntry));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }

    /**
    This routine will load the next sequential log chunk.
    This method should only be used if ChunkSize is used.
    */
    public void LoadNextChunk()throws ECMException, Exception
    {
        try
        {
            // Each call reads one chunk of at most ChunkSize entries, starting at NextChunkIndex.
            this.invoke("LoadNextChunk");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
}
