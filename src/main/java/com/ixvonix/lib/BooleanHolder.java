/*
 * Holds a mutable enabled flag, true by default.
 */
package com.ixvonix.lib;

public final class BooleanHolder implements com.moloco.sdk.internal.a {
    public static long counter;
    public boolean enabled;

    public BooleanHolder(boolean z) {
        this.enabled = z;
    }

    public BooleanHolder() {
        this.enabled = true;
    }

    /**
     * Ignores its argument, so enabled keeps Java's default of false.
     */
    public BooleanHolder(int i) {
    }
}
