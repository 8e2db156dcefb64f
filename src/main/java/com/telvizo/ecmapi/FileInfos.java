/*
 * Wraps a COM collection of file records. It exposes the count, lookup by index or file ID, add
 * and remove, XML save and load, and loading from a parent ID in chunks. ChunkSize,
 * ChunkFetchOrder and NextChunkIndex are plain COM properties that this class only reads and
 * writes; LoadFromECM and LoadNextChunk invoke COM methods by name, and any paging state lives in
 * the COM object because the Java class has no fields. Lookups return a new FileInfo around the
 * returned dispatch, or null when the pointer is zero, and errors go through
 * ECMUtils.throwUpAsNeeded as in FileInfo.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class FileInfos extends ActiveXComponent{
	public FileInfos() {
		super("Agilent.ECMAPI.FileInfos");
	}
	
	/**
	 * The COM instance is created before set_ECM writes ixECMInstance on it.
	 */
	public FileInfos(ECM ecm) throws ECMException, Exception {
		super("Agilent.ECMAPI.FileInfos");
		this.set_ECM(ecm);
	}
	
	public FileInfos(Dispatch d)
	{
		super(d);
	}
	
	/**
	 * Wraps ixECMInstance in a new ECM only for a non-zero dispatch pointer; otherwise it returns
	 * null.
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
	
	public void set_ECM(ECM value) throws ECMException, Exception {
		try {
			setProperty("ixECMInstance", value);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	public boolean get_Loaded() throws ECMException, Exception {
		try {
			boolean value;
			
			value = getPropertyAsBoolean("Loaded");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return false;
		}
	}
	
	/**
	 * The result variable is declared outside the try. If throwUpAsNeeded returns after a failure,
	 * the method falls through and returns objectID, which is still null, because the assignment
	 * is the last step in the try.
	 */
	public ECMObjectID get_FolderID() throws ECMException, Exception {
		ECMObjectID objectID = null;
		try {
			Dispatch dp = getProperty("ixFolderID").getDispatch();		
			if((dp != null) && (dp.m_pDispatch != 0)) {
				objectID = new ECMObjectID(dp);
			}
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
		return objectID;
	}
	
	/**
	 * Unlike FindByFileID, this passes the ID wrapper to setProperty without a Variant.
	 */
	public void set_FolderID(ECMObjectID folderID) throws ECMException, Exception {
		try {
			setProperty("ixFolderID", folderID);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	public int get_ChunkSize() throws ECMException, Exception {
		try {
			int value = 0;
			
			value = getPropertyAsInt("ChunkSize");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	public void set_ChunkSize(int value) throws ECMException, Exception {
		try {
			setProperty("ChunkSize", value);	
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	/**
	 * Converts the int property with enumChunkFetchOrder.lookup; Ascending is returned only on the
	 * exception path.
	 */
	public enumChunkFetchOrder get_ChunkFetchOrder() throws ECMException, Exception {
		try {
			enumChunkFetchOrder value = enumChunkFetchOrder.Ascending;
			
			int iValue = getPropertyAsInt("ChunkFetchOrder");
			value = enumChunkFetchOrder.lookup(iValue);
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return enumChunkFetchOrder.Ascending;
		}
	}
	
	/**
	 * value.value() runs inside the try, so a null argument raises a NullPointerException that
	 * goes to throwUpAsNeeded rather than straight to the caller.
	 */
	public void set_ChunkFetchOrder(enumChunkFetchOrder value) throws ECMException, Exception {
		try {
			int iValue = value.value();
			setProperty("ChunkFetchOrder", iValue);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Sends the ID wrapped in a Variant and returns a new FileInfo around the match, or null when
	 * COM returns a zero pointer.
	 */
	public FileInfo FindByFileID(ECMObjectID id) throws ECMException, Exception {
		try {
			FileInfo value = null;
			
			Dispatch dp = invoke("ixFindByFileID", new Variant(id)).toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileInfo(dp);
			}
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}

	/**
	 * The parent ID is sent as a Variant to ixLoadFromECM; nothing is returned, so results can be
	 * read only through Count and Item afterward.
	 */
	public void LoadFromECM(ECMObjectID parentID) throws ECMException, Exception {
		try {
			invoke("ixLoadFromECM", new Variant(parentID));
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	public void LoadFromXML(String data) throws ECMException, Exception {
		try {
			invoke("LoadFromXML", data);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}

	}

	public void LoadNextChunk() throws ECMException, Exception {
		try {
			invoke("LoadNextChunk");
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}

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
	 * Reads ixCount as a property, even though this class exposes it as a method.
	 */
	public int Count() throws ECMException, Exception {
		try {
			int value = 0;
			
			value = getPropertyAsInt("ixCount");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	/**
	 * The index goes to COM unchanged, so the COM collection decides whether it is zero- or
	 * one-based.
	 */
	public FileInfo Item(int index) throws ECMException, Exception {
		try {
			FileInfo value = null;
			
			Dispatch dp = invoke("ixItem", new Variant(index)).toDispatch();
			if ((dp != null) && (dp.m_pDispatch != 0)) {
				value = new FileInfo(dp);
			}
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	/**
	 * The item's dispatch is wrapped in a Variant for ixAdd; the Java side keeps no list of its
	 * own.
	 */
	public void Add(FileInfo item) throws ECMException, Exception {
		try {
			invoke("ixAdd", new Variant(item));
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	public void Remove(FileInfo item) throws ECMException, Exception {
		try {
			invoke("ixRemove", new Variant(item));
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	/**
	 * NextChunkIndex is read and written as a plain int property, with no checks on the Java side.
	 */
	public int get_NextChunkIndex() throws ECMException, Exception {
		try {
			int value = 0;
			
			value = getPropertyAsInt("NextChunkIndex");
			
			return value;
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return 0;
		}
	}
	
	public void set_NextChunkIndex(int value) throws ECMException, Exception {
		try {
			setProperty("NextChunkIndex", value);
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}		
	}
	
}
