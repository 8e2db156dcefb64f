package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

// /**
// * The Role class represents an ECM Role object.
// */
public class Role extends ActiveXComponent {

    //  * Allocate a new, empty Role object.
    //  */
    public Role() {
        // Creates a new COM object from its ProgID. It is bound to no ECM instance until set_ECM
        // is called.
        super("Agilent.ECMAPI.Role");
    }

    //  * Create an initially empty Role object. A reference to the ECM object
    //  * must be passed in to bind the Role to an ECM instance.
    //  * 
    //  * @param ecm A reference to the ECM instance that contains this Role
    //  */
    public Role(ECM ecm) throws ECMException, Exception {
        super("Agilent.ECMAPI.Role");
        // The COM object exists before it is bound. If set_ECM throws, the constructor throws and
        // no Role is returned.
        this.set_ECM(ecm);
    }

    //  * This parameterized constructor is used for native Automation
    //  * interoperability.
    //  */
    public Role(Dispatch d) {
        // Wraps an existing automation object, such as one returned by Roles.Item or Copy, without
        // creating a new one.
        super(d);
    }

    //  * Gets the ECM instance associated with this ECM Role.
    //  * 
    //  * @return An ECM object, or null if not associated to a particular ECM
    //  * instance.
    //  */
    public  ECM get_ECM() throws ECMException, Exception
    {
        try{
        	// A Dispatch whose pointer is 0 means no ECM is bound, and that case becomes null.
        	Dispatch dp = Dispatch.get(this,"ixECMInstance").getDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                return new ECM(dp);
            return null;
        }
        catch (Exception e)
        {
            // If throwUpAsNeeded returns normally, execution falls through to the null return
            // below. So null can also mean a failure that was not rethrown.
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    //  * Sets the ECM instance associated with this ECM Role.
    //  * 
    //  * @param value An ECM object.
    //  */

    public  void set_ECM(ECM value) throws ECMException, Exception
    {
        try
        {
            // The ECM is wrapped in a Variant so it is passed as an object reference.
            Variant loc = new Variant(value);
            Dispatch.put(this, "ixECMInstance", loc);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * The name of the ECM Role.
    //  * 
    //  * @return The name
    //  */
    public String get_Name() throws ECMException, Exception
    {
        String value = "";
        try
        {
            // Returns "" when the read fails and the exception is not rethrown.
            value = Dispatch.get(this, "name").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * The name of the ECM Role.
    //  * 
    //  * @param value The name.
    //  */
    public void set_Name(String value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "name", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * The description of the ECM Role.
    //  * 
    //  * @return The description
    //  */
    public  String get_Description() throws ECMException, Exception
    {
        String value = "";
        try
        {
            // Returns "" when the read fails and the exception is not rethrown. An empty
            // description looks the same.
            value = Dispatch.get(this, "description").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * The description of the ECM Role.
    //  * 
    //  * @param value The description
    //  */
    public  void set_Description(String value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "description", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * A read-only value representing the ID of the ECM Role.
    //  * 
    //  * @return the ECMObjectID.
    //  */
    public  ECMObjectID get_ID() throws ECMException, Exception
    {
        // This property has no setter in this class, so the ID only comes from the automation
        // side.
        ECMObjectID value = null;
        try
        {
            Dispatch dp = Dispatch.get(this, "ixID").getDispatch();
            // Null when the role has no ID object, or when a failure is not rethrown.
            if(dp != null && dp.m_pDispatch != 0)
                value = new ECMObjectID(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * A boolean flag indicating whether this Role is available in the folder.
    //  * 
    //  * @return The flag.
    //  */
    public  boolean get_AvailableInFolder() throws ECMException, Exception
    {
        // Returns false when a failure is not rethrown, as the other flag getters here also do.
        boolean value = false;
        try
        {
            value = Dispatch.get(this, "AvailableInFolder").getBoolean();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * A boolean flag indicating whether this Role is available in the folder.
    //  * 
    //  * @param value The flag.
    //  */
    public  void set_AvailableInFolder(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "AvailableInFolder", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * A boolean flag indicating whether this Role is an instrument Role.
    //  * 
    //  * @return returns true or false
    //  */
    public  boolean get_IsInstrumentRole() throws ECMException, Exception
    {
        boolean value = false;
        try
        {
            // Returns false when a failure is not rethrown, so a failed read looks like a
            // non-instrument role.
            value = Dispatch.get(this, "IsInstrumentRole").getBoolean();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * A boolean flag indicating whether this Role is an instrument Role.
    //  * 
    //  * @param value set to true or false
    //  */
    public  void set_IsInstrumentRole(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "IsInstrumentRole", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * A boolean flag indicating whether this Role is a project Role.
    //  * 
    //  * @return returns true or false
    //  */
    public  boolean get_IsProjectRole() throws ECMException, Exception
    {
        boolean value = false;
        try
        {
            value = Dispatch.get(this, "IsProjectRole").getBoolean();
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * A boolean flag indicating whether this Role is a project Role.
    //  * 
    //  * @param value set to true or false
    //  */
    public  void set_IsProjectRole(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "IsProjectRole", value);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * A boolean flag indicating whether this Role is a system Role.
    //  * 
    //  * @return returns true or false
    //  */
    public  boolean get_IsSystemRole() throws ECMException, Exception
    {
        boolean value = false;
        try
        {
            // Returns false when a failure is not rethrown, so a failed read looks like a
            // non-system role.
            value = Dispatch.get(this, "IsSystemRole").getBoolean();
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * A boolean flag indicating whether this Role is a system Role.
    //  * 
    //  * @param value set to true or false
    //  */
    public  void set_IsSystemRole(boolean value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "IsSystemRole", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Creates a copy of this ECM Role.
    //  * 
    //  * @return A new ECM Role object, with a copy of the content of this object.
    //  */
    public  Role Copy() throws ECMException, Exception
    {
        Role value = null;
        try
        {
            // A returned Dispatch with pointer 0 gives null rather than an empty Role wrapper.
            Dispatch dp = Dispatch.call(this, "ixCopy").toDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new Role(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * Copies the values of the source ECM Role.
    //  * 
    //  * @param from source to copy values from
    //  */
    public  void CopyFrom(Role from) throws ECMException, Exception
    {
        try
        {
        	// The source wrapper is passed directly as the method argument.
        	Dispatch.call(this, "ixCopyFrom", from);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Gets the Privileges object for this Role.
    //  * 
    //  * @return The privileges collection for this Role
    //  */
    public  Privileges GetPrivileges() throws ECMException, Exception
    {
        Privileges value = null;
        try
        {
            // This is a method call on the role. If no object comes back, the result is null.
            Dispatch dp = Dispatch.call(this, "ixGetPrivileges").toDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new Privileges(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * Loads the ECM Role settings from an XML representation of an ECM Role.
    //  * 
    //  * @param value XML representation
    //  */
    public void LoadFromXML(String value) throws ECMException, Exception
    {
        try
        {
            Dispatch.call(this, "LoadFromXML", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Saves and returns the ECM Role as an XML representation.
    //  * 
    //  * @return representation in XML format
    //  */
    public  String SaveToXML() throws ECMException, Exception
    {
        String value = "";
        try
        {
            // The result Variant is converted with toString, not getString.
            value = Dispatch.call(this, "SaveToXML").toString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }
}
