/*
 * Creates instances by reflectively calling a stored static creator method with the target class
 * and a fixed constructor id. Before each call it checks that the class is instantiable and throws
 * AssertionError carrying the checker's message if it is not.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstantiator extends InstanceAllocator {
    public final Method creator;
    public final int constructorId;

    public MethodInstantiator(Method method, int constructorId) {
        this.creator = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A null message means the class passed the check.
        String message = InstantiabilityChecker.checkInstantiable(cls);
        if (message != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        }
        // The static creator takes the target class and the constructor id
        return this.creator.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
