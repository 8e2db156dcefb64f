/*
 * Wraps a COM collection of group entries so Java code can fill it from ECM for a domain or from
 * XML, save it back to XML, count it, index or search it, and add or remove entries. Every method
 * forwards to the COM object through JACOB property reads or method invocations. Each catch hands
 * the exception to ECMUtils.throwUpAsNeeded, and if that call returns, the method returns its
 * starting default (null, false, 0 or an empty string). Entries come back as new GroupInfo
 * wrappers around the dispatch the collection returns, so they act on the collection's own
 * objects.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class GroupInfos extends ActiveXComponent
{
   public GroupInfos()
   {
      // The ProgID constructor creates a fresh COM instance that has no ECM link until set_ECM is
      // called.
      super("Agilent.ECMAPI.GroupInfos");
   }

   public GroupInfos(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.GroupInfos");
      // Runs after super so the COM object already exists when the ECM instance is attached; later
      // loads rely on this link.
      set_ECM(oECM);
   }

   /**
    * Wraps an existing dispatch, so this object shares state with it instead of creating a new
    * collection.
    */
   public GroupInfos(Dispatch d)
   {
      super(d);
   }
  
   public ECM get_ECM()
      throws ECMException, Exception
   {
      ECM value = null;
      try
      {
         Dispatch dp = getProperty("ixECMInstance").getDispatch();
    	  // A returned dispatch whose pointer is zero counts as no instance, so null is returned
    	  // rather than an ECM wrapper around nothing.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) { value = new ECM(dp);
    	  } else {  value = null;
    	  }
      }
      catch (Exception exp)
      {
    	  ECMUtils.throwUpAsNeeded(exp);
      }

      
      
      return value;
   }   

   public void set_ECM(ECM value)
      throws ECMException, Exception
   {
      try
      {
         setProperty("ixECMInstance", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   public boolean get_Loaded()
      throws ECMException, Exception
   {
      boolean value = false;

      try
      {
         // Returns the COM object's Loaded flag; false is also returned when the read fails and
         // throwUpAsNeeded does not throw.
         value = getPropertyAsBoolean("Loaded");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }        

      return value;
   } 

   public GroupInfo FindByID(String id)
      throws ECMException, Exception
   {
      GroupInfo groupInfo = null;

      try
      {
         Dispatch dp = invoke("ixFindByID", new Variant(id)).toDispatch();
    	  // An empty result dispatch yields null, so callers must check the result before using
    	  // the GroupInfo.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) {	 groupInfo = new GroupInfo(dp);
    	  } else groupInfo = null;
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }

      return groupInfo;
   }

	public void LoadFromECM(String domainName) throws ECMException, Exception {
		try {
			// The domain name goes to the COM load method inside a Variant.
			invoke("LoadFromECM", new Variant(domainName));
		} catch (Exception exp) {
			ECMUtils.throwUpAsNeeded(exp);
		}
	}

	/**
	 * This routine reads the groups from an XML String instead of ECM. It is Up
	 * to the programmer to properly assign the correct information to this
	 * parameter.
	 * 
	 * param is A string that was created with "SaveToXML".
	 */
	public void LoadFromXML(String data) throws ECMException, Exception {
		try {
			invoke("LoadFromXML", data);
		} catch (Exception exp) {
			ECMUtils.throwUpAsNeeded(exp);
		}
	}

	/**
	 * This method returns the ECM groups as a XML String.
	 */
   public String SaveToXML() throws ECMException, Exception 
   {
      String value = "";
      try
      {
    	 value = invoke("SaveToXML").toString();
      }
      catch (Exception exp)
      {
    	  ECMUtils.throwUpAsNeeded(exp);
      }
      
      return value;
   }

   public int Count()
      throws ECMException, Exception {
      int value = 0;
      try
      {
         value = getPropertyAsInt("ixCount");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }  

   public GroupInfo Item(int index)
      throws ECMException, Exception
   {
      GroupInfo groupInfo = null;
      try
      {
    	  
    	  Dispatch dp = invoke("ixItem", new Variant(index)).toDispatch();
    	  // Uses the same zero-pointer check as FindByID; the index is passed unchanged, so which
    	  // indexes are valid is decided by the COM object.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) {	  groupInfo = new GroupInfo(dp);
    	  } else groupInfo = null;
    	  
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return groupInfo;
   }

   public void Add(GroupInfo groupInfo) throws ECMException, Exception
   {
      try
      {
         // The Java wrapper is placed in a Variant so the COM method receives the underlying
         // object.
         invoke("ixAdd", new Variant(groupInfo));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   public void Remove(GroupInfo groupInfo) throws ECMException, Exception
   {
      try
      {
         // Remove passes the wrapper the same way as Add, so the COM object decides which entry
         // matches.
         invoke("ixRemove", new Variant(groupInfo));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

}
