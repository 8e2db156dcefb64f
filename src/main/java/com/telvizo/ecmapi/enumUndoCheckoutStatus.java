package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumUndoCheckoutStatus 
{
	/**
	 * Codes 0 to 2 carry the same numbers as the matching names in enumCheckoutStatusCode; 3 here
	 * is NotCheckedOut, while 3 there is AlreadyCheckedOutToAnotherUser.
	 */
	Successful(0), 

	UnknownError(1), 
	
	InsufficientPrivileges(2), 
	
	NotCheckedOut(3); 

   // Converting into integer values
    private final int m_value;
    // Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumUndoCheckoutStatus> _map = new TreeMap<Integer, enumUndoCheckoutStatus>();
    static 
    {
            for (enumUndoCheckoutStatus num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumUndoCheckoutStatus(int value) 
    {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

    // Finds the undo checkout status for the specified integral value.
    public static enumUndoCheckoutStatus lookup(int value) 
    {
     // Returns null for ints outside 0 to 3.
     return _map.get(new Integer(value));
    }	
}
