/*
 * Immutable pair of long values named start and end, with no ordering check.
 */
package com.ixvonix.lib;

public final class LongPair2 {
    public final long start;
    public final long end;

    public LongPair2(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
