package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 *
 * The MetaAttribute class represents a meta attribute which is an attribute associated with a measurement test defined in the metadata area.
 *
 */
public class MetaAttribute extends ActiveXComponent
{
	/** Creates a new instance of MetaAttribute class. */
	public MetaAttribute()
	{
		// Creates a fresh COM object by ProgID with no ECM assigned; set it before running COM
		// methods.
		super("Agilent.ECMAPI.MetaAttribute");
	}

	/** Creates a new instance of MetaAttribute class. */
	public MetaAttribute(ECM oECM) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.MetaAttribute");
		
		// A failure here propagates out of the constructor, so no half-initialised wrapper is
		// returned.
		this.set_ECM( oECM );
	}

	/** Creates a new instance of MetaAttribute class. */
	public MetaAttribute(Dispatch d) 
	{
		// Wraps an existing dispatch, typically one handed back by MetaAttributes.Item; the ECM
		// property is left as the COM object has it.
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
		// Null if no ECM was assigned or if a failed read was not rethrown.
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
	* <br>Gets the meta attribute ID.
	* @return the meta attribute ID.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br>Gives meaning to the meta attribute.
	*/
	public int get_ID() throws ECMException, Exception
	{
		int returnValue = 0;
		try
		{			
			// The property name must match the COM member as written. A failed read that is not
			// rethrown also yields 0, the same as an ID of 0.
			returnValue = this.getPropertyAsInt( "id" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>Name</b> property<br>
	* <br>Gets the meta attribute name.
	* @return the meta attribute name.
	* @throws ECMException, Exception
	* <br><br> <b>Description</b>
	* <br>Gives meaning to the meta attribute.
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

	/** <b>Datatype</b> property<br>
	* <br>Gets the meta attribute's datatype.
	* @return the meta attribute's datatype.
	* @throws ECMException, Exception
	* <br><br> <b> Description </b>
	* <br>Specifies what type of data will be held by a local attribute value associated with the meta attribute.
	*/
	public int get_Datatype() throws ECMException, Exception
	{
		int returnValue = 0;
		try
		{			
			// Passed on as the raw integer from COM with no mapping on this side; 0 also results
			// from a swallowed failure.
			returnValue = this.getPropertyAsInt( "dataType" );
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}

	/** <b>LoadFromXML</b> method<br>
	* 
	* @param data - input parameter - string representing information about the meta attribute in xml format.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Loads the information of the meta attribute from the given chunk of XML data. 
	* @see SaveToXML
	*/
	public void LoadFromXML(String data) throws ECMException, Exception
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
	* @return string - represents information about the meta attribute in xml format.
	* @throws ECMException, Exception
	* <br><br><b>Description</b>
	* <br>Saves the information of the meta attribute in xml data format which can be stored onto disk. 
	* @see LoadFromXML
	*/
	public String SaveToXML() throws ECMException, Exception
	{	
		String returnValue = "";
		try
		{
			// The Variant result is converted with toString; an empty string means the call failed
			// without rethrowing.
			returnValue = this.invoke( "SaveToXML" ).toString();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return returnValue;
	}
}
