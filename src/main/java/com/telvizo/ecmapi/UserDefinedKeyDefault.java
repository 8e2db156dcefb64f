/*
 * Has the same members and behaviour as UserDefinedKey, but creates or wraps a COM object of a
 * different ProgID, which keeps a key, a string value and a data type for a default. Each getter
 * reads one COM property and converts it to String, int or enum, and each setter writes one. The
 * ECM link is kept in ixECMInstance, and XML load and save go through invoke.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * UserDefinedKeyDefault class
 *
 */
public class UserDefinedKeyDefault extends ActiveXComponent
{
	public UserDefinedKeyDefault()
    {
	  super("Agilent.ECMAPI.UserDefinedKeyDefault");
    }

	public UserDefinedKeyDefault(ECM oECM) throws ECMException, Exception
 	{
		super("Agilent.ECMAPI.UserDefinedKeyDefault");
		// set_ECM runs right after the COM object exists, so a failure while attaching the ECM
		// comes out of the constructor.
		set_ECM(oECM);
	}
	
	public UserDefinedKeyDefault(Dispatch d)
	{
		super(d);
	}
	
/**************************
 * IKEYS Properties
 **************************/
 
 // get_ECM
	public ECM get_ECM() throws ECMException, Exception
    {
		try	{
			Variant oECM = getProperty("ixECMInstance");
			Dispatch dp = oECM.getDispatch();
			// A null Dispatch or a zero native pointer means no ECM is attached, so null is
			// returned instead of a wrapper.
			if (dp == null || dp.m_pDispatch == 0)
				return null;
			else
				return new ECM(dp);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
			// Returned only when throwUpAsNeeded does not rethrow, which makes a failed read look
			// the same as an unset instance.
			return null;
		}
	}
	
	// set_ECM
	public void set_ECM(ECM value) throws ECMException, Exception
    {
		try	{
			setProperty("ixECMInstance",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_Key
	public String get_Key() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			value = getPropertyAsString("Key");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_Key
	public void set_Key(String value) throws ECMException, Exception
    {
		try	{
			setProperty("Key",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}

// get_Value
	public String get_Value() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			// Read as a string no matter what dataType holds, so the caller must interpret it.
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
	

// get_DataType
	public enumUserDefinedKeyDataType get_DataType() throws ECMException, Exception
    {
		// Unknown is what the caller gets if the read or the lookup fails without a rethrow.
		enumUserDefinedKeyDataType value = enumUserDefinedKeyDataType.Unknown;
		
		try	{
			int iEnumValue = getPropertyAsInt("dataType");
			// Turns the stored integer code back into its enum constant through lookup.
			value = enumUserDefinedKeyDataType.lookup(iEnumValue);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_DataType
	public void set_DataType(enumUserDefinedKeyDataType value) throws ECMException, Exception
    {
		try	{
			// A null argument fails here, inside the try, and goes through the same exception path
			// as COM errors.
			int iValue = value.value();
			setProperty("dataType",iValue);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	

// DataTypeAsString
	public String DataTypeAsString() throws ECMException, Exception
    {
		String value = "";
			
		try	{
			value = invoke("DataTypeAsString").toString();
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	

/*************************************
 * IKEYS Methods
 *************************************/

// LoadFromXML
	public void LoadFromXML(String data) throws ECMException, Exception
    {
		try	{
			// The XML text goes to the COM object inside a Variant; the Java side does no parsing
			// or checking.
			invoke("LoadFromXML", new Variant(data));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	

// SaveToXML
	public String SaveToXML() throws ECMException, Exception
    {
		try	{
			return invoke("SaveToXML").toString();
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			// An empty string rather than null is the fallback when the error is not rethrown.
			return "";
		}
	}
}
