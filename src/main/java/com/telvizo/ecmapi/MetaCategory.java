package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 *
 * The MetaCategory class represents a meta category which is a categorization of related MetaAttributes associated with a particular MetaBase object.
 *
 */
public class MetaCategory extends ActiveXComponent
{
	/** Creates a new instance of MetaCategory class. */
	public MetaCategory()
	{
		// Creates a fresh COM object by ProgID with no ECM; assign one before calling COM methods.
		super("Agilent.ECMAPI.MetaCategory");
	}

	/** Creates a new instance of MetaCategory class. */
	public MetaCategory(ECM oECM) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.MetaCategory");
		
		// An exception from set_ECM leaves the constructor, so no instance is returned.
		this.set_ECM( oECM );
	}

	/** Creates a new instance of MetaCategory class. */
	public MetaCategory(Dispatch d) 
	{
		// Wraps a dispatch already obtained, typically from MetaCategories.Item; the ECM property
		// is left as the COM object has it.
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
	* <br>Gets the meta category ID.
	* @return the meta category ID.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br> Gives meaning to the meta category.
	*/
	public int get_ID() throws ECMException, Exception
	{
		int returnValue= 0;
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
	* <br>Gets the meta category name.
	* @return the meta category name.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br>Gives meaning to the meta category.
	*/
	public String get_Name() throws ECMException, Exception
	{
		String returnValue = "";
		try
		{
			// An empty string results both from an empty name and from a failed read that was not
			// rethrown.
			returnValue = this.getPropertyAsString( "name" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>GetMetaAttributes</b> method<br>
	*
	* @return MetaAttributes - the collection of attributes.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br> Gets a collection of all meta attributes for a particular meta category. 
	* @see MetaAttributes
	*/
	public MetaAttributes GetMetaAttributes() throws ECMException, Exception
	{	
		MetaAttributes returnValue = null;
		try
		{			
			// Returns null rather than an empty wrapper when the COM method yields no object;
			// callers can check get_Loaded on the result before reading items.
			Dispatch dp = this.invoke( "ixGetMetaAttributes" ).toDispatch();

			// if the return variant does not contain a valid Dispatch (ie it is NULL) 
			// return null back to the caller
			if (dp != null && dp.m_pDispatch != 0)
				returnValue = new MetaAttributes(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - xml string representing information about the meta category.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Loads information about the meta category from the given chunk of XML data. 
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
	* @return string - xml representing about the meta category.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Saves information about the meta category in xml data format which can be stored onto disk. 
	* @see LoadFromXML
	*/
	public String SaveToXML() throws ECMException, Exception
	{	
		String returnValue = "";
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
