package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
This object is used uniquely identify objects stored in Agilent.ECMAPI.

@property StringValue : String The Object ID as a string.  This is a read/write property.
*/
public class ECMObjectID extends ActiveXComponent
{
    /**
    This is the default constructor.
    */
    public ECMObjectID()
    {
        super("Agilent.ECMAPI.ECMObjectID");
    }
    /**
    This creates a new ECMObjectID instance
    
    @param oECM : ECM An instance of an ECM object.
    
    @see ECM
    */
    public ECMObjectID(ECM oECM) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.ECMObjectID");
    }
    /**
    This creates a new ECMObjectID instance with the specified string

    @param strID : String The object ID as a string.
    */
    public ECMObjectID(String strID) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.ECMObjectID");
        this.set_StringValue(strID);
    }
    /**
     * Wraps an existing COM object instead of creating a new one. Used for IDs handed back by the
     * server.
     */
    public ECMObjectID(Dispatch d)
    {
        super(d);
    }
    /**
    Get the Object ID (in string format).
    
    @return String The object ID
    */
    public String get_StringValue()throws ECMException, Exception
    {
        // throwUpAsNeeded always throws, so a failed read never returns this empty string. The
        // initializer only satisfies definite assignment.
        String strValue = "";
        try
        {
            strValue = this.getPropertyAsString("StringValue");        
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return strValue;
    }
    /**
    Set the Object ID (in string format).

    @param strValue : String The object ID
    */
    public void set_StringValue(String strValue)throws ECMException, Exception
    {
        try
        {
            this.setProperty("StringValue", strValue);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
    }
    /**
    This creates a new ECMObjectID pointing to the same object.
    
    @return ECMObjectID The new ECMObjectID with the same value.
    */
    public ECMObjectID Copy()throws ECMException, Exception
    {
        ECMObjectID oECMObjectID = null;
        try
        {
            // Returns null rather than an empty ID when the server returns no object (m_pDispatch
            // of 0).
            Dispatch dp = this.invoke("ixCopy").toDispatch();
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
    This sets this ECMObjectID to the specified value.
    */
    public void CopyFrom(ECMObjectID oECMObjectID)throws ECMException, Exception
    {
        try
        {
            // The server copies the value into this object's own COM instance. The argument
            // remains a separate object.
            this.invoke("ixCopyFrom", new Variant(oECMObjectID));
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }
    /**
    This returns whether the ECMObjectID is empty

    @return boolean Whether the ECMObjectID is empty.
    */
    public boolean IsEmpty()throws ECMException, Exception
    {
        boolean fValue = false;
        try
        {
            // Whether the ID is empty is decided on the server, not by testing StringValue here.
            fValue = this.invoke("IsEmpty").getBoolean();
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return fValue;
    }
    /**
    This returns whether the ECMObjectID is equal to the specified ECMObjectID.
    
    @param oECMObjectID : The ECMObjectID to compare the object to.
    
    @return boolean Whether the objects are equal.
    */
    public boolean Equals(ECMObjectID oECMObjectID)throws ECMException, Exception
    {
        boolean fValue = false;
        try
        {
            // The comparison runs on the server through ixEquals.
            Variant vArg1 = new Variant(oECMObjectID);
            Variant[] vArgs = { vArg1 };
            fValue = this.invoke("ixEquals", vArgs).getBoolean();
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return fValue;
    }
}
