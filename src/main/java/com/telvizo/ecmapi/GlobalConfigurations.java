package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Collection wrapper whose items come back as GlobalConfiguration objects wrapping the COM items
 * themselves, not copies made on the Java side.
 */
public class GlobalConfigurations extends ActiveXComponent
{
   public GlobalConfigurations()
   {
      super("Agilent.ECMAPI.GlobalConfigurations");
   }

   /**
    * Same order as the item class: create the COM object, then attach the ECM instance. A failure
    * in set_ECM makes the constructor throw.
    */
   public GlobalConfigurations(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.GlobalConfigurations");
      set_ECM(oECM);
   }

   public GlobalConfigurations(Dispatch d)
   {
      super(d);
   }
  
   /**
    * @return ECM interface
    * @exception ECMException
    */
   public ECM get_ECM()
      throws ECMException, Exception {
      ECM value = null;
      try
      {
         Dispatch dp = getProperty("ixECMInstance").getDispatch();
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

   /**
    * @param value ECM interface
    * @exception ECMException
   */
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

   /*
    *Load the global configurations from ECM.
    */
   public void LoadFromECM() throws ECMException, Exception {
      try
      {
         invoke("LoadFromECM");
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /** 
    *   This routine reads the GlobalConfigurations from an XML String instead of ECM.  It is 
    *   up to the programmer to properly assign the correct information to this parameter.  
    *   
    *    param is 
    *    A string that was created with "SaveToXML"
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
    *   This method returns the ECM GlobalConfigurations as a XML String.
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
   
   
   /**
    * @return the number of global configurations
    * @exception ECMException
    */
   public int Count()
      throws ECMException, Exception {
      int value = 0;
      try
      {
         // The count is read from COM on every call. 0 is returned only when the read fails and is
         // not rethrown.
         value = getPropertyAsInt("ixCount");
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }  

   /**
    * @return the global configuration item at the index
    * @exception ECMException
    */
   public GlobalConfiguration Item(int index)
      throws ECMException, Exception
   {
      GlobalConfiguration globalConfiguration = null;
      try
      {
    	 // The index goes to COM unchanged, so its valid range and base are decided there. Null
    	 // comes back when COM returns an empty reference.
    	 Dispatch dp = invoke("ixItem", new Variant(index)).toDispatch(); 
    	 if ((dp != null) && (dp.m_pDispatch != 0)) { globalConfiguration = new GlobalConfiguration(dp);
    	 } else globalConfiguration = null;
      }
      catch (Exception exp)
      {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return globalConfiguration;
   }

   ///<summary>
   ///Adds a global configuration to the collection.
   ///</summary>
   public void Add(GlobalConfiguration globalConfiguration) throws ECMException, Exception
   {
      try
      {
         // The wrapper itself is passed as a Variant argument. Remove below uses the same form.
         invoke("ixAdd", new Variant(globalConfiguration));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   ///<summary>
   ///Removes the global configuration from the collection.
   ///</summary>
   public void Remove(GlobalConfiguration globalConfiguration) throws ECMException, Exception
   {
      try
      {
         invoke("ixRemove", new Variant(globalConfiguration));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

}
