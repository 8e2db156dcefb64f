package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumLocalConfigurationType {

	/**
	 * Codes run 1 to 3, so lookup(0) returns null; a bare Float in an expression here names the
	 * constant, not java.lang.Float.
	 */
	Text(1), Float(2), Datetime(3);

	// Converting into integer values
	private final int m_value;

	// Builds a mapping between integers and the appropriate Enum values.
	private static TreeMap<Integer, enumLocalConfigurationType> _map = new TreeMap<Integer, enumLocalConfigurationType>();
	static {
		for (enumLocalConfigurationType num : values()) {
			_map.put(new Integer(num.value()), num);
		}
	}

	// Constructor of this Enum.
	private enumLocalConfigurationType(int value) {
		m_value = value;
	}

	// Returns the specified enum value as int
	public int value() {
		return m_value;
	}

	// Finds the value for the specified integral value.
	public static enumLocalConfigurationType lookup(int value) {
		return _map.get(new Integer(value));
	}
}
