package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumGlobalConfigurationType {
	/**
	 * Codes start at 1, so lookup(0) returns null; in expressions inside this enum, bare String
	 * and Number name these constants.
	 */
	Number(1), Datetime(2), String(3), CLOB(4);

	// Converting into integer values
	private final int m_value;

	// Builds a mapping between integers and the appropriate Enum values.
	private static TreeMap<Integer, enumGlobalConfigurationType> _map = new TreeMap<Integer, enumGlobalConfigurationType>();
	static {
		for (enumGlobalConfigurationType num : values()) {
			_map.put(new Integer(num.value()), num);
		}
	}

	// Constructor of this Enum.
	private enumGlobalConfigurationType(int value) {
		m_value = value;
	}

	// Returns the specified enum value as int
	public int value() {
		return m_value;
	}

	// Finds the value for the specified integral value.
	public static enumGlobalConfigurationType lookup(int value) {
		return _map.get(new Integer(value));
	}
}
