package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumPrivilegeActionType {

	/**
	 * Codes start at 1 in View, Edit, Delete, Add, Run order; lookup(0) or anything above 5 gives
	 * null.
	 */
	View(1), Edit(2), Delete(3), Add(4), Run(5);
	
	 // Converting into integer values
	 private final int m_value;
	 // Builds a mapping between integers and the appropriate Enum values.
	 private static TreeMap<Integer, enumPrivilegeActionType> _map = new TreeMap<Integer, enumPrivilegeActionType>();
	 static {
	         for (enumPrivilegeActionType num: values()) {
	                 _map.put(new Integer(num.value()), num);
	         }
	 }
	 
	 // Constructor of this Enum.
	 private enumPrivilegeActionType(int value) {
	  m_value = value;
	 }
	 
	 public int value() { return m_value; }

	// Finds the privilege action type for the specified integral value.
	 public static enumPrivilegeActionType lookup(int value) {
	  return _map.get(new Integer(value));
	 }
}
