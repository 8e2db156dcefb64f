package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumCheckoutState
{

    /**
     * Unknown is an ordinary entry keyed by -1; lookup() of an unlisted int returns null, not
     * Unknown.
     */
    Unknown (-1),
    
    NotCheckedOut (0), 
    
    PendingCheckoutByCurrentUser (1),
    
    CheckedOutByCurrentUser (2), 
    
    PendingCheckoutByAnotherUser (3), 
    
    CheckedOutByAnotherUser (4), 
    
    FilesIsArchived (5),
    
    FileIsReadOnly (6),

    FileVersionIsNotTopRevision (7),
    
    FileIsPendingArchive(8),
    
    FileIsPendingPurge(9),
    ;
    
    private final int m_value;
    
    //Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumCheckoutState> _map = new TreeMap<Integer, enumCheckoutState>();
    static 
    {
            // This block runs after every constant is built, so values() holds all eleven, -1
            // through 9.
            for (enumCheckoutState num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumCheckoutState(int value) 
    {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() { return m_value; }

    // Finds the check out state for the specified integral value.
    public static enumCheckoutState lookup(int value) 
    {
     // A fresh Integer matches the stored key because TreeMap compares keys by value.
     return _map.get(new Integer(value));
    }	
}
