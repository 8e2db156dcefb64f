package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
ElectronicSignature defines a single electronic signature. It can be loaded from XML.

@property ECM : ECM The ECM instance used to retrieve the file Note: before serializing this class, the ECM property is set.
@property SignatureDate : String The Signature Date (read-only). This is the date when the signature was added to the file.
@property User : String The Agilent.ECMAPI.User.Username This specifies who signed this file.
@property Location : String The optional location.
@property Reason : String The optional reason.
*/
public class ElectronicSignature extends ActiveXComponent
{
    /**
     * Creates a new COM signature with no ECM set. The Dispatch constructor below wraps an object
     * the server already returned.
     */
    public ElectronicSignature()
    {
        super("Agilent.ECMAPI.ElectronicSignature");
    }

    /**
    Creates a new ElectronicSignature with the specified ECM
    
    @param oECM : ECM An instance of an ECM object.
    
    @see ECM
    */
    public ElectronicSignature(ECM oECM) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.ElectronicSignature");
        // The ECM is set at construction, so get_ECM returns it with no further call.
        this.set_ECM(oECM);
    }

    public ElectronicSignature(Dispatch d)
    {
        super(d);
    }
    /**
    Get the ECM instance used to retrieve the electronic signature
    Note: before serializing this class, the ECM property is set.
    
    @return ECM An instance of an ECM object.
    */
    public ECM get_ECM()throws ECMException, Exception
    {
        try
        {
            // A missing ECM arrives as a null dispatch or one with pointer 0. Both cases fall
            // through to return null.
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
        // Reached only when no ECM is set, because throwUpAsNeeded always throws on failure.
        return null;
    }
    /**
    Set the ECM instance used to retrieve the electronic signature
    Note: before serializing this class, the ECM property is set.

    @param oECM : ECM
    */
    public void set_ECM(ECM oECM)throws ECMException, Exception
    {
        try
        {
            // Stored under the COM name ixECMInstance, the same name get_ECM reads.
            this.setProperty("ixECMInstance", oECM);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
    }
    /**
    Get the signature date (read-only).
    
    @return String The signature date
    */
    public String get_SignatureDate()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            strValue = this.getPropertyAsString("SignatureDate");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return strValue;
    }
    /**
    Get the user who signed this file
    
    @return String This specifies who signed this file
    */
    public String get_User()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            // The COM property names for user, location and reason are lower-case, unlike
            // SignatureDate. Keep the spelling exactly as passed here.
            strValue = this.getPropertyAsString("user");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }
    /**
    Get the optional location
    
    @return String The optional location
    */
    public String get_Location()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            strValue = this.getPropertyAsString("location");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }
    /**
    Get the optional reason
    
    @return String The optional reason
    */    
    public String get_Reason()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            strValue = this.getPropertyAsString("reason");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }
    /**
    This routine will load the ElectronicSignature from the specified XML.
    
    @param strXML: String The XML string specifying the operation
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
    This routine will save the ElectronicSignature to XML.
    
    @return String The XML string representing the ElectronicSignature
    */
    public String SaveToXML()throws ECMException, Exception
    {
        try
        {
            // On failure throwUpAsNeeded always throws, so the empty string after the catch is
            // never returned for an error.
            return this.invoke("SaveToXML").toString();
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return "";
    }
}
