package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Wrapper over the LocalConfiguration COM object. Accessors forward to COM properties named
 * exactly as in the string literals.
 */
public class LocalConfiguration extends ActiveXComponent
{
   public LocalConfiguration()
   {
      super("Agilent.ECMAPI.LocalConfiguration");
   }

   /**
    * The COM object is created first, then the ECM instance is attached. A failure in set_ECM
    * makes the constructor throw.
    */
   public LocalConfiguration(ECM oECM)
      throws ECMException, Exception
   {
      super("Agilent.ECMAPI.LocalConfiguration");
      set_ECM(oECM);
   }

   /*This constructor wraps an existing LocalConfiguration dispatch, so the new 
	* object is "connected" to that same object.
	*
	* In most places, something like 
	* 		LocalConfiguration oX = new LocalConfiguration(localConfiguration.Copy());
	* Makes no sense.  Just use localConfiguration.Copy().
	*/
   public LocalConfiguration(Dispatch d)
   {
      super(d);
   }
   ///<summary>
   ///This property is the ECM interface that is used to communicate with ECM.  
   ///</summary>
   public ECM get_ECM()
      throws ECMException, Exception
   {
      ECM value = null;
      try
      {
         Dispatch dp = getProperty("ixECMInstance").getDispatch();
    	  // A null Dispatch or a zero pointer means COM returned an empty reference. Both cases
    	  // yield null.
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

   ///<summary>
   ///This property is the ECM interface that is used to communicate with ECM.  
   ///</summary>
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

   ///<summary>
   ///Get the name of the local configuration.
   ///</summary>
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

   ///<summary>
   ///Set the name of the local configuration.
   ///</summary>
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

   ///<summary>
   ///Get the value of the local configuration.
   ///</summary>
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

   ///<summary>
   ///Set the value of the local configuration.
   ///</summary>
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

   ///<summary>
   ///Get the source type of the local configuration.
   ///</summary>
   public enumLocalConfigurationType get_SourceType()
      throws ECMException, Exception
   {
      // Text is returned only when reading or converting the property fails and throwUpAsNeeded
      // does not rethrow.
      enumLocalConfigurationType value = enumLocalConfigurationType.Text;

      try {
         int iValue = getPropertyAsInt("SourceType");
         value = enumLocalConfigurationType.lookup(iValue);
      } catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }    
      
      return value;
   }   

   ///<summary>
   ///Set the source type of the local configuration.
   ///</summary>
   public void set_SourceType(enumLocalConfigurationType value)
      throws ECMException, Exception
   {
      try
      {
         // A null argument throws here, inside the try, so it is routed through throwUpAsNeeded
         // like a COM error.
         int iValue = value.value();
         setProperty("SourceType", iValue);
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }


   ///<summary>
   ///Copy a local configuration.
   ///</summary>
   public LocalConfiguration Copy() throws ECMException, Exception
   {
      LocalConfiguration localConfiguration = null;
      try
      {
    	  // The copy is created on the COM side and only wrapped here. Null comes back when COM
    	  // returns an empty reference.
    	  Dispatch dp = invoke("ixCopy").toDispatch();
    	  if ((dp != null) && (dp.m_pDispatch != 0)) {  localConfiguration = new LocalConfiguration(dp);
    	  } else localConfiguration = null;
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
      return localConfiguration;
   }

   /*
    * Copy data from another local configuration
    * On input, param is 
    *    A local configuration
    * On output,
    *    This LocalConfiguration will be filled with content from the other item.    
    */
   public void CopyFrom(LocalConfiguration localConfiguration) 
         throws ECMException, Exception 
   {
      try
      {
         // The other wrapper is passed to COM as a Variant argument. This object is the one filled
         // with the content.
         invoke("ixCopyFrom", new Variant(localConfiguration));
      }
      catch (Exception exp) {
         ECMUtils.throwUpAsNeeded(exp);
      }
   }

   /** 
    *   This routine reads LocalConfiguration data from an XML String instead of ECM.  It is 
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
    *   This method returns the ECM LocalConfiguration as a XML String.
    */
   public String SaveToXML() throws ECMException, Exception 
   {
      try
      {
         // This returns straight from the try, unlike the other SaveToXML methods that assign a
         // local first.
         return invoke("SaveToXML").toString();
      }
      catch (Exception exp) {
    	  ECMUtils.throwUpAsNeeded(exp);
      }
 
      // Reached only when throwUpAsNeeded returns instead of throwing, so the caller gets an empty
      // string.
      return "";
   }

}
