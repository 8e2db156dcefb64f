/*
 * Wraps one COM litigation-hold record and exposes its id, name, reason, initiator and creation
 * time as getter and setter pairs, along with XML load and save. Each accessor maps to one named
 * COM property. A getter starts from a default (0 or an empty string), which is returned if the
 * COM call fails and ECMUtils.throwUpAsNeeded returns instead of throwing. A record is either
 * created new through its ProgID, optionally linked to an ECM instance, or wraps a dispatch handed
 * out by a collection, in which case every change goes to that shared object.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class LitigationHold extends ActiveXComponent
{
   public LitigationHold()
   {
      super("Agilent.ECMAPI.LitigationHold");
   }

   public LitigationHold(ECM oECM)
      throws ECMException, Exception {
      super("Agilent.ECMAPI.LitigationHold");
      // Runs after super so the COM object exists before its ECM property is set.
      set_ECM(oECM);
   }

   public LitigationHold(Dispatch d)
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
    	  // A zero dispatch pointer means no ECM is attached, so null is returned rather than a
    	  // wrapper around nothing.
    	  if ((dp != null) && (dp.m_pDispatch != 0)) {  value = new ECM(dp);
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

   public int get_ID()
      throws ECMException, Exception
   {
      int value = 0;

      try
      {
         // The id is an int here, read through getPropertyAsInt, so a failed read that does not
         // throw leaves 0.
         value = getPropertyAsInt("id");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }       

      return value;
   }  

   public void set_ID(int value) 
      throws ECMException, Exception
   {
      try
      {
         setProperty("id", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   public String get_Name()
      throws ECMException, Exception
   {
      String value = "";

      try
      {
         // Property names mix lower case (id, name, reason) with capitalised ones (Initiator,
         // CreationTime); each is passed exactly as written.
         value = getPropertyAsString("name");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }       

      return value;
   }   

   public void set_Name(String value) 
      throws ECMException, Exception
   {
      try
      {
         setProperty("name", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   public String get_Reason()
      throws ECMException, Exception
   {
      String value = "";

      try {
         value = getPropertyAsString("reason");
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }       
      
      return value;
   }   

   public void set_Reason(String value) 
      throws ECMException, Exception
   {
      try {
         setProperty("reason", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   public String get_Initiator()
      throws ECMException, Exception
   {
      String value = "";

      try {
         value = getPropertyAsString("Initiator");
      }
      catch (Exception exp) {
 		 ECMUtils.throwUpAsNeeded(exp);
      }       
      
      return value;
   }   

   public void set_Initiator(String value) 
      throws ECMException, Exception
   {
      try {
         setProperty("Initiator", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   public String get_CreationTime()
      throws ECMException, Exception
   {
      String value = "";

      try {
         // The creation time is read as a plain string; the Java side does no date parsing.
         value = getPropertyAsString("CreationTime");
      }
      catch (Exception exp) {
     	 ECMUtils.throwUpAsNeeded(exp);
      }       
      
      return value;
   }   

   public void set_CreationTime(String value) 
      throws ECMException, Exception
   {
      try {
         // The string is stored as given, so its format must be one the COM object accepts.
         setProperty("CreationTime", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /** 
    *   This routine reads Litigation Hold data from an XML String instead of ECM.  It is 
    *   Up to the programmer to properly assign the correct information to this string. 
    */
   public void LoadFromXML(String data) throws ECMException, Exception 
   {
      try
      {
         // The input is expected to be text produced by SaveToXML on a litigation hold.
         invoke("LoadFromXML", new Variant(data));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   /** 
    *   This method returns the ECM Litigation Hold as a XML String.   
    */
   public String SaveToXML() throws ECMException, Exception 
   {
      String value = "";
      try
      {
         // The invoke result is turned into the XML text with toString; an empty string is
         // returned if the call fails and no exception is thrown.
         value = invoke("SaveToXML").toString();
      }
      catch (Exception exp) {
    	  ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }
   
   
   
  
}
