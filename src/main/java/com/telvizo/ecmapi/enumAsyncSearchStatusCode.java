package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumAsyncSearchStatusCode {

	/**
	 * The integers here are what value() returns and lookup() maps back, so each must stay
	 * distinct.
	 */
	Searching(0), Error(1), Complete(2);
	
	 // Converting into integer values
    private final int m_value;
    // Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumAsyncSearchStatusCode> _map = new TreeMap<Integer, enumAsyncSearchStatusCode>();
    static {
            for (enumAsyncSearchStatusCode num: values()) {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumAsyncSearchStatusCode(int value) {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

  // Finds the search status code for the specified integral value.
    public static enumAsyncSearchStatusCode lookup(int value) {
     // Any int other than 0, 1 or 2 gives null.
     return _map.get(new Integer(value));
    }
}
