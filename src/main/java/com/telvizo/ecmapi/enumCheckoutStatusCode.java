package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumCheckoutStatusCode 
{

	/**
	 * Codes 5 to 9 repeat the names and numbers of enumCheckoutState, but the two enums are
	 * distinct types.
	 */
	Successfull(0), 
    
	UnknownError(1), 
    
	InsufficentPriviledges(2), 
    
	AlreadyCheckedOutToAnotherUser (3), 
    
	AlreadyCheckedOutToADifferentLocation (4), 
    
	FilesIsArchived (5), 
	
	FileIsReadOnly (6),
	
	FileVersionIsNotTopRevision (7),
	
	FileIsPendingArchive(8),
	
        FileIsPendingPurge(9);

    private final int m_value;
    
    // Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumCheckoutStatusCode> _map = new TreeMap<Integer, enumCheckoutStatusCode>();
    static 
    {
            for (enumCheckoutStatusCode num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumCheckoutStatusCode(int value) 
    {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

    // Finds the checkout status code for the specified integral value.
    public static enumCheckoutStatusCode lookup(int value) 
    {
     // Returns null for ints outside 0 to 9; a fresh Integer matches the stored key because
     // TreeMap compares by value.
     return _map.get(new Integer(value));
    }	
	
}
