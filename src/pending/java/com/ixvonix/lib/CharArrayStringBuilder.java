/*
 * Accumulates text in a char array that grows on demand. toString copies out the first length
 * chars. release offers the array to JsonPoolConfig's pool while holding the pool's lock.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class CharArrayStringBuilder {
    public char[] chars;
    public int length;

    /**
     * Grows whenever the array is not strictly longer than start plus size, to the larger of start
     * * 2 and that requirement. Example: with 16 chars, start 10 and size 8, the requirement is 18
     * and start * 2 is 20, so the array becomes 20 chars.
     */
    public final void ensureCapacity(int startPosition, int size) {
        int requiredCapacity = size + startPosition;
        char[] chars = this.chars;
        if (chars.length <= requiredCapacity) {
            int newSize = startPosition * 2;
            char[] copy = Arrays.copyOf(chars, requiredCapacity < newSize ? newSize : requiredCapacity);
            e62.s(copy, "copyOf(this, newSize)");
            this.chars = copy;
        }
    }

    // Hands the buffer back to the shared pool while the pool stays under its size limit.
    public final void release() {
        char[] array = this.chars;
        e62.t(array, "array");
        JsonPoolConfig jsonPoolConfig = JsonPoolConfig.INSTANCE;
        synchronized (jsonPoolConfig) {
            int i = JsonPoolConfig.counter;
            // A buffer that would bring the pooled total to POOL_SIZE or beyond is not pooled.
            if (array.length + i < JsonPoolConfig.POOL_SIZE) {
                JsonPoolConfig.counter = i + array.length;
                JsonPoolConfig.pool.addLast(array);
            }
        }
    }

    public final void append(String text) {
        e62.t(text, "text");
        int i = this.length;
        int length = text.length();
        // Empty text is skipped without touching the capacity or the length.
        if (length != 0) {
            ensureCapacity(i, length);
            char[] cArr = this.chars;
            int length2 = text.length();
            text.getChars(0, length2, cArr, i);
            this.length += length;
        }
    }

    @Override
    public final String toString() {
        return new String(this.chars, 0, this.length);
    }
}
