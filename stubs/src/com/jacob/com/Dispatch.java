// Stand-in for JACOB's Dispatch: a handle on an object of the stand-in COM server
// (stubs/src/standin) instead of a native IDispatch pointer. Every call goes through standin.Com;
// a server error becomes a ComFailException that says "Source: ECMAPI", any other failure one
// that does not.
package com.jacob.com;

import java.util.concurrent.atomic.AtomicInteger;

import standin.Com;
import standin.ServerError;

public class Dispatch
{
    private static final AtomicInteger s_handles = new AtomicInteger();

    public int m_pDispatch;

    Object m_target;

    public Dispatch()
    {
    }

    public Dispatch(String progId)
    {
        point(Com.create(progId));
    }

    protected Dispatch(Dispatch d)
    {
        if (d != null) point(d.m_target);
    }

    private void point(Object target)
    {
        m_target = target;
        m_pDispatch = target == null ? 0 : s_handles.incrementAndGet();
    }

    public static Variant get(Dispatch d, String name)
    {
        return run(d, name, 0, new Object[0]);
    }

    public static void put(Dispatch d, String name, Object value)
    {
        run(d, name, 1, new Object[] { value });
    }

    public static Variant call(Dispatch d, String name)
    {
        return callN(d, name, new Object[0]);
    }

    public static Variant call(Dispatch d, String name, Object arg)
    {
        return callN(d, name, new Object[] { arg });
    }

    public static Variant callN(Dispatch d, String name, Object[] args)
    {
        return run(d, name, 2, args);
    }

    private static Variant run(Dispatch d, String name, int kind, Object[] args)
    {
        Object[] in = new Object[args.length];
        for (int i = 0; i < args.length; i++) in[i] = unwrap(args[i]);
        try
        {
            // With no object behind the handle, or a null Dispatch, this stub throws
            // ComFailException, because the catch below wraps the IllegalStateException or
            // NullPointerException; JACOB throws IllegalStateException directly.
            if (d.m_target == null) throw new IllegalStateException("The Dispatch points at no object");
            if (kind == 0) return wrap(Com.get(d.m_target, name));
            if (kind == 1)
            {
                Com.put(d.m_target, name, in[0]);
                return new Variant();
            }
            return wrap(Com.call(d.m_target, name, in));
        }
        catch (ServerError e)
        {
            throw new ComFailException("Invoke of: " + name + "\nSource: ECMAPI\nDescription: " + e.getMessage());
        }
        catch (RuntimeException e)
        {
            throw new ComFailException("Invoke of: " + name + "\nDescription: " + e);
        }
    }

    private static Object unwrap(Object arg)
    {
        if (arg instanceof Variant)
        {
            if (((Variant) arg).m_byRef) return arg;
            arg = ((Variant) arg).value();
        }
        if (arg instanceof Dispatch) return ((Dispatch) arg).m_target;
        if (arg instanceof SafeArray) return ((SafeArray) arg).m_values;
        return arg;
    }

    private static Variant wrap(Object result)
    {
        if (result == null || result instanceof String || result instanceof Number || result instanceof Boolean)
        {
            return new Variant(result);
        }
        if (result instanceof String[] || result instanceof int[]) return new Variant(new SafeArray(result));
        Dispatch d = new Dispatch();
        d.point(result);
        return new Variant(d);
    }
}
