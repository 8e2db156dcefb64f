/*
 * Wraps one COM FileKey object through JACOB, so Java code can read its name, value, key type and
 * data type, and move it to and from XML. Each method reads one property or invokes one method on
 * the COM object. Any failure is handed to ECMUtils.throwUpAsNeeded. If that call returns, the
 * method falls back to an empty string, null or a default enum value.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/** The FileKey object represents a single metadata item about a stored file/version.
 * FileKeys are stored in pre-defined FileKey Sets and appear as N,V pairs, i.e. KeyType/Value.
 */
public class FileKey extends ActiveXComponent
{
	/**
	 * Creates a fresh COM instance from its registered ProgID with no ECM instance attached, so
	 * get_ECM has nothing set until set_ECM is called.
	 */
	public FileKey() {
		super("Agilent.ECMAPI.FileKey");
	}
	
	/**
	 * Stores the given ECM in ixECMInstance straight after the COM object is created, so get_ECM
	 * returns it from the first call on.
	 */
	public FileKey(ECM oECM) throws ECMException,Exception {
		super("Agilent.ECMAPI.FileKey");		
		this.set_ECM(oECM);
	}
	
	/**
	 * Wraps an existing COM object, such as one returned by FileKeySet.Item, instead of creating a
	 * new one.
	 */
	public FileKey(Dispatch d) {
		super(d);		
	}
	
	public ECM get_ECM() throws ECMException,Exception {
		ECM oECM = null;
		try {
			Variant v = this.getProperty("ixECMInstance");
			Dispatch dp = v.getDispatch();		
			// A Variant without a dispatch, or with a zero native pointer, yields null rather than
			// an ECM wrapping nothing.
			if (dp != null && dp.m_pDispatch != 0)
				oECM = new ECM(dp);
				
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oECM;
	}	
	public void set_ECM(ECM value) throws ECMException,Exception {
		try {
			this.setProperty("ixECMInstance",value);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
	}		
	
	public String get_Name() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("name");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}
	
	public String get_Value() throws ECMException,Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("value");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}

	public enumFileKeyDataType get_DataType() throws ECMException,Exception {
		// Unknown is returned only when the read fails and throwUpAsNeeded does not rethrow;
		// otherwise enumFileKeyDataType.lookup maps the raw integer.
		enumFileKeyDataType returnValue = enumFileKeyDataType.Unknown;
		try {
			int val = this.getPropertyAsInt("dataType");
			returnValue = enumFileKeyDataType.lookup(val);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}

	public String get_KeyType() throws ECMException,Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("KeyType");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}			

	public String DataTypeAsString() throws ECMException,Exception {
		String returnValue = "";
		try {
			returnValue = this.invoke("DataTypeAsString").toString();
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	
	
	public void LoadFromXML(String data) throws ECMException, Exception {		
		try {			 
			this.invoke("LoadFromXML", new Variant(data)); 
		} catch (Exception exc) {			
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}

	public String SaveToXML() throws ECMException,Exception {
		try {
			return this.invoke("SaveToXML").toString();
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
			// Reached only when throwUpAsNeeded returns normally, so callers get an empty string
			// instead of null.
			return "";
		}
	}
	
}
