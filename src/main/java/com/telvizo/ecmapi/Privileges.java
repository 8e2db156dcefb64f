package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

// /**
//  * The Privileges class represents a collection of ECM Privilege objects. The
//  * {@link Privilege} class represents an individual ECM Privilege.
//  */
public class Privileges extends ActiveXComponent {

    //  * Create an initially empty Privileges collection.
    //  */
    public Privileges() {
	    super("Agilent.ECMAPI.Privileges");
	}

    //  * Create an initially empty Privileges collection. A reference to the ECM
    //  * object must be passed in to bind the collection to an ECM instance.
    //  * 
    //  * @param ecm A reference to the ECM instance that contains this
    //  * collection
    //  */
    public Privileges(ECM ecm) throws ECMException, Exception
    {
	    // The collection object is created first and then bound to the ECM. If set_ECM throws, the
	    // constructor throws.
	    super("Agilent.ECMAPI.Privileges");
        this.set_ECM(ecm);
	}

    //  *This parameterized constructor is used for native Automation
    //  * interoperability.
    //  */
    public Privileges (Dispatch d) {
        // Wraps an existing collection object, such as the one returned by Role.GetPrivileges,
        // without creating a new one.
        super(d);
    }

    //  * Gets the ECM instance associated with this ECM Privileges collection.
    //  * 
    //  * @return An ECM object, or null if not associated to a particular ECM
    //  * instance.
    //  */
    public  ECM get_ECM() throws ECMException, Exception
    {
        try
        {
            Dispatch dp1 = Dispatch.get(this,"ixECMInstance").getDispatch();
            // A pointer of 0 means no ECM is bound, and null is returned for that case.
            if(dp1 != null && dp1.m_pDispatch != 0)
               return new ECM(dp1);
            return null;
        }
        catch (Exception e)
        {
            // If throwUpAsNeeded returns without throwing, the null return below is reached. A
            // swallowed failure then reads the same as no ECM.
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    //  * Sets the ECM instance associated with this ECM Privileges collection.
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

    //  * A boolean indicating whether this ECM Privileges collection has been
    //  * loaded from an ECM instance, see {@link #LoadFromECM(ECMObjectID)}.
    //  * 
    //  * @return Gets a value indicating whether this ECM object has been loaded
    //  * from ECM.
    //  */
    public  boolean get_Loaded() throws ECMException, Exception
    {
        boolean value = false;
        try
        {
            // Returns false when a failure is not rethrown, so a failed read looks like a
            // collection that was never loaded.
            value = Dispatch.get(this, "Loaded").getBoolean();
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * The ID of the ECM Role that owns this collection of ECM Privileges.
    //  * 
    //  * @return Gets the role id.
    //  */
    public  ECMObjectID get_RoleID() throws ECMException, Exception
    {
        ECMObjectID value = null;
        try
        {
            // Null when the property holds no object, or when a failure is not rethrown.
            Dispatch dp = Dispatch.get(this,"ixRoleID").getDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new ECMObjectID(dp);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }


    //  * Creates a copy of this ECM Privileges collection.
    //  * 
    //  * @return A new ECM Privileges object, with a copy of the content of this
    //  * object.
    //  */
    public  Privileges Copy() throws ECMException, Exception
    {
        Privileges value = null;
        try
        {
            // A returned Dispatch with pointer 0 gives null rather than an empty Privileges
            // wrapper.
            Dispatch dp = Dispatch.call(this, "ixCopy").toDispatch();
            if(dp != null && dp.m_pDispatch != 0)
                value = new Privileges(dp);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * Copies the values and contents from the source ECM Privileges collection.
    //  * 
    //  * @param from The source for this assignment.
    //  */
    public  void CopyFrom(Privileges from) throws ECMException, Exception
    {
        try
        {
            Dispatch.call(this, "ixCopyFrom", from);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Fetches the ECM Privileges of the specified Role from an ECM instance.
    //  * 
    //  * @param roleID The ID of the Role whose privileges are loaded.
    //  */
    public  void LoadFromECM(ECMObjectID roleID) throws ECMException, Exception
    {
        try
        {
            // The role ID wrapper is passed directly as the method argument.
            Dispatch.call(this, "ixLoadFromECM",roleID);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Populates this collection of ECM Privileges from an XML representation of
    //  * a collection of ECM Privileges.
    //  * 
    //  * @param value The XML string.
    //  */
    public  void LoadFromXML(String value) throws ECMException, Exception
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

    //  * Returns an XML representation of this collection of ECM Privileges.
    //  * 
    //  * @return String value of the XML.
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

    //  * Gets the number of Privileges in this collection.
    //  * 
    //  * @return Returns the count.
    //  */
    public  int Count() throws ECMException, Exception
    {
        int value = 0;
        try
        {
            // Returns 0 when a failure is not rethrown. An empty collection and a failed read then
            // look the same, and a loop bounded by Count runs zero times.
            value = Dispatch.get(this, "ixCount").getInt();
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * Gets the Privilege at the specified index.
    //  * 
    //  * @param index Index of the Privilege
    //  * @return A Privilege item
    //  */
    public  Privilege Item(int index) throws ECMException, Exception
    {
        Privilege value = null;
        try
        {
            // The index is wrapped in a Variant before the call. The valid range is decided by the
            // automation object, not checked here.
            Dispatch dp = Dispatch.call(this, "ixItem", new Variant(index)).toDispatch();
            // Null is returned when no object comes back for the index.
            if(dp != null && dp.m_pDispatch != 0)
                value = new Privilege(dp);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * Adds a Privilege to the collection.
    //  * 
    //  * @param item An ECM Privilege to be added to this collection.
    //  */
    public  void Add(Privilege item) throws ECMException, Exception
    {
        try
        {
            // The item wrapper is passed directly as the method argument.
            Dispatch.call(this, "ixAdd", item);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Removes a Privilege from the collection.
    //  * 
    //  * @param item An ECM Privilege to be removed from the collection.
    //  */
    public  void Remove(Privilege item) throws ECMException, Exception
    {
        try
        {
            Dispatch.call(this, "ixRemove", item);
        }
        catch (Exception e)
        {
            ECMUtils.throwUpAsNeeded(e);
        }
    }
}
