package com.telvizo.ecmapi;

///<summary>
///IntParameter is for passing integer parameter by reference.  Some methods 
///indicate that an integer is passed by reference.  This class helps by 
///storing an integer in the class so that the value can be retreived or set by
///passing around an instance of this class.
///</summary>
public class IntParameter
{
   
	//<summary>
	//Construct an IntParameter.
	//</summary>
	public IntParameter()
	{
	}
   
	//<summary>
	//Construct an IntParameter and set the value.
	//</summary>
	public IntParameter(int value)
	{
	   setValue(value);
	} 
   
   //<summary>
   //Set the integer value that will be stored in this class.
   //</summary>
   public void setValue(int value)
   {
      m_value = value;
   }

   //<summary>
   //Get the integer value that is stored in this class.
   //</summary>
   public int getValue()
   {
      return m_value;
   }

   /**
    * Starts at 0, so an instance built with the no-argument constructor reads 0 until setValue
    * runs. A called method returns its result through setValue.
    */
   private int m_value = 0;
   
}
