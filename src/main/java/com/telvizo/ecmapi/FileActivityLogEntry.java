package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
This represents a single entry file activity log.  The FileActivityLog objects are part of the FileActivity Logging feature which is supported from the ECMAPI.

@property ECM : ECM The ECM instance used to retrieve the file Note: before serializing this class, the ECM property is set.
@property DateTime : String The Date of the log.
@property User : String The Username creating the log.
@property Description : String The description of the activity.
@property Reason : String The optional reason.
@property LogActivityType : enumLogActivityType The activity type.
@property enumLogObjectType : The enumLogObjectType.
@property ComputerName : String The client computer which created the log.
@property Application : String The client application which created the log.
@property ObjectID : String The optional object ID.
*/
public class FileActivityLogEntry extends ActiveXComponent
{
    /**
     * Creates a new COM entry with no ECM set. The Dispatch constructor below wraps an entry the
     * server already returned.
     */
    public FileActivityLogEntry()
    {
        super("Agilent.ECMAPI.FileActivityLogEntry");
    }
    /**
    Creates a new FileActivityLogEntry with the specified ECM
    
    @param ecm An instance of an ECM object. Required.
    
    @see ECM
    */
    public FileActivityLogEntry(ECM ecm) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.FileActivityLogEntry");
        // The ECM is required for this entry, so it is set immediately.
        this.set_ECM(ecm);
    }
    public FileActivityLogEntry(Dispatch d)
    {
        super(d);
    }
    /**
    Get the ECM instance used to retrieve the log entry
    Note: before serializing this class, the ECM property is set.
    
    @return ECM An instance of an ECM object.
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
        // Reached only when no ECM is set, because throwUpAsNeeded always throws on failure.
        return null;
    }
    /**
    Set the ECMObject instance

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
    Gets the date of the log entry
    
    @return String The date of the log entry
    */
    public String get_DateTime()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            // The date comes back as a string in whatever format the server produces. It is not
            // parsed here.
            strValue = this.getPropertyAsString("DateTime");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }
    /**
    Gets the user who triggered the file activity
    
    @return String The user who triggered the file activity
    */
    public String get_User()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            // Most COM property names of this entry are lower-case, unlike DateTime. Keep the
            // spelling exactly as passed.
            strValue = this.getPropertyAsString("user");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }
    /**
    Gets the description of the activity
    
    @return String The description of the activity
    */
    public String get_Description()throws ECMException, Exception
    {
        String strValue = "";
        try
        {
            strValue = this.getPropertyAsString("description");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }        
        return strValue;
    }    
    /**
    Gets the optional reason
    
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
    This represents the file activity for the log
    
    @return enumLogActivityType The file activity for the log
    */
    public enumLogActivityType get_LogActivityType()throws ECMException, Exception
    {
        // None is only a placeholder. A successful read replaces it with the lookup result, and a
        // failure throws.
        enumLogActivityType value = enumLogActivityType.None;
        try
        {
            // The server returns the activity type as an int, and lookup maps it to the Java enum.
            // Both sides must therefore keep the same numbers.
            int nValue = this.getPropertyAsInt("logActivityType");
            value = enumLogActivityType.lookup(nValue);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return value;
    }
    
   /**
    This represents the file object type for the log
    
    @return enumLogObjectType The file object type for the log
    */
    public enumLogObjectType get_enumLogObjectType()throws ECMException, Exception
    {
        // None is only a placeholder. A successful read replaces it with the lookup result, and a
        // failure throws.
        enumLogObjectType value = enumLogObjectType.None;
        try
        {
            // This getter is named after the enum type, while the COM property it reads is
            // logObjectType.
            int nValue = this.getPropertyAsInt("logObjectType");
            value = enumLogObjectType.lookup(nValue);
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return value;
    }
    /**
    Get the computer name where the log entry was registered
    
    @return String The computer name where the log entry was registered
    */
    public String get_ComputerName()throws ECMException, Exception
    {
        String value = "";
        try
        {
            value = this.getPropertyAsString("computerName");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return value;
    }
    /**
    Get the application used to generate the log entry
    
    @return String The application used to generate the log entry
    */
    public String get_Application()throws ECMException, Exception
    {
        String value = "";
        try
        {
            value = this.getPropertyAsString("application");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return value;
    }
    /**
    The ObjectID that the event refers to
    
    @return String The ObjectID that the event refers to
    */
    public String get_ObjectID()throws ECMException, Exception
    {
        String value = "";
        try
        {
            // The ID comes back as a plain string, not an ECMObjectID. Use new ECMObjectID(String)
            // when an object is needed.
            value = this.getPropertyAsString("objectID");
        }
        catch (Exception oException)
        {
            ECMUtils.throwUpAsNeeded(oException);
        }
        return value;
    }

    /**
    This routine will load the FileActivityLogEntry from the specified XML.
    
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
    This routine will save the FileActivityLogEntry to XML.
    
    @return String The XML string representing the FileActivityLogEntry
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
}
