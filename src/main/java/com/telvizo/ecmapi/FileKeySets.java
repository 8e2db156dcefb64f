/*
 * Wraps a COM collection of FileKeySet objects. It can be filled from the ECM store for a file's
 * ECMObjectID or from XML, and then searched by filter or by key type. Lookups and indexed access
 * return FileKeySet wrappers over the returned COM objects, or null when the COM side hands back
 * no object. Failures are routed through ECMUtils.throwUpAsNeeded, leaving 0, false, an empty
 * string or null when it does not rethrow.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class FileKeySets extends ActiveXComponent
{
	
	public FileKeySets() {
		super("Agilent.ECMAPI.FileKeySets");
	}
	
	/**
	 * Sets ixECMInstance before the caller can make any other call on this object, so LoadFromECM
	 * and the lookups run with the ECM context already attached.
	 */
	public FileKeySets(ECM oECM) throws ECMException,Exception {
		super("Agilent.ECMAPI.FileKeySets");		
		this.set_ECM(oECM);
	}
		
	public FileKeySets(Dispatch d) {
		super(d);
	}
	
	public ECM get_ECM() throws ECMException,Exception {
		ECM oECM = null;
		try {
			Variant v = this.getProperty("ixECMInstance");
			Dispatch ecm = v.getDispatch();
			// Only a dispatch with a non-zero native pointer is wrapped; anything else leaves the
			// result null.
			if (ecm != null && ecm.m_pDispatch != 0)
				oECM = new ECM(ecm);			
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
	
	/**
	 * Reads the COM Loaded flag. False is also what a failed read returns if throwUpAsNeeded does
	 * not rethrow, so the two cases look the same to a caller.
	 */
	public boolean get_Loaded() throws ECMException, Exception {
		boolean b = false;
		try {
			b = this.getPropertyAsBoolean("Loaded");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return b;
	}
	
	public FileKeySet GetFileKeySetByFilter(String filter) throws ECMException,Exception {
		FileKeySet oFileKeySet = null;
		try {
			// The filter string goes to the COM side unchanged; when no matching set comes back,
			// the result is null rather than an empty FileKeySet.
			Dispatch dp = this.invoke("ixGetFileKeySetByFilter",new Variant(filter)).toDispatch(); 			
			if (dp != null && dp.m_pDispatch != 0)
				oFileKeySet = new FileKeySet(dp);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oFileKeySet;
	}
	
	public FileKeySet GetFileKeySetByKeyType(String keytype) throws ECMException,Exception {
		FileKeySet oFileKeySet = null;
		try {
			Dispatch dp = this.invoke("ixGetFileKeySetByKeyType",new Variant(keytype)).toDispatch(); 			
			if (dp != null && dp.m_pDispatch != 0)
				oFileKeySet = new FileKeySet(dp);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oFileKeySet;
	}	
		
	public void LoadFromECM(ECMObjectID fileID) throws ECMException, Exception {
		try {
			// The file's ECMObjectID is passed as a dispatch Variant; get_Loaded can be read
			// afterwards to check the COM flag.
			this.invoke("ixLoadFromECM",new Variant(fileID));
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
	}

	public void LoadFromXML(String data) throws ECMException, Exception {		
		try {			 
			this.invoke("LoadFromXML",new Variant(data)); 
		} catch (Exception exc) {			
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}

	public String SaveToXML() throws ECMException,Exception {
		try {
			return this.invoke("SaveToXML").toString();
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
			// Reached only when throwUpAsNeeded returns normally, giving an empty string in place
			// of the XML.
			return "";
		}
	}

	public int Count() throws ECMException,Exception {
		int returnValue = 0;
		try {
			returnValue = this.getPropertyAsInt("ixCount");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}
		
	public FileKeySet Item(int index) throws ECMException,Exception {
		FileKeySet oFileKeySet = null;
		try {
			Dispatch dp = this.invoke("ixItem", new Variant(index)).toDispatch();			
			// A returned dispatch with a zero pointer is treated like no item, so Item returns
			// null for it.
			if (dp != null && dp.m_pDispatch != 0)								
				oFileKeySet = new FileKeySet(dp);
				
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oFileKeySet;
	}	

	public void Add(FileKeySet item) throws ECMException, Exception {		
		try {			 
			this.invoke("ixAdd", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}
	
	public void Remove(FileKeySet item) throws ECMException, Exception {		
		try {			 
			this.invoke("ixRemove", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}	
	
}
