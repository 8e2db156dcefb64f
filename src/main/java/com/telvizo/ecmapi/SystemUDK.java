/*
 * Wraps a COM object through JACOB so Java code can read and write the attributes of a system
 * user-defined key and move it to and from XML. Each accessor sends one property get, property set
 * or method call by name to the underlying dispatch. It then converts the returned Variant to a
 * Java type and hands any exception to ECMUtils.throwUpAsNeeded. No Java fields hold state; every
 * value lives in the COM object, so two wrappers built on the same Dispatch see the same data.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * SystemUDK class
 *
 */
public class SystemUDK extends ActiveXComponent
{

	public SystemUDK()
    {
	  // Creating the object by ProgID starts a new COM instance with no ECM attached; the ECM
	  // constructor below attaches one right away.
	  super("Agilent.ECMAPI.SystemUDK");
    }

	public SystemUDK(ECM oECM) throws ECMException, Exception
 	{
		super("Agilent.ECMAPI.SystemUDK");
		// The ECM is stored in the COM property ixECMInstance straight after creation, so a
		// failure there surfaces from the constructor itself.
		set_ECM(oECM);
	}
	
	public SystemUDK(Dispatch d)
	{
		// Wraps a dispatch that already exists, as SystemUDKs does for the items it returns; no
		// new COM object is created here.
		super(d);
	}
	
// ===========================================================================
// Properties
// ===========================================================================
	
	// get_ECM
	public ECM get_ECM() throws ECMException, Exception
    {
		
		try	{
			Variant oECM = getProperty("ixECMInstance");
			Dispatch dp = oECM.getDispatch();
			// A null Dispatch or a zero native pointer means the property held no COM object, so
			// null is returned rather than an ECM wrapped around nothing.
			if (dp == null || dp.m_pDispatch == 0)
				return null;
			else
				return new ECM(dp);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
			// Reached only if throwUpAsNeeded returns without throwing; the caller then gets null,
			// the same result as an unset instance.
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
	
	// get_AttributeID
	public int get_AttributeID() throws ECMException, Exception
    {
		// 0 is what the caller gets back when the read fails and throwUpAsNeeded does not rethrow.
		int iValue=0;
			
		try	{
			iValue = getPropertyAsInt("attributeID");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return iValue;
	}
	
	// set_AttributeID
	public void set_AttributeID(int value) throws ECMException, Exception
    {
		try	{
			setProperty("attributeID",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_AttributeName
	public String get_AttributeName() throws ECMException, Exception
    {
		String strValue = "";
		
		try	{
			strValue = getPropertyAsString("AttributeName");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return strValue;
	}
	
	// set_AttributeName
	public void set_AttributeName(String value) throws ECMException, Exception
    {
		try	{
			setProperty("AttributeName",value);
		} catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_DataType
	public enumSystemUDKDataType get_DataType() throws ECMException, Exception
    {
		// String is the fallback returned if the read or the enum lookup raises and the exception
		// is not rethrown.
		enumSystemUDKDataType iValue = enumSystemUDKDataType.String;
			
		try	{
			int iEnumValue = getPropertyAsInt("dataType");
			// The COM side holds the type as an integer code; lookup maps that code back to the
			// Java enum constant.
			iValue = enumSystemUDKDataType.lookup(iEnumValue);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return iValue;
	}
	
	// set_DataType
	public void set_DataType(enumSystemUDKDataType value) throws ECMException, Exception
    {
		try	{
			// The enum goes over as its integer code; a null argument fails here, inside the try,
			// and so reaches the same catch block.
			int iValue = value.value();
			setProperty("dataType",iValue);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_KeyFormat
	public String get_KeyFormat() throws ECMException, Exception
    {
		String value = "";
		
		try	{
			value = getPropertyAsString("KeyFormat");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_KeyFormat
	public void set_KeyFormat(String value) throws ECMException, Exception
    {
		try	{
			setProperty("KeyFormat",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
					
	// get_Required
	public boolean get_Required() throws ECMException, Exception
    {
		boolean value = false;
			
		try	{
			value = getPropertyAsBoolean("Required");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_Required
	public void set_Required(boolean value) throws ECMException, Exception
    {
		try	{
			setProperty("Required",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_IsActive
	public boolean get_IsActive() throws ECMException, Exception
    {
		boolean value = false;
			
		try	{
			value = getPropertyAsBoolean("IsActive");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_IsActive
	public void set_IsActive(boolean value) throws ECMException, Exception
    {
		try	{
			setProperty("IsActive",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_CustomData
	public String get_CustomData() throws ECMException, Exception
    {
		String value = "";
		
		try	{
			value = getPropertyAsString("CustomData");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_CustomData
	public void set_CustomData(String value) throws ECMException, Exception
    {
		try	{
			setProperty("CustomData",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_IsCustom
	public boolean get_IsCustom() throws ECMException, Exception
    {
		boolean value = false;
			
		try	{
			value = getPropertyAsBoolean("IsCustom");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// set_IsCustom
	public void set_IsCustom(boolean value) throws ECMException, Exception
    {
		try	{
			setProperty("IsCustom",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// ===========================================================================
// Methods
// ===========================================================================
	
	// DataTypeAsString
	public String DataTypeAsString() throws ECMException, Exception
    {
		String value = "";
		
		try	{
			// Asks the COM object for its own text for the data type instead of using the Java
			// enum constant's name.
			value = invoke("DataTypeAsString").toString();
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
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
			return invoke("SaveToXML").toString();
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			// An empty string, not null, is the fallback when throwUpAsNeeded lets the error pass.
			return "";
		}
	}
	
}
