/*
 * Growable long array with a separate used size. values may be longer than size; currentValue
 * returns a copy of just the first size entries, and getValue reports size.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class LongCounter extends CounterBase {
    public long[] values;
    public int size;

    @Override
    public final Object currentValue() {
        long[] currentValue = Arrays.copyOf(this.values, this.size);
        e62.s(currentValue, "copyOf(this, newSize)");
        return currentValue;
    }

    @Override
    public final void setValue(int n) {
        if (this.values.length < n) {
            long[] value = this.values;
            int newSize = n;
            if (value.length * 2 > n) {
                newSize = value.length * 2;
            }
            value = Arrays.copyOf(value, newSize);
            e62.s(value, "copyOf(this, newSize)");
            this.values = value;
        }
    }

    public LongCounter() {
    }

    @Override
    public final int getValue() {
        return this.size;
    }
}
