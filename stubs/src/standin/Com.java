// Stand-in server: the entry the JACOB bridge stand-in calls. Creates objects by ProgID and
// reads, writes and calls their members by name, case-insensitively, by reflection over the
// object's class and its parts. Records the last ServerError for ECMException.FillFromLastThrown.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.jacob.com.Variant;

public final class Com
{
    private static final ThreadLocal<ServerError> s_lastThrown = new ThreadLocal<ServerError>();

    private Com()
    {
    }

    public static Object create(String progId)
    {
        return Record.create(progId.substring(progId.lastIndexOf('.') + 1));
    }

    static ServerError lastThrown()
    {
        return s_lastThrown.get();
    }

    public static Object get(Object target, String name)
    {
        Object[] found = find(target, name, new Object[0]);
        // A name with no matching member falls back to the record's stored property here, where
        // JACOB's Dispatch.get fails with ComFailException on a name the COM object cannot map.
        return found != null ? run(found) : ((Record) target).get(name);
    }

    public static void put(Object target, String name, Object value)
    {
        Object[] found = find(target, "put_" + name, new Object[] { value });
        // A name with no put_ member is stored on the record instead of failing, unlike JACOB's
        // Dispatch.put, which throws ComFailException for a name the object cannot map.
        if (found != null) run(found);
        else ((Record) target).set(name, value);
    }

    public static Object call(Object target, String name, Object[] args)
    {
        Object[] found = find(target, name, args);
        if (found != null) return run(found);
        if (args.length == 0 && ((Record) target).has(name)) return ((Record) target).get(name);
        // Throws IllegalArgumentException here, where JACOB reports a name that no member or
        // zero-argument property matches as a ComFailException.
        throw new IllegalArgumentException("Unknown name: " + name);
    }

    /** Returns { owner, method, converted arguments } for the first member that takes the arguments. */
    private static Object[] find(Object target, String name, Object[] args)
    {
        Object[] owners = ((Record) target).parts();
        for (int i = -1; i < owners.length; i++)
        {
            Object owner = i < 0 ? target : owners[i];
            for (Method m : owner.getClass().getMethods())
            {
                if (m.getDeclaringClass() == Object.class || !m.getName().equalsIgnoreCase(name)
                    || m.getParameterTypes().length != args.length) continue;
                Object[] in = convert(args, m.getParameterTypes());
                if (in != null) return new Object[] { owner, m, in };
            }
        }
        return null;
    }

    private static Object[] convert(Object[] args, Class<?>[] types)
    {
        Object[] in = new Object[args.length];
        for (int i = 0; i < args.length; i++)
        {
            in[i] = convert(args[i], types[i]);
            if (in[i] == NO) return null;
        }
        return in;
    }

    private static final Object NO = new Object();

    private static Object convert(Object a, Class<?> t)
    {
        boolean isInt = t == int.class || t == Integer.class, isBoolean = t == boolean.class || t == Boolean.class;
        if (t == Variant.class) return a instanceof Variant ? a : new Variant(a, true);
        if (a instanceof Variant)
        {
            Variant v = (Variant) a;
            a = isBoolean ? (Object) v.getBoolean() : isInt ? (Object) v.getInt() : v.getString();
        }
        if (a == null) return !t.isPrimitive() ? null : isBoolean ? Boolean.FALSE : t == long.class ? (Object) 0L : (Object) 0;
        if (t.isInstance(a)) return a;
        if (t == String.class && (a instanceof Number || a instanceof Boolean)) return a.toString();
        if (isInt && a instanceof Number) return ((Number) a).intValue();
        if ((t == long.class || t == Long.class) && a instanceof Number) return ((Number) a).longValue();
        if (isInt && a instanceof String && ((String) a).matches("-?\\d+")) return Integer.valueOf((String) a);
        if (isBoolean && a instanceof Boolean) return a;
        if (isBoolean && a instanceof String) return Boolean.valueOf((String) a);
        return NO;
    }

    private static Object run(Object[] found)
    {
        try
        {
            return ((Method) found[1]).invoke(found[0], (Object[]) found[2]);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            if (cause instanceof ServerError) s_lastThrown.set((ServerError) cause);
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }
}
