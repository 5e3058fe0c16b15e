/*
 * Chooses once, at class load, a way to create objects without running their own constructors. It
 * tries in order sun.misc.Unsafe.allocateInstance, ObjectStreamClass.newInstance with the
 * constructor id of Object, and ObjectInputStream.newInstance, then falls back to
 * FallbackAllocator. The first that sets up without an Exception becomes the shared instance.
 */
package com.ixvonix.lib;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    public static final ObjectAllocator instance;

    static {
        ObjectAllocator objectAllocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            // setAccessible or the lookups may throw on runtimes that restrict reflection; any
            // Exception moves on to the next strategy.
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method newInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            objectAllocator = new ReflectiveUnsafeAllocator(newInstance, unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id of Object's constructor is looked up once here and passed along with each
                // requested type to newInstance.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                objectAllocator = new MethodInstantiator(newInstance, constructorId);
            } catch (Exception e1) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    objectAllocator = new MethodInvokingAllocator(newInstance);
                } catch (Exception e2) {
                    objectAllocator = new FallbackAllocator();
                }
            }
        }

        // Any Exception path ends in FallbackAllocator, so instance is always set.
        instance = objectAllocator;
    }

    public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;
}
