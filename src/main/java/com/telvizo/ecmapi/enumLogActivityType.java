package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumLogActivityType {

	/**
	 * Inside this enum a bare System in an expression names this constant, so System.out must be
	 * written java.lang.System.out.
	 */
	None(0), File(1), Folder(2), System(3), Scheduler(4), Storage(5), Instrument(6);

	// Converting into integer values
    private final int m_value;
    //Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumLogActivityType> _map = new TreeMap<Integer, enumLogActivityType>();
    static {
            for (enumLogActivityType num: values()) {
                    _map.put(new Integer(num.value()), num);
            }
    }
    // Constructor of this Enum.
    private enumLogActivityType(int value) {
     m_value = value;
    }

    // Returns the specified enum value as int
   public int value() { return m_value; }

   /**
    * Returns null for any int outside 0 to 6.
    */
   public static enumLogActivityType lookup(int value) {
    return _map.get(new Integer(value));
   }
}
