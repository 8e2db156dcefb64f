package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumFileKeyDataType
{
    /**
     * Unknown is keyed by 100; no constant has 2, so lookup(2) gives null, not Unknown.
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
    private static TreeMap<Integer, enumFileKeyDataType> _map = new TreeMap<Integer, enumFileKeyDataType>();

    static 
    {
            for (enumFileKeyDataType num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }

    // Constructor of this Enum.
    private enumFileKeyDataType(int value) 
    {
         m_value = value;
    }

    // Returns the specified enum value as int
    public int value() 
    { 
        return m_value; 
    }

    // Finds the data type for the specified integral value.
    public static enumFileKeyDataType lookup(int value) 
    {
         return _map.get(new Integer(value));
    }
}
