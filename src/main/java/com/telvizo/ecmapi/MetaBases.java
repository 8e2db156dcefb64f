package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * 
 *
 * The MetaBases class represents a COM Collection of MetaBase instances.
 * @see MetaBase
 *
 */
public class MetaBases extends ActiveXComponent
{
	/** Creates a new instance of MetaBases class. */
	public MetaBases()
	{
		// Creates an empty COM collection with no ECM; assign one before LoadFromECM.
		super("Agilent.ECMAPI.MetaBases");
	}

	/** Creates a new instance of MetaBases class. */
	public MetaBases(ECM ecm) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.MetaBases");
		
		// If assigning the ECM fails, the exception leaves the constructor.
		this.set_ECM( ecm );
	}

	/** Creates a new instance of MetaBases class. */
	public MetaBases(Dispatch d) 
	{
		// Wraps an existing dispatch; no load happens and no ECM is assigned.
		super(d);
	}	

	/** <b>ECM</b> property<br>
	* <br>Gets the properties and actions as represented by the ECM instance.
	* @return the ECM property reference.
	* <br> <br>Sets the properties and actions as represented by the ECM instance.
	* @param value - ECM instance.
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
			// Stores the ECM in the COM object that LoadFromECM needs.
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

	/** <b>LoadFromECM</b> method<br>
	* 
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>The collection retrieves the list of Meta Bases from the ECM. 
	*/
	public void LoadFromECM() throws ECMException, Exception
	{	
		try
		{
			// No argument is sent; the source is the assigned ECM, which must be set first.
			this.invoke( "LoadFromECM" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - string representing information about the collection of meta bases.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Loads the collection of Meta Bases from the given chunk of XML data. 
	* @see SaveToXML
	*/
	public void LoadFromXML(String data) throws ECMException, Exception
	{	
		try
		{
			// Loads from XML instead of the ECM; the string is wrapped in a Variant as the only
			// argument.
			this.invoke( "LoadFromXML", new Variant(data) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>SaveToXML</b> method<br>
	* 
	* @return string representing the xml string representing the information about the collection.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Saves information from the collection in xml data format which can be stored onto disk. 
	* @see LoadFromXML
	*/
	public String SaveToXML() throws ECMException, Exception
	{	
		String returnValue = "";
		try
		{
			// An empty string is returned if the call fails and the error is not rethrown.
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
	* @return an integer giving the number of MetaBases in the collection.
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
			// 1, for example 0 to 1 for a count of 2.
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
	* @param index - input parameter - MetaBase's index in the collection. 
	* @return MetaBase - a MetaBase object. In case of invalid index null returned.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Returns the MetaBase identified by the given zero-based index. 
	*/	
	public MetaBase Item(int index) throws ECMException, Exception
	{
		MetaBase returnValue = null;
		try
		{						
			// The index is sent as a Variant; an index out of range can come back as an empty
			// dispatch.
			Dispatch dp = this.invoke( "ixItem", new Variant(index) ).toDispatch();

			// A zero dispatch pointer is reported as null instead of being wrapped.
			if (dp != null && dp.m_pDispatch != 0)
				returnValue = new MetaBase(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Add</b> method<br>
	 * 
	 * @param item - input parameter - instance of MetaBase.
	 * @throws ECMException, Exception
	 * <br><br><b>Description</b>
	 * <br>Add a new MetaBase into the collection. 
	 * @see Remove
	*/
	public void Add(MetaBase item) throws ECMException, Exception
	{
		try
		{			
			// The wrapper is packed into a Variant so the collection receives the meta base's
			// dispatch.
			this.invoke( "ixAdd", new Variant(item) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>Remove</b> method<br>
	* 
	* @param item - input parameter - instance of MetaBase.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Remove a MetaBase from the collection. 
	* @see Add
	*/
	public void Remove(MetaBase item) throws ECMException, Exception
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
