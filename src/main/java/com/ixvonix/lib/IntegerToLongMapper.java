/*
 * Widens each Integer to a long; any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
package com.ixvonix.lib;

import java.util.function.ToLongFunction;

public final class IntegerToLongMapper implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((Integer) obj).longValue();
    }
}
