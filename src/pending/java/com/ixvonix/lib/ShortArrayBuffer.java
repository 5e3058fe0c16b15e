/*
 * A growable short array whose used length is kept in value. setValue grows only the capacity, and
 * currentValue returns a copy trimmed to the used length.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveBuffer {
    public int value;
    public short[] values;

    @Override // com.ixvonix.lib.PrimitiveBuffer
    public final int getValue() {
        return this.value;
    }

    @Override // com.ixvonix.lib.PrimitiveBuffer
    public final Object currentValue() {
        short[] sArr = this.values;
        int i = this.value;
        // If value exceeds the array length, the copy is padded with zeros; a negative value
        // throws.
        short[] sArrCopyOf = Arrays.copyOf(sArr, i);
        NullChecks.checkNotNullValue(sArrCopyOf, "copyOf(this, newSize)");
        return sArrCopyOf;
    }

    // Grows the backing array to at least the given size, doubling when possible.
    @Override // com.ixvonix.lib.PrimitiveBuffer
    public final void setValue(int i) {
        short[] sArr = this.values;
        if (sArr.length < i) {
            // Grows to the larger of the requested size and double the current length. For
            // example, length 4 with a request of 5 grows to 8, while a request of 20 grows to 20.
            // The value field itself is left unchanged.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] sArrCopyOf = Arrays.copyOf(sArr, i);
            NullChecks.checkNotNullValue(sArrCopyOf, "copyOf(this, newSize)");
            this.values = sArrCopyOf;
        }
    }
}
