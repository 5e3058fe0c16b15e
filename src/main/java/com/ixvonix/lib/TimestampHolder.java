/*
 * Immutable holder for one long value, millis, set at construction.
 */
package com.ixvonix.lib;

public final class TimestampHolder {
    public final long millis;

    public TimestampHolder(long millis) {
        this.millis = millis;
    }
}
