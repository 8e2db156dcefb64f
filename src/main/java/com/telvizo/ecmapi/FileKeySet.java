/*
 * Wraps a COM collection of FileKey objects that also carries its own index, key type and filter.
 * It offers a count, indexed access, add and remove, and XML load and save. Items come back as
 * FileKey wrappers over the COM objects the collection returns. Add and Remove pass the wrappers
 * back as dispatch Variants. Errors go to ECMUtils.throwUpAsNeeded, after which 0, an empty string
 * or null is returned.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class FileKeySet extends ActiveXComponent
{
	public FileKeySet() {
		super("Agilent.ECMAPI.FileKeySet");
	}
	public FileKeySet(ECM ecm) throws ECMException,Exception {
		super("Agilent.ECMAPI.FileKeySet");		
	}
	
	public FileKeySet(Dispatch d) {		
		super(d);		
	}
	
	public int get_Index() throws ECMException,Exception {
		int returnValue = 0;
		try {
			returnValue = this.getPropertyAsInt("index");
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

	public String get_Filter() throws ECMException,Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("Filter");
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
			return "";
		}
	}
	
	/**
	 * Returns 0 when the read fails and throwUpAsNeeded does not rethrow, so a loop bounded by
	 * this count then runs no iterations.
	 */
	public int Count() throws ECMException,Exception {
		int returnValue = 0;
		try {
			returnValue = this.getPropertyAsInt("ixCount");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}
		
	public FileKey Item(int index) throws ECMException,Exception {
		FileKey oFileKey = null;
		try {
			Dispatch dp = this.invoke("ixItem", new Variant(index)).toDispatch();			
			// A missing dispatch or a zero native pointer from ixItem yields null, so callers must
			// check the result before use.
			if (dp != null && dp.m_pDispatch != 0)								
				oFileKey = new FileKey(dp);
				
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oFileKey;
	}	
	
	public void Add(FileKey item) throws ECMException, Exception {		
		try {			 
			// The FileKey is sent as a Variant built from the wrapper, which carries its COM
			// dispatch to the collection's ixAdd method.
			this.invoke("ixAdd", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}
	
	public void Remove(FileKey item) throws ECMException, Exception {		
		try {			 
			this.invoke("ixRemove", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}	
	
}
