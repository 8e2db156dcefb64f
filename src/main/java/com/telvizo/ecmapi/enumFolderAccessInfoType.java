package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumFolderAccessInfoType {

/**
 * User is 0 and Group is 1; these are the ints value() returns and lookup() accepts.
 */
User(0), Group(1);

 // Converting into integer values
 private final int m_value;
 // Builds a mapping between integers and the appropriate Enum values.
 private static TreeMap<Integer, enumFolderAccessInfoType> _map = new TreeMap<Integer, enumFolderAccessInfoType>();
 static {
         for (enumFolderAccessInfoType num: values()) {
                 _map.put(new Integer(num.value()), num);
         }
 }
 
 // Constructor of this Enum.
 private enumFolderAccessInfoType(int value) {
  m_value = value;
 }
 
 public int value() { return m_value; }

// Finds the folder access info type for the specified integral value.
 public static enumFolderAccessInfoType lookup(int value) {
  // Any other int gives null.
  return _map.get(new Integer(value));
 }
}
