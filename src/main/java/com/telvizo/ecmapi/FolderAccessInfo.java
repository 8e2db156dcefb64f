/*
 * Wraps one COM folder access entry holding a type, a folder ECMObjectID, and the IDs and names of
 * a domain, user, group and role. Entries come from FolderAccessInfos.Item or are created here,
 * filled with LoadFromXML and written out with SaveToXML. Each getter reads exactly one COM
 * property by name, so the strings passed to getPropertyAsString must match the names the COM
 * object exposes. Failures go to ECMUtils.throwUpAsNeeded. When that call returns, getters fall
 * back to an empty string, null or User.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class FolderAccessInfo extends ActiveXComponent
{
	public FolderAccessInfo() {
		super("Agilent.ECMAPI.FolderAccessInfo");
	}
	
	/**
	 * Attaches the ECM instance right after construction through set_ECM, so get_ECM returns it
	 * without a separate call.
	 */
	public FolderAccessInfo(ECM ecm) throws ECMException,Exception {
		super("Agilent.ECMAPI.FolderAccessInfo");		
		set_ECM(ecm);
	}
	
	public FolderAccessInfo(Dispatch d) {
		super(d);
	}
		
	public ECM get_ECM() throws ECMException,Exception {
		ECM oECM = null;
		try {
			Variant v = this.getProperty("ixECMInstance");
			Dispatch dp = v.getDispatch();
			// A zero native pointer means the COM property holds no object, so null is returned
			// instead of an ECM wrapper.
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
		
	public enumFolderAccessInfoType get_Type() throws ECMException,Exception {
		// User is the fallback when the read fails and throwUpAsNeeded does not rethrow. A failed
		// read then cannot be told apart from a real User entry; otherwise lookup maps the raw
		// integer.
		enumFolderAccessInfoType returnValue = enumFolderAccessInfoType.User;
		try {
			int val = this.getPropertyAsInt("Type");
			returnValue = enumFolderAccessInfoType.lookup(val);
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	

	public String get_ID() throws ECMException, Exception {
		String returnValue = "";
		try {
			// Reads the entry's own id property, which is separate from the userID, groupID and
			// roleID values read below.
			returnValue = this.getPropertyAsString("id");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}
	
	public String get_DomainID() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("domainID");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	

	public String get_UserID() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("userID");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	
	
	public String get_GroupID() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("groupID");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}
	
	public String get_UserName() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("userName");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	
	
	public String get_GroupName() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("GroupName");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}

	public String get_RoleID() throws ECMException,Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("roleID");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}		
	
	public String get_RoleName() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("RoleName");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}	

	public String get_DomainName() throws ECMException, Exception {
		String returnValue = "";
		try {
			returnValue = this.getPropertyAsString("domainName");
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return returnValue;
	}		
	
	public ECMObjectID get_FolderID() throws ECMException,Exception {		
		ECMObjectID oECMObjectID =  null;
		try {
			// ixFolderID comes back as a Variant holding a COM object. It is wrapped as an
			// ECMObjectID only when that object has a non-zero native pointer; otherwise null is
			// returned.
			Variant v = this.getProperty("ixFolderID");
			Dispatch dp = v.getDispatch();
			if (dp != null && dp.m_pDispatch != 0)
				oECMObjectID = new ECMObjectID(dp);			
		} catch (Exception exc) {
			ECMUtils.throwUpAsNeeded(exc);
		}
		return oECMObjectID;
	}	
	
	public void LoadFromXML(String data) throws ECMException, Exception {		
		try {			 
			// Fills the entry's fields on the COM side from the XML string; the getters then read
			// whatever that load set.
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
			// Reached only when throwUpAsNeeded returns normally, so callers see an empty string
			// instead of XML.
			return "";
		}
	}	
	
}
