/*
 * Immutable pair of an int index and a long timestamp.
 */
package com.ixvonix.lib;

public final class IndexTimestamp {
    public final int index;
    public final long timestamp;

    public IndexTimestamp(final int index, final long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
