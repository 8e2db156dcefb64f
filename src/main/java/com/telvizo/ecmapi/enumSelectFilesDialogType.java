package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumSelectFilesDialogType {

	/**
	 * Open is 0 and Save is 1; any other int passed to lookup() yields null.
	 */
	Open(0), Save(1);
	
	 // Converting into integer values
	 private final int m_value;
	 // Builds a mapping between integers and the appropriate Enum values.
	 private static TreeMap<Integer, enumSelectFilesDialogType> _map = new TreeMap<Integer, enumSelectFilesDialogType>();
	 static {
	         for (enumSelectFilesDialogType num: values()) {
	                 // The key compares by value, so the new Integer built in lookup() still finds
	                 // it.
	                 _map.put(new Integer(num.value()), num);
	         }
	 }
	 
	 // Constructor of this Enum.
	 private enumSelectFilesDialogType(int value) {
	  m_value = value;
	 }
	 
	 public int value() { return m_value; }

	// Finds the dialog type for the specified integral value.
	 public static enumSelectFilesDialogType lookup(int value) {
	  return _map.get(new Integer(value));
	 }

}
