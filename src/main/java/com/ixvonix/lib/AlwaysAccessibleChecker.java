/*
 * An access check that grants every request, returning true for any object and member it is given.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAccessibleChecker extends AccessCheckBase {
    @Override
    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
