package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumUserDefinedKeyDataType
{
    /**
     * The codes are the same as in enumFileKeyDataType: Unknown is 100 and 2 is unused, so
     * lookup(2) returns null, not Unknown.
     */
    Unknown(100),
    
    /**
     * In expressions inside this enum, bare String and Number name these constants, not the
     * java.lang types.
     */
    String(0),
    
    Number(1),
    
    Datetime(3);


    private final int m_value;
    //Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumUserDefinedKeyDataType> _map = new TreeMap<Integer, enumUserDefinedKeyDataType>();

    static 
    {
            for (enumUserDefinedKeyDataType num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }
    
    // Constructor of this Enum.
    private enumUserDefinedKeyDataType(int value) 
    {
     m_value = value;
    }
    
    // Returns the specified enum value as int
    public int value() 
    { 
        return m_value;
    }

    // Finds the data type for the specified integral value.
    public static enumUserDefinedKeyDataType lookup(int value) 
    {
     return _map.get(new Integer(value));
    }

}
