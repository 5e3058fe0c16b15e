/*
 * Any two ItemKey instances compare equal and share one hash code, whatever index and range they
 * hold, so a hash set keeps at most one.
 */
package com.ixvonix.lib;

public final class ItemKey {
    public final int index;
    public final IndexRange range;

    public ItemKey(int i, int i2) {
        this.index = i2;
        int i3 = SemaphoreConstants.maxSpinCycles;
        this.range = new IndexRange(i, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ItemKey;
    }

    @Override
    public final int hashCode() {
        return ItemKey.class.hashCode();
    }
}
