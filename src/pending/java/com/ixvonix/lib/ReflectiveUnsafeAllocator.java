/*
 * Allocates objects by calling a stored reflective method on a stored target, with the requested
 * class as the only argument. Types that TypeNames reports as non-instantiable are rejected first.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends ObjectAllocator {
    public final Object target;
    public final Method factoryMethod;

    public ReflectiveUnsafeAllocator(Method factoryMethod, Object target) {
        this.factoryMethod = factoryMethod;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
        String exceptionMessage = TypeNames.describeNonInstantiable(rawType);
        // A non-null description means the type cannot be allocated, and the resulting
        // AssertionError is not caught here.
        if (exceptionMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "
                    + exceptionMessage);
        }
        Object[] args = new Object[] { rawType };
        // IllegalAccessException and InvocationTargetException from the call propagate to the
        // caller. The result is returned as Object without being cast to rawType.
        return factoryMethod.invoke(target, args);
    }
}
