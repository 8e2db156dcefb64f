package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/** 
*
* The LocalConfigurations class represents a COM Collection of LocalConfiguration instances. 
* @see LocalConfiguration 
*
*/
public class LocalConfigurations extends ActiveXComponent
{
	/** Creates a new instance of LocalConfigurations class. */
	public LocalConfigurations()
	{
		// Creates a fresh COM object by ProgID and leaves the ECM property unset, so it must be
		// assigned before any COM method that relies on it.
		super("Agilent.ECMAPI.LocalConfigurations");
	}

	/** Creates a new instance of LocalConfigurations class. */
	public LocalConfigurations(ECM ecm) throws ECMException, Exception
	{
		// The COM object is created first so that set_ECM below has a target to write into.
		super("Agilent.ECMAPI.LocalConfigurations");
		
		// If assigning the ECM fails, the exception leaves the constructor and no instance is
		// produced.
		this.set_ECM(ecm);
	}

	/** Creates a new instance of LocalConfigurations class. */
	public LocalConfigurations(Dispatch d) 
	{
		// Wraps a dispatch already obtained elsewhere, such as from an Item lookup; the ECM
		// property is not touched here.
		super(d);
	}	
	
	/** <b>ECM</b> property<br>
	* <br>Gets the properties and actions as represented by the ECM instance.
	* @return the ECM instance.
	* <br> <br>Sets the properties and actions as represented by the ECM instance.
	* @param value - ECM instance.
	* <br><br>Provides access to the ECM COM object<br>
	* <br>This class is created without an ECM instance and so this property must be explicitly set in order to run any COM method. The ECM variable needs to be loaded in the code so that the collection will prepare itself to run the ECM Extension Methods. This property is of the type ECM.
	* @see ECM
	*/
	public ECM get_ECM() throws ECMException, Exception
	{	
		// Stays null when no ECM has been assigned, or when the read fails and the error is not
		// rethrown.
		ECM returnValue = null;
		try
		{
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

	/**
	 * Writes the ECM instance into the same COM property that get_ECM reads back.
	 */
	public void set_ECM(ECM ecm) throws ECMException, Exception
	{
		try
		{
			this.setProperty( "ixECMInstance", ecm );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}	
	}
	
	/** <b>LoadFromECM</b> method<br>
	* <br>Loads required data from ECM.
	* @throws Exception When Load fails.
	* <br><br><b>Description</b>
	* <br>Loads the local configurations collection from the ECM instance. 
 
	*/
	public void LoadFromECM() throws ECMException, Exception
	{	
		try
		{
			// No argument is sent; the ECM property must already be set for the load to have a
			// source.
			this.invoke( "LoadFromECM" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - string indicating data.
	* @throws ECMException, Exception When Loading fails.
	* <br><br><b>Description</b>
	* <br>Loads information contained in the given chunk of XML data. 
	* @see SaveToXML
	*/
	public void LoadFromXML( String data) throws ECMException, Exception
	{	
		try
		{
			this.invoke( "LoadFromXML", new Variant(data) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>SaveToXML</b> method<br>
	* 
	* @return string
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br>Saves information from the collection in xml data format which can be stored onto disk. 
	* @see LoadFromXML
	*/
	public String SaveToXML() throws ECMException, Exception
	{	
		// Left as an empty string if the call fails and the error is not rethrown.
		String returnValue = "";
		try
		{			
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
	* @return the count of local configurations in the collection
	* @throws ECMException, Exception 
	* <br><br><b>Description</b>
	* <br>Gives the number of instances in this collection.
	*/
	public int Count() throws ECMException, Exception
	{
		int returnValue= 0;
		try
		{
			
			// Zero means either an empty collection or a failed read whose error was not rethrown.
			// Valid Item indices run from 0 to Count() - 1, for example 0, 1 and 2 for a count of
			// 3.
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
	* @param index - input parameter - zero-based index of the local configuration in the collection. 
	* @return LocalConfiguration - LocalConfiguration instance. In case of invalid configuration index returns null.
	* @throws Exception 
	* <br><br><b>Description</b>
	* <br>Returns the LocalConfiguration instance identified by the given zero-based index.
	*/
	public LocalConfiguration Item(int index) throws ECMException, Exception
	{
		LocalConfiguration returnValue = null;
		try
		{			
			// An index outside that range can come back as an empty dispatch, which the check
			// below turns into null.
			Dispatch dp = this.invoke( "ixItem", new Variant(index) ).toDispatch();
		
			// A zero dispatch pointer means no item, so callers get null rather than a wrapper
			// around nothing.
			if (dp != null && dp.m_pDispatch != 0)
				returnValue = new LocalConfiguration(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Add</b> method<br>
	* 
	* @param item - input parameter - LocalConfiguration instance.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Add a new local configuration into the collection. 
	* @see Remove
	*/
	public void Add(LocalConfiguration item) throws ECMException, Exception
	{
		try
		{			
			// The wrapper is packed into a Variant so the COM side receives the item's dispatch.
			this.invoke( "ixAdd", new Variant(item) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/** <b>Remove</b> method<br>
	* 
	* @param item - input parameter - LocalConfiguration instance.
	* @throws ECMException, Exception 
	* <br><br><b>Description</b>
	* <br>Remove a local configuration from the collection. 
	* @see Add
	*/
	public void Remove(LocalConfiguration item) throws ECMException, Exception
	{
		try
		{	
			this.invoke( "ixRemove", new Variant(item) );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);			
		}
	}
}
