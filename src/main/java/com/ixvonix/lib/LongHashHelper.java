package com.ixvonix.lib;

/** The long step of a data-class hashCode chain (see {@link HashHelper}). */
public final class LongHashHelper {
    private LongHashHelper() {
    }

    public static int addLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
