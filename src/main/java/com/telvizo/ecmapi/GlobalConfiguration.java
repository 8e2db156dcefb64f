package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Java wrapper over the COM object with this ProgID. Every getter and setter forwards to a named
 * COM property through JACOB, so the strings passed to getProperty and setProperty must match the
 * COM member names exactly.
 */
public class GlobalConfiguration extends ActiveXComponent
{
   public GlobalConfiguration()
   {
      super("Agilent.ECMAPI.GlobalConfiguration");
   }

   /**
    * Creates the COM object first and then attaches the ECM instance. If attaching fails, the
    * constructor throws and no object is handed back.
    */
   public GlobalConfiguration(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.GlobalConfiguration");
      set_ECM(oECM);
   }

	/*This constructor wraps an existing GlobalConfiguration dispatch, so the new 
	* object is "connected" to that same object.
	*
	* In most places, something like 
	* 		GlobalConfiguration oGC = new GlobalConfiguration(globalConfigurations.Item(1));
	* Makes no sense.  Just use globalConfigurations.Item(1).
	*/
   public GlobalConfiguration(Dispatch d)
   {
      super(d);
   }

   /**
    * @return ECM interface
    * @exception ECMException
    */
   public ECM get_ECM()
      throws ECMException, Exception
   {
         ECM value = null;
         try
         {
            Dispatch dp = getProperty("ixECMInstance").getDispatch();
        // A zero m_pDispatch means COM returned an empty object reference. That case yields null
        // rather than a wrapper around a null pointer.
        if ((dp != null) && (dp.m_pDispatch != 0)) { value = new ECM(dp);
        } else {  value = null;
        }
         }
         catch (Exception exp)
         {
            // If throwUpAsNeeded returns instead of throwing, execution falls through and the
            // caller gets null.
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

   /**
    * @return the value for this global configuration
    * @exception ECMException
    */
   public String get_Value()
      throws ECMException, Exception
   {
      String value = "";

      try 
      {
         value = getPropertyAsString("value");
      }
      catch (Exception exp)
      {
		 ECMUtils.throwUpAsNeeded(exp);
      }        

      return value;
   }   

   /**
    * @param value of this global configuration
    * @exception ECMException
    */
   public void set_Value(String value)
      throws ECMException, Exception
   {
      try
      {
         setProperty("value", value);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /**
    * @return the name of this global configuration
    * @exception ECMException
    */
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

   /**
    * @param value of the name of this global configuration
    * @exception ECMException
    */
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

   /**
    * @return the source type of this global configuration
    * @exception ECMException
    */
   public enumGlobalConfigurationType get_SourceType()
      throws ECMException, Exception
   {
      // This default is returned only when reading or converting the property fails and
      // throwUpAsNeeded does not rethrow.
      enumGlobalConfigurationType value = enumGlobalConfigurationType.String;

      try {
         int iValue = getPropertyAsInt("SourceType");
         value = enumGlobalConfigurationType.lookup(iValue);
      } catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
      
      return value;
   }   

   /**
    * @param value of the source type of this global configuration
    * @exception ECMException
    */
   public void set_SourceType(enumGlobalConfigurationType value)
      throws ECMException, Exception
   {
      try
      {
         // A null argument throws here, inside the try, so it goes through throwUpAsNeeded like a
         // COM error.
         int iValue = value.value();
         setProperty("SourceType", iValue);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   ///<summary>
   ///Copy a global configuration.
   ///</summary>
   public GlobalConfiguration Copy() throws ECMException, Exception
   {
      GlobalConfiguration globalConfiguration = null;
      try
      {
    	 // The copy is made on the COM side and only wrapped here. Callers must check for null,
    	 // which comes back when COM returns an empty reference.
    	 Dispatch dp = invoke("ixCopy").toDispatch();
    	 if ((dp != null) && (dp.m_pDispatch != 0)) { globalConfiguration = new GlobalConfiguration(dp);
    	 } else globalConfiguration = null;
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return globalConfiguration;
   }

   /*
    *Copy data from another global configuration
    * On input, param is 
    *    A global configuration
    * On output,
    *    This GlobalConfiguration will be filled with content from the other item.    
    */
   public void CopyFrom(GlobalConfiguration globalConfiguration) 
         throws ECMException, Exception 
   {
      try
      {
         // The other wrapper is passed to COM as a Variant argument. This object is the one that
         // receives the content.
         invoke("ixCopyFrom", new Variant(globalConfiguration));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /** 
    *   This routine reads GlobalConfiguration data from an XML String instead of ECM.  It is 
    *   Up to the programmer to properly assign the correct information to this parameter.  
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
    *   This method returns the ECM GlobalConfiguration as a XML String.
    */
   public String SaveToXML() throws ECMException, Exception 
   {
      String value = "";
      try
      {
         // The returned Variant is converted to text. An empty string comes back only when an
         // error is not rethrown.
         value = invoke("SaveToXML").toString();
      }
      catch (Exception exp) {
    	  ECMUtils.throwUpAsNeeded(exp);
      }
      return value;
   }
   
   
}
