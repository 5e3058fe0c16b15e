/*
 * Abstract int counter; the static increment reads getValue and stores one more through setValue,
 * so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
 */
package com.ixvonix.lib;

public abstract
class CounterBase {
    public static void increment(CounterBase counterBase) {
        counterBase.setValue(counterBase.getValue() + 1);
    }

    public abstract Object currentValue();

    public abstract void setValue(int value);

    public abstract int getValue();
}
