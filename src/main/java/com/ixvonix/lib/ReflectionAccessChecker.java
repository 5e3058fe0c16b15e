/*
 * Answers canAccess by invoking a Method given at construction on the AccessibleObject.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectionAccessChecker extends AccessCheckBase {
    public final Method canAccessMethod;

    public ReflectionAccessChecker(Method method) {
        this.canAccessMethod = method;
    }

    @Override
    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        try {
            // The method runs with accessibleObject as receiver and obj as its one argument; any
            // exception, including a NullPointerException from unboxing a null result, becomes a
            // RuntimeException with the cause attached.
            return ((Boolean) this.canAccessMethod.invoke(accessibleObject, obj)).booleanValue();
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
