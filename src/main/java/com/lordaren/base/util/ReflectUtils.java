/*
 * Chains reflective steps. Each reflect overload makes a wrapper with final fields, holding a
 * class and an optional instance. newInstance, field and invokeMethod each return a fresh wrapper
 * around their result, and get() ends the chain. Members are picked by name and argument shapes
 * through matches, and each one is made accessible before use.
 */
package com.lordaren.base.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Chained reflection on a class and, once set, an instance of it: each call wraps its result, and
 * get() hands the wrapped value out. Failures are thrown as RuntimeException.
 */
public class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static ReflectUtils reflect(Class<?> type) {
        return new ReflectUtils(type, null);
    }

    public static ReflectUtils reflect(Object object) {
        // A null object gives a wrapper of Object with no instance.
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    /** The same class, called on the given instance. */
    public ReflectUtils setObject(Object object) {
        return new ReflectUtils(type, object);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        // The cast is unchecked, so a wrong target type fails only where the caller assigns the
        // result.
        return (T) object;
    }

    public ReflectUtils newInstance(Object... args) {
        // Only constructors declared by this class are tried, and the first match wins.
        // getDeclaredConstructors returns them in no fixed order, so when two overloads both match
        // the arguments, either may be picked.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    return wrap(accessible(c).newInstance(args));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("no constructor of " + type.getName() + " takes these arguments");
    }

    public ReflectUtils field(String name) {
        try {
            Field f = accessible(findField(name));
            // Static fields are read without an instance. The value's runtime class becomes the
            // next step's class.
            return wrap(f.get(Modifier.isStatic(f.getModifiers()) ? null : object));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public ReflectUtils setField(String name, Object value) {
        try {
            Field f = accessible(findField(name));
            f.set(Modifier.isStatic(f.getModifiers()) ? null : object, value);
            // Returns this wrapper rather than the value, so more calls on the same instance can
            // follow.
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public ReflectUtils invokeMethod(String name, Object... args) {
        // Walks from this class up through its superclasses, so a method the class declares is
        // found before an inherited one of the same shape.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method m : t.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                    try {
                        Object target = Modifier.isStatic(m.getModifiers()) ? null : object;
                        return wrap(accessible(m).invoke(target, args));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new RuntimeException("no method " + name + " of " + type.getName() + " takes these arguments");
    }

    private ReflectUtils wrap(Object value) {
        // A null result, including the one from a void method, is wrapped as Object with no
        // instance.
        return value == null ? new ReflectUtils(Object.class, null) : reflect(value);
    }

    private Field findField(String name) throws NoSuchFieldException {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                return t.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    private static boolean matches(Class<?>[] params, Object[] args) {
        int n = args == null ? 0 : args.length;
        // Argument counts must agree. Null args count as none, so a call with no arguments matches
        // only an empty parameter list.
        if (params.length != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            // Primitive parameters are boxed for the check, so an Integer matches int. No widening
            // is done, so an Integer does not match long.
            if (args[i] != null && !box(params[i]).isInstance(args[i])) {
                return false;
            }
            // Null fits any reference parameter but no primitive one.
            if (args[i] == null && params[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        // Void is the wrapper left for void, the one primitive class not listed above.
        return Void.class;
    }
}
