/*
 * Wraps a COM collection of litigation holds. The collection can be filled from ECM either
 * wholesale or for one ECM object ID, or from XML text, and then counted, indexed, added to or
 * removed from. Every method forwards to the COM object, and failures go to
 * ECMUtils.throwUpAsNeeded, with the method's default returned if that call does not throw. Items
 * from Item wrap the collection's own dispatch, so changes to them act on the collection's
 * entries.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class LitigationHolds extends ActiveXComponent
{
   public LitigationHolds()
   {
      super("Agilent.ECMAPI.LitigationHolds");
   }

   public LitigationHolds(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.LitigationHolds");
      // Attaches the ECM instance right after the COM object is created, so the loads below have
      // it available.
      set_ECM(oECM);
   }

   public LitigationHolds(Dispatch d)
   {
      super(d);
   }
  
   public ECM get_ECM()
      throws ECMException, Exception {
      ECM value = null;
      try
      {
         Dispatch dp = getProperty("ixECMInstance").getDispatch();
    	  // A zero dispatch pointer yields null rather than an ECM wrapper around nothing.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) { value = new ECM(dp);
    	  } else value = null;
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
         // Returns the COM Loaded flag; false is also returned when the read fails without
         // throwing.
         value = getPropertyAsBoolean("Loaded");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }

      return value;
   } 
   
   public void LoadFromECM() throws ECMException, Exception 
   {
      try
      {
         // The no-argument load calls the COM method LoadFromECM, while the ID overload below
         // calls ixLoadFromECM, a separately named method.
         invoke("LoadFromECM");
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   ///<summary>
   ///Update the Litigation Holds collection from ECM for the 
   ///given ECM object ID
   ///</summary>
   public void LoadFromECM(ECMObjectID fileID)
      throws ECMException, Exception 
   {
      try
      {
         // The ECM object ID is passed inside a Variant, so the COM method receives that object.
         invoke("ixLoadFromECM", new Variant(fileID));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /** 
    *   This routine reads the LitigationHolds from an XML String instead of ECM.  It is 
    *   up to the programmer to properly assign the correct information to this parameter.  
    *   
    *    param is 
    *    A string that was created with "SaveToXML"
    */
   public void LoadFromXML(String data) throws ECMException, Exception 
   {
      try
      {
         // The string goes to invoke directly and is expected to be text produced by SaveToXML on
         // this collection.
         invoke("LoadFromXML", data);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   /** 
    *   This method returns the ECM LitigationHolds as a XML String.
    */
   public String SaveToXML() throws ECMException, Exception 
   {
      String value = "";
      try
      {
         value = invoke("SaveToXML").toString();
      }
      catch (Exception exp) {
    	  ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }
   
   
   
   
   public int Count()
      throws ECMException, Exception {
      int value = 0;
      try
      {
         // The count comes from ixCount; 0 is returned when the read fails and throwUpAsNeeded
         // returns.
         value = getPropertyAsInt("ixCount");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }  

   public LitigationHold Item(int index)
      throws ECMException, Exception
   {
      LitigationHold litigationHold = null;
      try
      {
         Dispatch dp = invoke("ixItem", new Variant(index)).toDispatch();
    	  // An empty returned dispatch yields null, so callers must check each item before use.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) { litigationHold = new LitigationHold(dp);
    	  } else litigationHold = null;
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return litigationHold;
   }

   public void Add(LitigationHold litigationHold) throws ECMException, Exception
   {
      try
      {
         // The Java wrapper is placed in a Variant so the COM collection receives the underlying
         // hold object.
         invoke("ixAdd", new Variant(litigationHold));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   public void Remove(LitigationHold litigationHold) throws ECMException, Exception
   {
      try
      {
         // Passes the wrapper the same way as Add; the COM object decides which entry it matches
         // and removes.
         invoke("ixRemove", new Variant(litigationHold));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

}
