package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Wrapper over the GroupInfo COM object. Properties are read and written straight through to COM,
 * with nothing cached on the Java side.
 */
public class GroupInfo extends ActiveXComponent
{
   public GroupInfo()
   {
      super("Agilent.ECMAPI.GroupInfo");
   }


	/*This constructor wraps an existing GroupInfo dispatch, so the new 
	* object is "connected" to that same object.
	*
	* In most places, something like 
	* 		GroupInfo oX = new GroupInfo(groupinfos.Item(1));
	* Makes no sense.  Just use groupinfos.Item(1).
	*/
   public GroupInfo(Dispatch d)
   {
      super(d);
   }

   /**
    * The COM object is created before set_ECM runs, so the ECM instance is attached to that new
    * object.
    */
   public GroupInfo(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.GroupInfo");
      set_ECM(oECM);
   }

   public ECM get_ECM()
      throws ECMException, Exception
   {
      ECM value = null;
      try
      {
         Dispatch dp = getProperty("ixECMInstance").getDispatch();
    	  // An empty COM reference, either a null Dispatch or a zero pointer, yields null instead
    	  // of a wrapper.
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

   public String get_ID()
      throws ECMException, Exception
   {
      String value = "";

      try 
      {
         // The group ID is text here, unlike the integer ID of LitigationHold. An empty string is
         // returned only when an error is not rethrown.
         value = getPropertyAsString("id");
      }
      catch (Exception exp)
      {
		 ECMUtils.throwUpAsNeeded(exp);
      }          

      return value;
   }   

   public void set_ID(String value) 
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

   public String get_Description()
      throws ECMException, Exception
   {
      String value = "";

      try {
         // The description is passed through as is. No trimming or length check happens on the
         // Java side.
         value = getPropertyAsString("description");
      }
      catch (Exception exp) {
		 ECMUtils.throwUpAsNeeded(exp);
      }       
      
      return value;
   }   

   public void set_Description(String value) 
      throws ECMException, Exception
   {
      try {
         setProperty("description", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   /** 
    *   This routine reads GroupInfo data from an XML String instead of ECM.  It is 
    *   Up to the programmer to properly assign the correct information to this string. 
    */
   public void LoadFromXML(String data) throws ECMException, Exception 
   {
      try
      {
         invoke("LoadFromXML", new Variant(data));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }
   
   /** 
    *   This method returns the ECM GroupInfo as a XML String.   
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

   
}
