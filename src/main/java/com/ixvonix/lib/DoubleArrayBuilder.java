/*
 * Growable buffer of doubles: setValue reserves capacity, getValue reports the filled count, and
 * currentValue returns a copy trimmed to that count.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class DoubleArrayBuilder extends CounterBase {
    public double[] values;
    public int size;

    @Override
    public final Object currentValue() {
        double[] copy = Arrays.copyOf(this.values, this.size);
        RuntimeChecks.checkValueNotNull(copy, "copyOf(this, newSize)");
        return copy;
    }

    @Override
    public final void setValue(int value) {
        // Grows only when capacity is short, to the larger of the request and double the length;
        // e.g. length 4 asked for 5 becomes 8, asked for 10 becomes 10.
        if (this.values.length < value) {
            int i = 2 * values.length;
            if (value < i) {
                value = i;
            }

            double[] copy = Arrays.copyOf(this.values, value);
            RuntimeChecks.checkValueNotNull(copy, "copyOf(this, newSize)");
            this.values = copy;
        }
    }

    @Override
    public final int getValue() {
        return this.size;
    }

}
