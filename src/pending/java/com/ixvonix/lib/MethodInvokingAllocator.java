/*
 * Creates instances by invoking the stored method statically with the class and Object.class, once
 * InstantiationChecker returns no message for the type. A non-null message becomes an
 * AssertionError instead.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingAllocator extends ObjectAllocator {
    public final Method method;

    public MethodInvokingAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = InstantiationChecker.checkInstantiable(cls);
        if (message == null) {
            return this.method.invoke(null, cls, Object.class);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
