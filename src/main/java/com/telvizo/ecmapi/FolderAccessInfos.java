/*
 * Wraps a COM collection of FolderAccessInfo entries. It is filled from the ECM store for a
 * domain, user and folder, or from XML, and read back through Count and Item. Item wraps each
 * returned COM object as a FolderAccessInfo, or returns null when none comes back. Add and Remove
 * pass wrappers back as dispatch Variants. Failures go to ECMUtils.throwUpAsNeeded, with 0, an
 * empty string or null as fallbacks.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class FolderAccessInfos extends ActiveXComponent
{
	public FolderAccessInfos() {
		super("Agilent.ECMAPI.FolderAccessInfos");
	}
	
	public FolderAccessInfos(ECM ecm) throws ECMException,Exception {
		super("Agilent.ECMAPI.FolderAccessInfos");		
		// Attaches the ECM instance straight after the COM object is created, before LoadFromECM
		// can be called.
		set_ECM(ecm);
	}
	
	public FolderAccessInfos(Dispatch d) {
		super(d);
	}
		
	public ECM get_ECM() throws ECMException,Exception {
		ECM oECM = null;
		try {
			Variant v = this.getProperty("ixECMInstance");
			Dispatch dp = v.getDispatch();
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
	
	public void LoadFromECM(String domainID, String userID, ECMObjectID folderID) throws ECMException, Exception {
		try {			
			
			// Arguments are placed in the order domainID, userID, folderID, which must match the
			// parameter order of the COM ixLoadFromECM method because invoke passes them by
			// position.
			Variant vArg1 = new Variant(domainID);
			Variant vArg2 = new Variant(userID);
			Variant vArg3 = new Variant(folderID);
			Variant vArgs[] = new Variant[3];
			
			vArgs[0] = vArg1;
			vArgs[1] = vArg2;
			vArgs[2] = vArg3;
			
			this.invoke("ixLoadFromECM",vArgs);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
	}
	
	public void LoadFromXML(String data) throws ECMException, Exception {		
		try {
			// Passes the string straight to invoke instead of wrapping it in a Variant first.
			this.invoke("LoadFromXML",data);
		} catch (Exception exc) {			
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}

	public String SaveToXML() throws ECMException, Exception {
		// The empty default is set before the call, so a failure that throwUpAsNeeded does not
		// rethrow still returns an empty string.
		String returnValue = "";
		try {
			returnValue = this.invoke("SaveToXML").toString();
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	
	
	public int Count() throws ECMException, Exception {
		int i = 0;
		try {
			// Returns 0 when the read fails and throwUpAsNeeded does not rethrow, which makes a
			// Count and Item loop run no iterations.
			i = this.getPropertyAsInt("ixCount");			
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return i;
	}	
	public FolderAccessInfo Item(int index) throws ECMException, Exception {
		FolderAccessInfo oFolderAccessInfo = null;
		try {
			// The index goes to ixItem unchanged; a missing dispatch or zero pointer in the result
			// yields null.
			Dispatch dp = this.invoke("ixItem", new Variant(index)).toDispatch();
			if (dp != null && dp.m_pDispatch != 0)
				oFolderAccessInfo = new FolderAccessInfo(dp);			
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oFolderAccessInfo;
	}	
	
	public void Add(FolderAccessInfo item) throws ECMException, Exception {		
		try {			 
			this.invoke("ixAdd", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}
	
	public void Remove(FolderAccessInfo item) throws ECMException, Exception {		
		try {			 
			this.invoke("ixRemove", new Variant(item)); 
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}		
	}	
}
