package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
This is a list of electronic signatures.  It can be lazy loaded from the FileID.

@property ECM : ECM The ECM instance used to retrieve the file
@property Loaded : boolean Indicates whether the signatures are loaded from the FileID
@property FileID : ECMObjectID The file ID (DataPacket, DataFolder or DataFile). Note: Before serializing this class, the FileID is set.
@property Count : int The read-only count of ElectronicSignature objects in the list
@property Item(int) : ElectronicSignature The read-only signature at the 0-based index
*/
public class ElectronicSignatures extends ActiveXComponent
{
    /**
     * Creates an empty COM list with no ECM. Set the ECM before Count, Item, Add or Remove trigger
     * the lazy load.
     */
    public ElectronicSignatures()
    {
        super("Agilent.ECMAPI.ElectronicSignatures");
    }

    /**
    Creates a new ElectronicSignatures with the specified ECM
    
    @param oECM: ECM An instance of an ECM object.
    
    @see ECM
    */
    public ElectronicSignatures(ECM oECM) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.ElectronicSignatures");
        this.set_ECM(oECM);
    }

    /**
     * Wraps a list object the server already returned, without creating a new one.
     */
    public ElectronicSignatures(Dispatch d)
    {
        super(d);
    }
    /**
    Get the ECM instance used to retrieve the electronic signature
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
    Set the ECM instance used to retrieve the electronic signature
    Note: before serializing this class, the ECM property is set.

    @param oECM: An instance of an ECM object.
    
    @see ECM
    */
    public void set_ECM(ECM oECM)throws ECMException, Exception
    {
        try
        {
            this.setProperty("ixECMInstance", oECM);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }
    /**
    Indicates whether the signatures are loaded from the FileID
    
    @return boolean Whether the signatures are loaded from the FileID
    */
    public boolean get_Loaded()throws ECMException, Exception
    {
        boolean fValue = false;
        try
        {
            // Stays false until a load happens, either through LoadFromECM or implicitly through
            // Count, Item, Add or Remove.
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
            // The file ID is stored under the COM name ixFileID. There is no setter for it in this
            // class.
            Dispatch dp = this.getProperty("ixFileID").getDispatch();
            if (dp != null && dp.m_pDispatch != 0)
            {
                // Returns null when no file ID has been set and the server returns no object.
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
    Causes the list to be loaded.  This is automatically called if the Count property is accessed or
    an object is accessed using the Item property.
    This routine will load from ECM the specified ECMObjectID.
    
    @param oFileID : ECMObjectID The ECMObjectID to load from
	
	@see ECMObjectID
    */
    public void LoadFromECM(ECMObjectID oFileID)throws ECMException, Exception
    {
        try
        {
            // Loads the signatures for the given ID on the server into this list.
            this.invoke("ixLoadFromECM", new Variant(oFileID));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    This routine will load the ElectronicSignatures from the specified XML.
    
    @param strXML :String
    */
    public void LoadFromXML(String strXML)throws ECMException, Exception
    {
        try
        {
            this.invoke("LoadFromXML", new Variant(strXML));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    This routine will save the ElectronicSignatures to XML.
    
    @return String The XML string
    */
    public String SaveToXML()throws ECMException, Exception
    {
        try
        {
            return this.invoke("SaveToXML").toString();
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return "";
    }

    /**
    Get the read-only count of ElectronicSignature objects in the list
    Causes the list to be loaded If Not already loaded. 

    @return int Returns the Count of signatures
    */
    public int Count()throws ECMException, Exception
    {
        int nValue = 0;
        try
        {
            // Reading ixCount can load the list first. This getter can therefore fail in the same
            // ways as LoadFromECM.
            nValue = this.getPropertyAsInt("ixCount");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return nValue;
    }
    /**
    Get the read-only signature at the 0-based index
    Causes the list to be loaded If Not already loaded. 
    
    @param nIndex : int
    
    @return ElectronicSignature The item at the specified index
    */
    public ElectronicSignature Item(int nIndex)throws ECMException, Exception
    {
        ElectronicSignature value = null;
        try
        {
            // nIndex is 0-based. With 3 signatures, the valid indexes are 0, 1 and 2.
            Dispatch dp = this.invoke("ixItem", new Variant(nIndex)).toDispatch();
            if (dp != null && dp.m_pDispatch != 0)
            {
                // Null is returned instead when the server yields no object for the index.
                value = new ElectronicSignature(dp);
            }
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return value;
    }    
    /**
    Causes the list to be loaded If Not already loaded. 
    
    @param oElectronicSignature : ElectronicSignature The ElectronicSignature object to add to the list. 

	@see ElectronicSignature
    */
    public void Add(ElectronicSignature oElectronicSignature)throws ECMException, Exception
    {
        try
        {
            // Add and Remove load the list first, so the change applies to the loaded signatures.
            this.invoke("ixAdd", new Variant(oElectronicSignature));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    Causes the list to be loaded If Not already loaded. 
    
    @param oElectronicSignature : ElectronicSignature The ElectronicSignature object to remove from the list. 
	
	@see ElectronicSignature
    */
    public void Remove(ElectronicSignature oElectronicSignature)throws ECMException, Exception
    {
        try
        {
            // The signature is passed as a COM object. Which entry it matches is decided on the
            // server.
            this.invoke("ixRemove", new Variant(oElectronicSignature));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
}
