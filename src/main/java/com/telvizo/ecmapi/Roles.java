package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

// /**
// * The Roles class represents a collection of ECM Role objects. The {@link Role}
// * class represents an individual ECM Role.
// */
public class Roles extends ActiveXComponent {

	//  * Create an initially empty Roles collection.
	//  */
	public Roles() {
		// Creates a new, empty collection object. It is bound to no ECM instance until set_ECM is
		// called.
		super("Agilent.ECMAPI.Roles");
	}

    //  * Create an initially empty Roles collection. A reference to the ECM object
    //  * must be passed in to bind the Roles to an ECM instance.
    //  * 
    //  * @param ecm A reference to the ECM instance that contains the Roles
    //  */
	public Roles(ECM ecm) throws ECMException, Exception {
		super("Agilent.ECMAPI.Roles");
        // The collection is created before it is bound. If set_ECM throws, the constructor throws.
        this.set_ECM(ecm);
	}

	//  * This parameterized constructor is used for native Automation
	//  * interoperability.
	//  */
	public Roles(Dispatch d) {
		// Wraps an existing collection object without creating a new one.
		super(d);
	}

	//  * Gets the ECM instance associated with this ECM Roles collection.
	//  * 
	//  * @return An ECM object, or null if not associated to a particular ECM
	//  * instance.
	//  */
	public ECM get_ECM() throws ECMException, Exception {
        try{
            Dispatch dp1 = Dispatch.get(this,"ixECMInstance").getDispatch();
            // A pointer of 0 means no ECM is bound, and null is returned for that case.
            if(dp1 != null && dp1.m_pDispatch != 0)
                return new ECM(dp1);
            return null;
        }
        catch (Exception e)
        {
            // If throwUpAsNeeded returns without throwing, the null return below is reached.
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
	}

	//  * Sets the ECM instance associated with this ECM Roles collection.
	//  * 
	//  * @param value An ECM object.
	//  */
	public  void set_ECM(ECM value) throws ECMException, Exception
	{
        try {
        	// The ECM is wrapped in a Variant so it is passed as an object reference.
        	Variant loc = new Variant(value);
        	Dispatch.put(this, "ixECMInstance", loc);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}

	//  * A boolean indicating whether this Roles collection has been loaded from
	//  * an ECM instance, see {@link #LoadFromECM()}.
	//  * 
	//  * @return Gets a value indicating whether this ECM object has been loaded
	//  * from ECM.
	//  */
	public  boolean get_Loaded() throws ECMException, Exception
	{
		boolean value = false;
        try {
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

	//  * Creates a copy of this ECM Roles collection.
	//  * 
	//  * @return A new ECM Roles object, with a copy of the content of this
	//  * object.
	//  */
	public  Roles Copy() throws ECMException, Exception
	{
		Roles value = null;
        try {
        	Dispatch dp = Dispatch.call(this, "ixCopy").toDispatch();
        	// A returned Dispatch with pointer 0 gives null rather than an empty Roles wrapper.
        	if(dp != null && dp.m_pDispatch != 0)
        		value = new Roles(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Copies the values and contents from the source ECM Roles collection into
	//  * this one.
	//  * 
	//  * @param value The source for this assignment.
	//  */
	public  void CopyFrom(Roles value) throws ECMException, Exception
	{
        try {
        	Dispatch.call(this, "ixCopyFrom",value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}

	//  * Fetches the list of all ECM Roles from an ECM instance.
	//  */
	public  void LoadFromECM() throws ECMException, Exception
	{
        try {
        	// Takes no argument. The member name is passed exactly as written.
        	Dispatch.call(this, "LoadFromECM");
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}

	//  * Populates this collection of ECM Roles from an XML representation of a
	//  * collection of ECM Roles.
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

	//  * Returns an XML representation of this collection of ECM Roles.
	//  * 
	//  * @return String value of the XML.
	//  */
	public  String SaveToXML() throws ECMException, Exception
	{
		String value="";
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

	//  * Gets the number of Roles in this collection.
	//  * 
	//  * @return Returns the count.
	//  */
	public  int Count() throws ECMException, Exception
	{
		int value = 0;
        try
        {
        	// Returns 0 when a failure is not rethrown. An empty collection and a failed read then
        	// look the same.
        	value = Dispatch.get(this, "ixCount").getInt();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Gets the Role at the specified index.
	//  * 
	//  * @param index Index of the Role
	//  * @return A Role item
	//  */
	public  Role Item(int index) throws ECMException, Exception
	{
		Role value=null;
        try
        {
        	// The index is wrapped in a Variant before the call. The valid range is decided by the
        	// automation object.
        	Dispatch dp = Dispatch.call(this, "ixItem", new Variant(index)).toDispatch();
        	// Null is returned when no object comes back for the index.
        	if(dp != null && dp.m_pDispatch != 0)
        		value = new Role(dp);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Adds a Role to the collection.
	//  * 
	//  * @param value An ECM Role to be added to this collection.
	//  */
	public  void Add(Role value) throws ECMException, Exception
	{
        try {
        	// The role wrapper is passed directly as the method argument.
        	Dispatch.call(this, "ixAdd",value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}
	
	//  * Removes a Role from the collection.
	//  * 
	//  * @param value An ECM Role to be removed from the collection.
	//  */
	public  void Remove(Role value) throws ECMException, Exception
	{
        try {
        	Dispatch.call(this, "ixRemove",value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}
}
