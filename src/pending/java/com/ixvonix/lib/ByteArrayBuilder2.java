/*
 * A growable byte buffer in which bytes is the storage and size is the count in use.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteArrayBuilder2 extends CounterBase {
    public byte[] bytes;
    public int size;

    /**
     * Returns a copy trimmed to size, so later writes to bytes do not change the returned value.
     */
    @Override
    public Object currentValue() {
        var newPixelGrid = Arrays.copyOf(bytes, size);
        Intrinsics.checkNotNullExpressionValue(newPixelGrid, "copyOf(this, newSize)");
        return new ByteArrayValue(newPixelGrid);
    }

    @Override
    public void setValue(int requiredSize) {
        byte[] bytes = this.bytes;
        if (bytes.length < requiredSize) {
            var newPixelGrid = Arrays.copyOf(bytes, ((requiredSize >= (bytes.length * 2) ? requiredSize : bytes.length * 2)));
            Intrinsics.checkNotNullExpressionValue(newPixelGrid, "copyOf(this, newSize)");
            this.bytes = newPixelGrid;
        }
    }

    @Override
    public int getValue() {
        return this.size;
    }
}
