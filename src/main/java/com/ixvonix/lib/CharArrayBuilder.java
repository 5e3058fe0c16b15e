/*
 * Holds a growable char buffer, where chars is the backing array and length is the number of chars
 * in use. setValue only ever grows the capacity and never changes length. currentValue returns a
 * new array holding just the first length chars.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class CharArrayBuilder extends CounterBase {
    public char[] chars;
    public int length;

    @Override
    public final Object currentValue() {
        char[] currentChars = this.chars;
        int length = this.length;
        char[] copyOf = Arrays.copyOf(currentChars, length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }


    @Override
    public final int getValue() {
        return this.length;
    }

    @Override
    public final void setValue(int requiredCapacity) {
        char[] currentChars = this.chars;
        if (currentChars.length < requiredCapacity) {
            // The new capacity is twice the old one, or the request if that is larger. For
            // example, with a capacity of 8, a request of 10 gives 16 and a request of 20 gives
            // 20.
            int length = currentChars.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            char[] copyOf = Arrays.copyOf(currentChars, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.chars = copyOf;
        }
    }
}
