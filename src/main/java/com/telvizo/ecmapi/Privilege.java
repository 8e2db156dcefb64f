package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

// /**
//  * The Privilege class represents an ECM Privilege.
//  */
public class Privilege extends ActiveXComponent {

    /**
     * Creates a new COM object from its ProgID. It is bound to no ECM instance until set_ECM is
     * called.
     */
    public Privilege() {
        super("Agilent.ECMAPI.Privilege");
    }

    /**
     * The COM object is created first and then bound. If set_ECM throws, the constructor throws
     * and no Privilege is returned.
     */
    public Privilege(ECM ecm) throws ECMException, Exception {
        super("Agilent.ECMAPI.Privilege");
        this.set_ECM(ecm);
    }

    /**
     * Wraps an existing automation object, such as one returned by Copy or Privileges.Item,
     * without creating a new one.
     */
    public Privilege(Dispatch d) {
        super(d);
    }

    // /**
    //  * Gets the ECM instance associated with this ECM Privilege.
    //  * 
    //  * @return An ECM object, or null if not associated to a particular ECM
    //  * instance.
    //  */
    public  ECM get_ECM () throws ECMException, Exception {
        try {    			
            // A Dispatch whose native pointer is 0 means the property held no object. That case is
            // mapped to null instead of an ECM wrapping an empty pointer.
            Dispatch dp = Dispatch.get(this,"ixECMInstance").getDispatch();
            if(dp != null && dp.m_pDispatch != 0)
               return new ECM(dp);
            return null;
        }
        catch (Exception e)
        {
        	// If throwUpAsNeeded returns without throwing, execution falls through to the null
        	// return below. So null can mean either no ECM or a failure that was not rethrown.
        	ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    // /**
    //  * Sets the ECM instance associated with this ECM Privilege.
    //  * 
    //  * @param value An ECM object.
    //  */
    public  void set_ECM (ECM value) throws ECMException, Exception {
        try {   
            // The ECM is wrapped in a Variant so it is passed to the automation object as an
            // object reference.
            Variant loc = new Variant(value);
            Dispatch.put(this, "ixECMInstance", loc);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    //  * The name of the ECM Privilege.
    //  * 
    //  * @return The name
    //  */
    public  String get_Name () throws ECMException, Exception {
        // Callers get "" if the read fails and the exception is not rethrown. An empty name and a
        // failed read look the same.
        String value = "";
        try {
            value = Dispatch.get(this, "name").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    //  * The name of the ECM Privilege.
    //  * 
    //  * @param value The name.
    //  */
    public  void set_Name (String value) throws ECMException, Exception {
        try {
            Dispatch.put(this, "name", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    //  * The ID of the ECM Privilege.
    //  * @return An instance of PrivilegeID which holds the ID.
    //  */
    public  PrivilegeID get_ID() throws ECMException, Exception
    {
        // Stays null when the ID property holds no object, or when a failure is not rethrown.
        PrivilegeID value = null;
        try {
            Dispatch dp = Dispatch.get(this,"ixID").getDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new PrivilegeID(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    // * Sets the ID of the ECM Privilege.
    // * @param value the new ID
    // */
    public void set_ID(PrivilegeID value) throws ECMException, Exception
    {
        try
        {
            // The ID wrapper goes across as an object reference inside a Variant, as set_ECM does.
            Variant svalue = new Variant(value);
            Dispatch.put(this, "ixID", svalue);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    // * Gets the alternate ID of the ECM Privilege.
    // * @return the alternate ID
    // */
    public  String get_AlternateID() throws ECMException, Exception
    {
        String value = "";
        try
        {
            value = Dispatch.get (this, "AlternateID").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    // * Sets the alternate ID of the ECM Privilege.
    // * @param value the new alternate ID
    // */
    public void set_AlternateID(String value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "AlternateID", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    // * Gets the group ID of the ECM Privilege.
    // * @return the group ID
    // */
    public int get_GroupID() throws ECMException, Exception
    {
        // Returns 0 when a failure is not rethrown, which cannot be told apart from a real group
        // ID of 0.
        int value = 0;
        try
        {
            value = Dispatch.get(this, "groupID").getInt();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    // * Sets the group ID of the ECM Privilege.
    // * @param value the new group ID
    // */
    public void set_GroupID(int value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "groupID", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    // * Gets the action type of the ECM Privilege.
    // * @return the action type
    // */
    public enumPrivilegeActionType get_ActionType() throws ECMException, Exception
    {
        // View is the fallback when the read fails and the exception is not rethrown, so a failed
        // read looks like a View privilege.
        enumPrivilegeActionType value = enumPrivilegeActionType.View;
        try
        {
            Variant svalue = Dispatch.get(this, "ActionType");
            // The automation side stores the action type as an int, and lookup turns it back into
            // the enum constant.
            int enumValue = svalue.getInt();
            value = enumPrivilegeActionType.lookup(enumValue);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    // * Sets the action type of the ECM Privilege.
    // * @param Value the new action type
    // */
    public void set_ActionType(enumPrivilegeActionType Value) throws ECMException, Exception
    {
        try
        {
            // A null Value throws NullPointerException here. It is caught below and handed to
            // throwUpAsNeeded like any automation error.
            int intValue = Value.value();
            Dispatch.put(this,"ActionType",intValue);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    // * Gets the enabled flag of the ECM Privilege.
    // * @return the enabled flag
    // */
    public  boolean get_IsEnabled() throws ECMException, Exception
    {
        // Returns false when a failure is not rethrown, so a failed read looks like a disabled
        // privilege.
        boolean value = false;
        try
        {
            value = Dispatch.get(this, "IsEnabled").getBoolean();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    // * Sets the enabled flag of the ECM Privilege.
    // * @param value the new enabled flag
    // */
    public  void set_IsEnabled(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "IsEnabled", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    // * Gets the system flag of the ECM Privilege.
    // * @return the system flag
    // */
    public  boolean get_IsSystem() throws ECMException, Exception
    {
        // Returns false when a failure is not rethrown, so a failed read looks like a non-system
        // privilege.
        boolean value = false;
        try
        {
            value = Dispatch.get(this, "IsSystem").getBoolean();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    //  * Sets the system flag of the ECM Privilege.
    //  * @param value the new system flag
    //  */
    public  void set_IsSystem(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "IsSystem", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    //  * Create a copy of this ECM Privilege.
    //  * 
    //  * @return A new ECM Privilege object, with a copy of the content of this
    //  * object.
    //  */
    public  Privilege Copy() throws ECMException, Exception
    {
        Privilege value = null;
        try
        {
            // Copy is a method call, not a property read. A returned Dispatch with pointer 0 gives
            // null rather than an empty wrapper.
            Dispatch dp = Dispatch.call(this, "ixCopy").toDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new Privilege(dp);

        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    // /**
    //  * Copies the values of the source ECM Privilege.
    //  * 
    //  * @param from The source.
    //  */
    public  void CopyFrom(Privilege from) throws ECMException, Exception
    {
        try
        {
            // The source wrapper is passed directly as the call argument, and its values are
            // copied into this object.
            Dispatch.call(this, "ixCopyFrom", from);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    //  * Loads the ECM Privilege settings from an XML representation of an ECM
    //  * Privilege.
    //  * 
    //  * @param data XML INPUT
    //  */
    public  void LoadFromXML(String data) throws ECMException, Exception
    {
        try
        {
            Dispatch.call(this, "LoadFromXML", data);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    // /**
    //  * Saves the ECM Privilege as an XML representation.
    //  * 
    //  * @return string in XML format
    //  */
    public  String SaveToXML() throws ECMException, Exception
    {
        String value = "";
        try
        {
            // The result Variant is converted with toString, while the property getters use
            // getString.
            value = Dispatch.call(this, "SaveToXML").toString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }
}
