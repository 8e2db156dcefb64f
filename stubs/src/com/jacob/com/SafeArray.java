// Stand-in for JACOB's SafeArray: a one-dimensional array of ints or strings handed to or from
// the stand-in COM server.
package com.jacob.com;

public class SafeArray
{
    Object m_values;

    public SafeArray(int type, int count)
    {
        m_values = type == Variant.VariantInt ? (Object) new int[count] : new String[count];
    }

    SafeArray(Object values)
    {
        m_values = values;
    }

    public void fromStringArray(String[] values)
    {
        m_values = values.clone();
    }

    public void fromIntArray(int[] values)
    {
        m_values = values.clone();
    }

    public String[] toStringArray()
    {
        if (m_values instanceof String[]) return ((String[]) m_values).clone();
        int[] ints = (int[]) m_values;
        String[] values = new String[ints.length];
        for (int i = 0; i < ints.length; i++) values[i] = String.valueOf(ints[i]);
        return values;
    }
}
