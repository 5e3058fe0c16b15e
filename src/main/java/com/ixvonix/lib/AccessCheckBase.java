/*
 * Picks one shared access checker when the class loads. On Java 9 or later it looks up
 * AccessibleObject.canAccess(Object) and wraps it in a ReflectionAccessChecker; on older versions,
 * or when the lookup fails, it uses AlwaysAccessibleChecker.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessCheckBase {
    public static final AccessCheckBase instance;

    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

    static {
        Method declaredMethod;
        ReflectionAccessChecker checker = null;
        if (JavaVersion.majorVersion >= 9) {
            try {
                declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
            } catch (NoSuchMethodException unused) {
                declaredMethod = null;
            }
            if (declaredMethod != null) {
                checker = new ReflectionAccessChecker(declaredMethod);
            }
        }
        instance = checker == null ? new AlwaysAccessibleChecker() : checker;
    }
}
