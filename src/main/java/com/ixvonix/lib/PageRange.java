/*
 * Immutable pair of offsets compared by value. The constructor passes the check that each offset
 * is at least 0 to ViewFinder.checkArgument, and ZERO is the shared (0, 0) instance.
 */
package com.ixvonix.lib;

public final class PageRange
{
    public static final PageRange ZERO;
    public final long endOffset;
    public final long startOffset;
    
    static {
        ZERO = new PageRange(0L, 0L);
        new PageRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new PageRange(Long.MAX_VALUE, 0L);
        new PageRange(0L, Long.MAX_VALUE);
    }
    
    public PageRange(final long startOffset, final long endOffset) {
        ViewFinder.checkArgument(startOffset >= 0L);
        ViewFinder.checkArgument(endOffset >= 0L);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Equality requires exactly the PageRange class and the same two offsets, in the same
        // order, so (1, 2) never equals (2, 1).
        if (o != null && PageRange.class == o.getClass()) {
            final PageRange pageRange = (PageRange)o;
            if (this.startOffset == pageRange.startOffset && this.endOffset == pageRange.endOffset) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps its low 32 bits. For example, (1, 2) hashes to
        // 1*31 + 2 = 33, and equal ranges always give equal hashes.
        return (int)this.startOffset * 31 + (int)this.endOffset;
    }
}
