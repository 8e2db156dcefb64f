package com.telvizo.ecmapi;

///<summary>
///StringParameter is for passing string parameter by reference.  Some methods 
///indicate that a string is passed by reference.  This class helps by 
///storing a string in the class so that the value can be retreived or set by
///passing around an instance of this class.
///</summary>
public class StringParameter
{
   
	//<summary>
	//Construct a StringParameter.
	//</summary>
	public StringParameter()
	{
	}
   
	//<summary>
	//Construct a StringParameter and set the value.
	//</summary>
	public StringParameter(String value)
	{
	   setValue(value);
	} 
   
   //<summary>
   //Set the string value that will be stored in this class.
   //</summary>
   public void setValue(String value)
   {
      m_value = value;
   }

   //<summary>
   //Get the string value that is stored in this class.
   //</summary>
   public String getValue()
   {
      return m_value;
   }

   /**
    * Starts at "", so an instance built with the no-argument constructor reads "" until setValue
    * runs. A called method returns its result through setValue.
    */
   private String m_value = "";
   
}
