package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * 
 *
 * The MetaCategories class represents a COM Collection of MetaCategory instances for a particular MetaBase instance.
 * @see MetaCategory
 * @see MetaBase
 */
public class MetaCategories extends ActiveXComponent
{
	/** Creates a new instance of MetaCategories class. */
	public MetaCategories()
	{
		// Creates an empty COM collection with no ECM; assign one before LoadFromECM.
		super("Agilent.ECMAPI.MetaCategories");
	}

	/** Creates a new instance of MetaCategories class. */
	public MetaCategories(ECM ecm) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.MetaCategories");
		
		// If assigning the ECM fails, the exception leaves the constructor.
		this.set_ECM(ecm);
	}

	/** Creates a new instance of MetaCategories class. */
	public MetaCategories(Dispatch d) 
	{
		// Wraps an existing dispatch, such as the one MetaBase.GetMetaCategories returns; nothing
		// is loaded or assigned here.
		super(d);
	}	
	
	/** <b>ECM</b> property<br>
	* <br>Gets the properties and actions as represented by the ECM instance.
	* @return the ECM property reference.
	* <br> <br>Sets the properties and actions as represented by the ECM instance.
	* @param ecm - value to be set. This is the ECM instance.
	* <br><br>Provides access to the ECM COM object<br>
	* <br>This class is created without an ECM instance and so this property must be explicitly set in order to run any COM method. The ECM variable needs to be loaded in the code so that the collection will prepare itself to run the ECM Extension Methods. This property is of the type ECM.
	* @see ECM
	*/
	public ECM get_ECM() throws ECMException, Exception
	{	
		ECM returnValue = null;
		try
		{
			// Reads the ECM back from the COM object; the check below maps an empty dispatch to
			// null.
			Dispatch dp = this.getProperty("ixECMInstance").getDispatch();

			// if the return variant does not contain a valid Dispatch (ie it is NULL) 
			// return null back to the caller
			if ( dp != null && dp.m_pDispatch != 0 )
				returnValue = new ECM(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	public void set_ECM(ECM ecm) throws ECMException, Exception
	{
		try
		{
			// Stores the ECM in the COM object that LoadFromECM and the other COM methods rely on.
			this.setProperty( "ixECMInstance", ecm );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}	
	}
	
	/** <b>Loaded</b> property<br>
	* <br>Gets the current status of the collection.
	* @return Boolean value representing the current status of the collection. Returns true if contents are already loaded into the collection, else false.
	* @throws ECMException, Exception
	* <br> <br><b>Description</b>
	* <br> The client application can determine whether the collection's contents are already loaded into memory,
	* or if the Load method is yet to be performed on the collection. If the collection is not yet initialized, a call to
	* the LoadFromECM should be done.
	*/
	public boolean get_Loaded() throws ECMException, Exception
	{
		boolean returnValue = false;		
		try
		{			
			// False comes both from a collection not yet loaded and from a failed read that was
			// not rethrown.
			returnValue = this.getPropertyAsBoolean( "Loaded" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>MetaBaseID</b> property<br>
	* <br>Gets the MetaBaseID of the MetaCategories collection.
	* @return the MetaBaseID of the MetaCategories collection.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br> An application may inquire which MetaBase class the collection is currently designated for. If the collection
	* has not yet had the LoadFromECM method executed on it then the property will be defaulted to 0.
	*/
	public int get_MetaBaseID() throws ECMException, Exception
	{	
		int returnValue= 0;
		
		try
		{
			// Stays 0 until LoadFromECM has run and is also 0 after a swallowed failure, so 0
			// means the collection is not tied to a meta base.
			returnValue = this.getPropertyAsInt( "ixMetaBaseID" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>LoadFromECM</b> method<br>
	* 
	* @param metaBaseID - input parameter - MetaBaseID to indicate a meta base type.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>The collection retrieves the list of MetaCategories that have been defined in the ECM database for the given meta base. 
	*/
	public void LoadFromECM(int metaBaseID) throws ECMException, Exception
	{	
		try
		{
			// The int goes through as the single call argument, while the other methods wrap their
			// arguments in a Variant explicitly. Loaded and MetaBaseID describe the collection
			// after this load.
			this.invoke( "LoadFromECM", metaBaseID );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - xml string representing information about the meta category collection.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Loads the meta category data from the given chunk of XML data. 
	* @see SaveToXML
	*/
	public void LoadFromXML(String data) throws ECMException, Exception
	{	
		try
		{
			// The XML string is wrapped in a Variant as the only argument.
			this.invoke( "LoadFromXML", new Variant(data) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>SaveToXML</b> method<br>
	* 
	* @return string - Xml string representing information about the assembled collection.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Saves information from the collection in xml data format which can be stored to disk. 
	* @see LoadFromXML
	*/
	public String SaveToXML() throws ECMException, Exception
	{			
		String returnValue ="";
		try
		{
			// Converted with toString; an empty string means the call failed without rethrowing.
			returnValue = this.invoke( "SaveToXML" ).toString();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Count</b> property<br>
	* 
	* @return an integer indicating the size of the collection.
	* @throws ECMException, Exception
	* <br> <br><b>Description</b>
	* <br> Gives the count of instances in the collection.
	*/
	public int Count() throws ECMException, Exception
	{
		int returnValue= 0;
		try
		{			
			// Zero means an empty collection or a swallowed failure. Item accepts 0 to Count() -
			// 1, for example 0 to 3 for a count of 4.
			returnValue = this.getPropertyAsInt( "ixCount" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Item</b> method<br>
	* 
	* @param index - input parameter - MetaCategory's index in the collection. 
	* @return MetaCategory - a MetaCategory object. In case of invalid index null returned.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Returns the MetaCategory identified by the given zero-based index.
	*/
	public MetaCategory Item(int index) throws ECMException, Exception
	{
		MetaCategory returnValue = null;
		try
		{			
			// The index is sent as a Variant; an index past the end can come back as an empty
			// dispatch.
			Dispatch dp = this.invoke( "ixItem", new Variant(index) ).toDispatch();

			// A zero dispatch pointer is reported as null instead of being wrapped.
			if (dp != null && dp.m_pDispatch != 0)
				returnValue = new MetaCategory(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Add</b> method<br>
	 * 
	 * @param item - input parameter - instance of MetaCategory.
	 * @throws ECMException, Exception
	 * <br><br><b>Description</b>
	 * <br>Add a new MetaCategory into the collection. 
	 * @see Remove
	*/
	public void Add(MetaCategory item) throws ECMException, Exception
	{
		try
		{
			// The wrapper is passed as a Variant so the collection receives the category's
			// dispatch.
			this.invoke( "ixAdd", new Variant(item));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>Remove</b> method<br>
	* 
	* @param item - input parameter - instance of MetaCategory.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Remove a MetaCategory from the collection. 
	* @see Add
	*/
	public void Remove(MetaCategory item) throws ECMException, Exception
	{
		try
		{			
			// The item is identified by its dispatch, passed the same way as in Add.
			this.invoke( "ixRemove", new Variant(item) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}
}
