package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumSystemUDKDataType {

	/**
	 * Codes 0 to 5 are contiguous; in expressions here, bare String, Number and Boolean name these
	 * constants, not java.lang types.
	 */
	String(0), Number(1), Boolean(2), Datetime(3), Comment(4), Custom(5);

	private final int m_value;

	// Builds a mapping between integers and the appropriate Enum values.
	private static TreeMap<Integer, enumSystemUDKDataType> _map = new TreeMap<Integer, enumSystemUDKDataType>();
	static {
		for (enumSystemUDKDataType num : values()) {
			_map.put(new Integer(num.value()), num);
		}
	}

	// Constructor of this Enum.
	private enumSystemUDKDataType(int value) {
		m_value = value;
	}

	// Returns the specified enum value as int
	public int value() {
		return m_value;
	}

	// Finds the data type for the specified integral value.
	public static enumSystemUDKDataType lookup(int value) {
		// Ints outside 0 to 5 give null.
		return _map.get(new Integer(value));
	}
}
