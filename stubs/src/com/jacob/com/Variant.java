// Stand-in for JACOB's Variant: a value handed to or from the stand-in COM server. A by-reference
// Variant reaches the server member itself, which writes its answer into it with put...Ref.
package com.jacob.com;

public class Variant
{
    public static final short VariantInt = 3;
    public static final short VariantString = 8;

    private Object m_value;

    public Variant()
    {
    }

    public Variant(Object value)
    {
        m_value = value;
    }

    public Variant(int value)
    {
        m_value = value;
    }

    public Variant(boolean value)
    {
        m_value = value;
    }

    public Variant(long value)
    {
        m_value = value;
    }

    public Variant(Object value, boolean byRef)
    {
        m_value = value;
        m_byRef = byRef;
    }

    boolean m_byRef;

    Object value()
    {
        return m_value;
    }

    public Dispatch getDispatch()
    {
        return m_value instanceof Dispatch ? (Dispatch) m_value : null;
    }

    public Dispatch toDispatch()
    {
        return m_value instanceof Dispatch ? (Dispatch) m_value : new Dispatch();
    }

    public SafeArray toSafeArray()
    {
        return (SafeArray) m_value;
    }

    public String toString()
    {
        return m_value == null ? "" : String.valueOf(m_value);
    }

    public String getString()
    {
        return toString();
    }

    /**
     * This stub parses a string value and gives 0 for null or empty, unlike JACOB, whose getInt
     * throws IllegalStateException on a Variant that does not hold an int.
     */
    public int getInt()
    {
        if (m_value instanceof Number) return ((Number) m_value).intValue();
        return m_value == null || "".equals(m_value) ? 0 : Integer.parseInt(m_value.toString());
    }

    public boolean getBoolean()
    {
        if (m_value instanceof Boolean) return (Boolean) m_value;
        return m_value != null && Boolean.parseBoolean(m_value.toString());
    }

    /**
     * This stub reads the value whether or not the Variant is by reference, unlike JACOB, which
     * throws IllegalStateException unless it holds a by-reference string.
     */
    public String getStringRef()
    {
        return getString();
    }

    public int getIntRef()
    {
        return getInt();
    }

    public boolean getBooleanRef()
    {
        return getBoolean();
    }

    public void putStringRef(String value)
    {
        m_value = value;
    }

    public void putIntRef(int value)
    {
        m_value = value;
    }

    public void putBooleanRef(boolean value)
    {
        m_value = value;
    }
}
