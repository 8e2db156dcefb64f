package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumLogObjectType {
	/**
	 * Codes 0 to 2 match the None, File and Folder codes of enumLogActivityType.
	 */
	None(0), File(1), Folder(2);

	// Converting into integer values
    private final int m_value;
    
    //Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumLogObjectType> _map = new TreeMap<Integer, enumLogObjectType>();
    static {
            for (enumLogObjectType num: values()) {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumLogObjectType(int value) {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

   /**
    * Returns null for ints outside 0 to 2.
    */
   public static enumLogObjectType lookup(int value) {
    return _map.get(new Integer(value));
   }
}
