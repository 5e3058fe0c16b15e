package com.ixvonix.lib;

import java.util.Map;

/**
 * Checks that a string (type 2), or otherwise a map entry's key, is not null.
 */
public final class NonNullPredicate implements ObjectPredicate {

    public final int predicateType;

    public NonNullPredicate(int predicateType) {
        this.predicateType = predicateType;
    }

    @Override
    public final boolean apply(final Object arg) {
        boolean result = false;
        // Type 2 returns false for a null string. Any other type casts arg to Map.Entry, so a
        // String throws ClassCastException and a null arg throws NullPointerException.
        switch (predicateType) {
            default: result = ((Map.Entry) arg).getKey() != null;
                     break;
            case 2: result = ((String) arg) != null;
        }
        return result;
    }

}
