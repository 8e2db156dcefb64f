/*
 * Wraps one file record of a COM document-management API through JACOB. Each getter reads a named
 * property from the underlying COM object, or invokes a named method on it, and converts the
 * result into a Java value or wrapper. The Java class keeps no fields, so every value read here
 * reflects whatever the COM object holds at that moment. Each property and method wrapper sends
 * failures to ECMUtils.throwUpAsNeeded. If that call returns instead of throwing, the wrapper
 * falls back to an empty string, zero, false, null or enumCheckoutState.Unknown. Object results
 * are wrapped only when the returned dispatch pointer is non-zero, so callers must handle null.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * The invoke, getProperty and setProperty methods inherited from ActiveXComponent do all the work;
 * each wrapper below addresses the COM member by its string name.
 */
public class FileInfo extends ActiveXComponent{
	/**
	 * Creates a fresh COM instance from the ProgID and leaves ixECMInstance as the COM object
	 * initialises it.
	 */
	public FileInfo() {
		super("Agilent.ECMAPI.FileInfo");
	}
	
	/**
	 * Creates the COM instance first, as Java requires, so that set_ECM has a live dispatch to
	 * write ixECMInstance on; failures in set_ECM surface through the declared exceptions.
	 */
	public FileInfo(ECM oECM) throws ECMException, Exception {
		super("Agilent.ECMAPI.FileInfo");
		
		this.set_ECM(oECM);
	}
	
	/**
	 * Wraps an existing dispatch, such as one returned by FileInfos.Item, without creating a new
	 * COM object.
	 */
	public FileInfo(Dispatch d)
	{
		super(d);
	}
	
	
	//utility functions
	static public String CheckoutStateAsString(enumCheckoutState eState) {
		String sValue = "";

		if ((eState == enumCheckoutState.Unknown)
				|| (eState == enumCheckoutState.NotCheckedOut)) {
			;//do nothing
		} else if (eState == enumCheckoutState.PendingCheckoutByCurrentUser) {
			sValue = "Pending Checkout"; //todo: localize.
		} else if (eState == enumCheckoutState.CheckedOutByCurrentUser) {
			sValue = "Checked Out"; //todo: localize.
		} else if (eState == enumCheckoutState.PendingCheckoutByAnotherUser) {
			sValue = "Pending Checkout By Another User"; //todo: localize.
		} else if (eState == enumCheckoutState.CheckedOutByAnotherUser) {
			sValue = "Checked Out By Another User"; //todo: localize.
		} else if (eState == enumCheckoutState.FilesIsArchived) {
			sValue = "Archived"; //todo: localize.
		} else if (eState == enumCheckoutState.FileIsReadOnly) {
			sValue = "Read Only"; //todo: localize.
		} else if (eState == enumCheckoutState.FileVersionIsNotTopRevision) {
			sValue = "Not Top Revision"; //todo: localize.
		} else if (eState == enumCheckoutState.FileIsPendingArchive) {
			sValue = "Pending Archive"; //todo: localize.
		} else if (eState == enumCheckoutState.FileIsPendingPurge) {
			sValue = "Pending Purge"; //todo: localize.
		}
		
		return sValue;
	}
	
	
	
