package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 *
 * The MetaBase class represents a base meta object type which is associated to a particular Measurement test.
 *
 */
public class MetaBase extends ActiveXComponent
{
	/** Creates a new instance of MetaBase class. */
	public MetaBase()
	{
		// Creates a fresh COM object by ProgID with no ECM; assign one before calling COM methods.
		super("Agilent.ECMAPI.MetaBase");
	}	

	/** Creates a new instance of MetaBase class. */
	public MetaBase(ECM oECM) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.MetaBase");
		
		// An exception from set_ECM leaves the constructor, so no instance is returned.
		this.set_ECM( oECM );
	}

	/** Creates a new instance of MetaBase class. */
	public MetaBase(Dispatch d) 
	{
		// Wraps a dispatch already obtained, typically from MetaBases.Item; the ECM property is
		// not assigned here.
		super(d);
	}	
	
	/** <b>ECM</b> property<br>
	* <br>Gets the properties and actions as represented by the ECM instance.
	* @return the ECM property reference.
	* <br> <br>Sets the properties and actions as represented by the ECM instance.
	* @param value - ECM instance.
	* <br><br>Provides access to the ECM COM object<br>
	* <br>This class is created without an ECM instance and so this property must be explicitly set in order to run any COM method. The ECM variable needs to be loaded in the code so that the class will prepare itself to run the ECM Extension Methods. This property is of the type ECM.
	* @see ECM
	*/
	public ECM get_ECM() throws ECMException, Exception
	{	
		ECM returnValue = null;
		try
		{
			// Null when no ECM is set or when a failed read was not rethrown.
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

	public void set_ECM(ECM value) throws ECMException, Exception
	{
		try
		{
			this.setProperty( "ixECMInstance", value );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}	
	}
	
	/** <b>ID</b> property<br>
	* <br>Gets the MetaBase ID.
	* @return the MetaBase ID.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Gives meaning to the meta base. Each meta base corresponds to a predefined test name.
	*/
	public int get_ID() throws ECMException, Exception
	{
		int returnValue = 0;
		try
		{
			// A failed read that is not rethrown returns 0, the same as an ID of 0.
			returnValue = this.getPropertyAsInt( "id" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Name</b> property<br>
	* <br>Gets the MetaBase Name.
	* @return the MetaBase Name.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Gives meaning to the MetaBase. Each MetaBase corresponds to a predefined test name.
	*/
	public String get_Name() throws ECMException, Exception
	{
		String returnValue = "";
		try
		{
			returnValue = this.getPropertyAsString( "name" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Type</b> property<br>
	* <br>Gets the MetaBase's type.
	* @return the MetaBase's type.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br>Gives the type of the meta base.
	*/
	public String get_Type() throws ECMException, Exception
	{
		String returnValue = "";
		try
		{
			// The property names passed here must match the COM member names exactly as the object
			// exposes them.
			returnValue = this.getPropertyAsString( "Type" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>TypeName</b> property<br>
	* <br>Gets the MetaBase's type name.
	* @return the MetaBase's type name.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Gives the type name. 
	*/
	public String get_TypeName() throws ECMException, Exception
	{
		String returnValue = "";		
		try
		{			
			// An empty string results both from an empty type name and from a failed read that was
			// not rethrown.
			returnValue = this.getPropertyAsString( "TypeName" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>GetMetaCategories</b> method<br>
	*
	* @return MetaCategories - the collection of categories.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br> Gets a collection of all meta categories for a particular meta base.
	* @see MetaCategories
	*/
	public MetaCategories GetMetaCategories() throws ECMException, Exception
	{	
		MetaCategories returnValue = null;
		try
		{			
			// Returns null rather than an empty wrapper when the COM method yields no object;
			// callers can check get_Loaded on the result before reading items.
			Dispatch dp = this.invoke( "ixGetMetaCategories" ).toDispatch();

			// if the return variant does not contain a valid Dispatch (ie it is NULL) 
			// return null back to the caller
			if (dp != null && dp.m_pDispatch != 0)
				returnValue = new MetaCategories(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}		
		return returnValue;
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - xml string representing information about the meta base.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Loads the meta base information from the given chunk of XML data. 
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
	* @return string - represents the xml string representing the information about the meta base.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Saves information about the meta base in xml data format which can be stored onto disk. 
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
}
