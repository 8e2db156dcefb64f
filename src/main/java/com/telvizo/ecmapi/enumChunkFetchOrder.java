package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumChunkFetchOrder {
	/**
	 * Descending is 0 and Ascending is 1; lookup() turns any other int into null.
	 */
	Descending(0), Ascending(1);
	
	 // Converting into integer values
    private final int m_value;

    // Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumChunkFetchOrder> _map = new TreeMap<Integer, enumChunkFetchOrder>();
    static {
            // The static block runs after both constants exist, so the map is complete before any
            // lookup.
            for (enumChunkFetchOrder num: values()) {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumChunkFetchOrder(int value) {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

   // Finds the chunk fetch order for the specified integral value.
    public static enumChunkFetchOrder lookup(int value) {
     return _map.get(new Integer(value));
    }	
}
