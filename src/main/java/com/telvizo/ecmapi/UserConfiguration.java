/*
 * Wraps a COM object for one named user configuration entry, covering a name, a string value,
 * creation and modification date strings, and XML load and save. Each accessor is one property
 * access on the COM object with the result converted to String. Errors go to
 * ECMUtils.throwUpAsNeeded, and an empty string comes back if that call does not rethrow.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * UserConfiguration class
 *
 */
public class UserConfiguration extends ActiveXComponent
{

	public UserConfiguration()
    {
	  super("Agilent.ECMAPI.UserConfiguration");
    }
	
	public UserConfiguration(ECM ecm) throws ECMException, Exception
    {
	  super("Agilent.ECMAPI.UserConfiguration");
    }
	
	public UserConfiguration(Dispatch d)
	{
		// UserConfigurations.Item uses this constructor to wrap each entry the collection returns.
		super(d);
	}
	
// ===========================================================================
// Properties
// ===========================================================================

	// get_Name
	public String get_Name() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			value = getPropertyAsString("name");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	// set_Name
	public void set_Name(String value) throws ECMException, Exception
    {
		try	{
			setProperty("name",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	// get_Value
	public String get_Value() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			value = getPropertyAsString("value");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	// set_Value
	public void set_Value(String value) throws ECMException, Exception
    {
		try	{
			setProperty("value",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	// get_CreateDate
	public String get_CreateDate() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			// Dates travel as plain strings; the Java side does no parsing or format check.
			value = getPropertyAsString("CreateDate");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	// set_CreateDate
	public void set_CreateDate(String value) throws ECMException, Exception
    {
		try	{
			setProperty("CreateDate",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	// get_ModifiedDate
	public String get_ModifiedDate() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			value = getPropertyAsString("ModifiedDate");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	// set_ModifiedDate
	public void set_ModifiedDate(String value) throws ECMException, Exception
    {
		try	{
			setProperty("ModifiedDate",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// LoadFromXML
	public void LoadFromXML(String data) throws ECMException, Exception
    {
		try	{
			invoke("LoadFromXML", new Variant(data));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// SaveToXML
	public String SaveToXML() throws ECMException, Exception
    {
		try	{
			// On success the returned Variant is turned into text with toString; the empty-string
			// fallback is reached only when throwUpAsNeeded does not throw.
			return invoke("SaveToXML").toString();
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
}