	/**
	 * Wraps ixECMInstance in an ECM only when COM returned a dispatch with a non-zero pointer. An
	 * unset instance yields null rather than a wrapper around a dead pointer, and each call builds
	 * a new wrapper object.
	 */
	public ECM get_ECM() throws ECMException, Exception {
		try {
			ECM res = null;
			
			Dispatch dp = getProperty("ixECMInstance").getDispatch();
			if ((dp == null) || (dp.m_pDispatch == 0)) {
				res = null;
			} else {
				res = new ECM(dp);
			}
			return res;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	/**
	 * Passes the wrapper straight to setProperty, whereas set_ID wraps its argument in a Variant
	 * first.
	 */
	public void set_ECM(ECM value) throws ECMException, Exception {
		try {
			setProperty("ixECMInstance", value);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	/**
	 * Uses the same zero-pointer guard as get_ECM: a zero m_pDispatch means COM returned no
	 * object, so null is returned.
	 */
	public ECMObjectID get_ID() throws ECMException, Exception {
		try {
			ECMObjectID res = null;
			
			Dispatch dp = getProperty("ixID").getDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				res = new ECMObjectID(dp);
			}
			return res;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	public void set_ID(ECMObjectID value) throws ECMException, Exception {
		try {
			setProperty("ixID", new Variant(value));
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	/**
	 * Dates come back as strings in whatever format the COM side produces; nothing here parses
	 * them.
	 */
	public String get_CreateDate() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CreateDate");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
	
	public String get_ModifiedDate() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("ModifiedDate");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
	
	/**
	 * Reads the int property FileSizeAsInt and widens it to long. The result keeps Java int sign
	 * and range, so -1 from COM comes back as -1L.
	 */
	public long get_FileSize() throws ECMException, Exception {
		try {
			long value = 0;
			
			int iValue = getPropertyAsInt("FileSizeAsInt");
			value = iValue;
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	public boolean get_Permanent() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("Permanent");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	public String get_OriginalName() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("OriginalName");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	/**
	 * Uses the same int-to-long widening as get_FileSize, reading RevisionNumberAsInt.
	 */
	public long get_RevisionNumber() throws ECMException, Exception {
		try {
			long value = 0;
			int iValue = getPropertyAsInt("RevisionNumberAsInt");
			value = iValue;
						
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	/**
	 * Uses the same int-to-long widening, reading MaxRevisionsAsInt.
	 */
	public long get_MaxRevisions() throws ECMException, Exception {
		try {
			long value = 0;
			
			int iValue = getPropertyAsInt("MaxRevisionsAsInt");
			value = iValue;
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}

	public boolean get_CanHaveRevisions() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("CanHaveRevisions");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	public boolean get_CanHaveSignatures() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("CanHaveSignatures");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	/**
	 * Widened from the int property CheckSumAsInt in the same way as get_FileSize.
	 */
	public long get_CheckSum() throws ECMException, Exception {
		try {
			long value = 0;
			
			int iValue = getPropertyAsInt("CheckSumAsInt");
			value = iValue;
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	public String get_Comment() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("Comment");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_SourceFolder() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("SourceFolder");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_SourceComputerName() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("SourceComputerName");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_UploadReason() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("UploadReason");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_UploadDate() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("UploadDate");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_UploadUser() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("UploadUser");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public boolean get_ReadOnly() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("ReadOnly");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	public String get_ShortDisplayName() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("ShortDisplayName");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	/**
	 * Reads ixFolderID with the same zero-pointer check as get_ID, returning null when COM holds
	 * no object.
	 */
	public ECMObjectID get_FolderID() throws ECMException, Exception {
		try {
			ECMObjectID res = null;
			
			Dispatch dp = getProperty("ixFolderID").getDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				res = new ECMObjectID(dp);
			}
			return res;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	public String get_OSOwnerAtUpload() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("OSOwnerAtUpload");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_LoggedInUserAtUpload() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("LoggedInUserAtUpload");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_DocumentRetentionClass() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("DocumentRetentionClass");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_DomainID() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("DomainID");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_MD5Checksum() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("MD5Checksum");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_DisplayName() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("DisplayName");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	/**
	 * Widened from the int property NumSignaturesAsInt in the same way as get_FileSize.
	 */
	public long get_NumSignatures() throws ECMException, Exception {
		try {
			long value = 0;
			
			int iValue = getPropertyAsInt("NumSignaturesAsInt");
			value = iValue;
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	public boolean get_LatestRevision() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("LatestRevision");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	/**
	 * Reads the numeric COState and converts it with enumCheckoutState.lookup; the result can be
	 * passed to CheckoutStateAsString for display. The Unknown fallback is reached only on the
	 * exception path when throwUpAsNeeded returns.
	 */
	public enumCheckoutState get_COState() throws ECMException, Exception {
		try {
			enumCheckoutState value = enumCheckoutState.Unknown;
			
			int iValue = getPropertyAsInt("COState");
			
			value = enumCheckoutState.lookup(iValue);
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return enumCheckoutState.Unknown;
		}
	}
	
	public String get_CheckoutUser() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CheckoutUser");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}

	public String get_CheckoutTime() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CheckoutTime");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_CheckoutLocation() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CheckoutLocation");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_CheckoutReason() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CheckoutReason");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_CompoundUserID() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("CompoundUserID");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_SearchResult_FolderName() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("SearchResult_FolderName");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	public String get_SearchResult_FullPath() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("SearchResult_FullPath");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
	
	public String get_SearchResult_FinalDisposition() throws ECMException, Exception {
		try {
			String value;
			
			value = getPropertyAsString("SearchResult_FinalDisposition");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";

		}
	}
	
	/**
	 * Invokes ixGetActivityLogEntries with no arguments and wraps the returned collection, or
	 * returns null when the pointer is zero.
	 */
	public FileActivityLogEntries GetActivityLogEntries() throws ECMException, Exception {
		try {
			FileActivityLogEntries value = null;
			
			Dispatch dp = invoke("ixGetActivityLogEntries").toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileActivityLogEntries(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	/**
	 * Calls a distinct COM method, ixGetActivityLogEntries_2, with the flag as a boolean Variant;
	 * the no-argument overload never sends this flag.
	 */
	public FileActivityLogEntries GetActivityLogEntries(boolean dontLoadFromECM) throws ECMException, Exception {
		try {
			FileActivityLogEntries value = null;
			
			Dispatch dp = invoke("ixGetActivityLogEntries_2", new Variant(dontLoadFromECM)).toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileActivityLogEntries(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	/**
	 * Any return value of the COM GetDetails call is discarded; its effect stays inside the COM
	 * object and shows only through later reads on it.
	 */
	public void GetDetails() throws ECMException, Exception {
		try {
			invoke("GetDetails");
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Like the other collection getters, returns null rather than an empty wrapper when COM
	 * returns no object.
	 */
	public ElectronicSignatures GetElectronicSignatures() throws ECMException, Exception {
		try {
			ElectronicSignatures value = null;
			
			Dispatch dp = invoke("ixGetElectronicSignatures").toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new ElectronicSignatures(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	/**
	 * Wraps the result of ixGetFileGroupInfos under the same non-zero pointer rule.
	 */
	public FileGroupInfos GetFileGroupInfos() throws ECMException, Exception {
		try {
			FileGroupInfos value = null;
			
			Dispatch dp = invoke("ixGetFileGroupInfos").toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileGroupInfos(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	public FileKeySets GetFileKeySets() throws ECMException, Exception {
		try {
			FileKeySets value = null;
			
			Dispatch dp = invoke("ixGetFileKeySets").toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileKeySets(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	/**
	 * Wraps the result of ixGetUserDefinedKeys under the same non-zero pointer rule.
	 */
	public UserDefinedKeys GetUserDefinedKeys() throws ECMException, Exception {
		try {
			UserDefinedKeys value = null;
			
			Dispatch dp = invoke("ixGetUserDefinedKeys").toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new UserDefinedKeys(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	/**
	 * Converts the invoke result with Variant.toString; on failure the empty string is returned if
	 * throwUpAsNeeded returns.
	 */
	public String SaveToXML() throws ECMException, Exception {
		try {
			String value = "";
			
			value = invoke("SaveToXML").toString();
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
	
	/**
	 * Passes the string as the single argument of the COM LoadFromXML method; JACOB wraps it in a
	 * Variant.
	 */
	public void LoadFromXML(String data) throws ECMException, Exception {
		try {
			invoke("LoadFromXML", data);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
}
