/*
 * Immutable holder of a timestamp, an enabled flag and a version number, each set once in the
 * constructor.
 */
package com.ixvonix.lib;

public final class CacheEntryInfo {
    public final long timestamp;
    public final boolean enabled;
    public final int version;

    public CacheEntryInfo(long timestamp, boolean enabled,
                          int version) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.version = version;
    }
}
