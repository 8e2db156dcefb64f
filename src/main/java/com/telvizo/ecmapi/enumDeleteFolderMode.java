package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumDeleteFolderMode
{
    /**
     * Shallow is 0 and Deep is 1; these ints, not ordinal() values, are what value() and lookup()
     * use.
     */
    Shallow(0),
    Deep(1);

    private final int m_value;
    // Builds a mapping between integers and the appropriate Enum values.
    private static TreeMap<Integer, enumDeleteFolderMode> _map = new TreeMap<Integer, enumDeleteFolderMode>();
    static 
    {
            for (enumDeleteFolderMode num: values()) 
            {
                    _map.put(new Integer(num.value()), num);
            }
    }

    // Constructor of this Enum.
    private enumDeleteFolderMode(int value)
    {
        m_value = value;
    }

    // Returns the specified enum value as int
    public int value() { return m_value; }

    // Finds the delete folder mode for the specified integral value.
    public static enumDeleteFolderMode lookup(int value)
    {
        // Ints other than 0 and 1 give null.
        return _map.get(new Integer(value));
    }
}
