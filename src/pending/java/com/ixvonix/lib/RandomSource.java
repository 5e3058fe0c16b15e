/*
 * Maps the RandomBase methods onto a java.util.Random that subclasses supply through getImpl. Each
 * method makes a single call on that Random.
 */
package com.ixvonix.lib;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random getImpl();

    public final int nextIntBounded(int bound) {
        // Random.nextInt(bound) gives a value from 0 to bound - 1 and throws if bound is not
        // positive.
        return getImpl().nextInt(bound);
    }

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int. The mask -bitCount >> 31 is all ones for
        // bitCount 1 to 32 and zero for 0, so nextBits(0) returns 0; for bitCount 8 the shift is
        // 24 and the result falls in 0..255.
        return getImpl().nextInt() >>> (32 - bitCount) & -bitCount >> 31;
    }

    @Override
    public final int nextRawInt() {
        return this.getImpl().nextInt();
    }

    public final int nextInt() {
        return this.getImpl().nextInt();
    }

    @Override
    public final long nextRawLong() {
        return this.getImpl().nextLong();
    }

    public final long nextLong() {
        return this.getImpl().nextLong();
    }
}
