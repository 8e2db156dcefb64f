// Stand-in for JACOB's ActiveXComponent: creates an object of the stand-in COM server by its
// ProgID, or shares the object of another Dispatch, and reads, writes and calls its members by name.
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch
{
    public ActiveXComponent(String progId)
    {
        super(progId);
    }

    public ActiveXComponent(Dispatch d)
    {
        super(d);
    }

    public Variant getProperty(String name)
    {
        return Dispatch.get(this, name);
    }

    public String getPropertyAsString(String name)
    {
        return getProperty(name).getString();
    }

    public int getPropertyAsInt(String name)
    {
        return getProperty(name).getInt();
    }

    public boolean getPropertyAsBoolean(String name)
    {
        return getProperty(name).getBoolean();
    }

    public void setProperty(String name, Variant value)
    {
        Dispatch.put(this, name, value);
    }

    public void setProperty(String name, Dispatch value)
    {
        Dispatch.put(this, name, value);
    }

    public void setProperty(String name, String value)
    {
        Dispatch.put(this, name, value);
    }

    public void setProperty(String name, boolean value)
    {
        Dispatch.put(this, name, value);
    }

    public void setProperty(String name, int value)
    {
        Dispatch.put(this, name, value);
    }

    public Variant invoke(String name)
    {
        return Dispatch.callN(this, name, new Object[0]);
    }

    public Variant invoke(String name, int value)
    {
        return Dispatch.call(this, name, value);
    }

    public Variant invoke(String name, String value)
    {
        return Dispatch.call(this, name, value);
    }

    public Variant invoke(String name, Variant value)
    {
        return Dispatch.call(this, name, value);
    }

    public Variant invoke(String name, Variant value1, Variant value2)
    {
        return Dispatch.callN(this, name, new Object[] { value1, value2 });
    }

    public Variant invoke(String name, Variant[] values)
    {
        return Dispatch.callN(this, name, values);
    }
}
