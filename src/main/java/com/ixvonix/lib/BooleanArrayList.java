/*
 * A growable boolean array: size counts the used slots, while data may be longer than size.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BooleanArrayList extends CounterBase {
    public boolean[] data;
    public       int     size;

    @Override
    public final int getValue() {
        return this.size;
    }

    @Override
    public final Object currentValue() {
        // The copy is trimmed to size, so callers see only the used entries and never share data
        // itself.
        boolean[] data = this.data;
        int size = this.size;
        boolean[] copyOf = Arrays.copyOf(data, size);
        NullChecks.checkValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void setValue(int capacity) {
        boolean[] data = this.data;
        if (data.length < capacity) {
            int length = data.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            boolean[] copyOf = Arrays.copyOf(data, capacity);
            NullChecks.checkValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }
}
