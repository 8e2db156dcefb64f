package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumSearchType {

	/**
	 * Codes run 1 to 8 in declaration order; lookup(0) and ints above 8 return null.
	 */
	GetFolderFiles(1), QuickSearch(2), SmartSearch(3), AdvancedSearch(4), GetResults(5), RecordRetentionInBox(6), FilesInFileGroup(7), FileRevisions(8);

	// Converting into integer values
	private final int m_value;
	// Builds a mapping between integers and the appropriate Enum values.
	private static TreeMap<Integer, enumSearchType> _map = new TreeMap<Integer, enumSearchType>();
	static {
		// The map fills once at class load, after all eight constants exist.
		for (enumSearchType num : values()) {
			_map.put(new Integer(num.value()), num);
		}
	}

	// Constructor of this Enum.
	private enumSearchType(int value) {
		m_value = value;
	}

	// Returns the specified enum value as int
	public int value() {
		return m_value;
	}

	// Finds the search type for the specified integral value.
	public static enumSearchType lookup(int value) {
		return _map.get(new Integer(value));
	}
}
