/*
 * Base for random generators that turns raw ints, longs and bit draws from subclasses into uniform
 * values in a half-open range [from, until). IMPLEMENTATION is chosen once from
 * SdkVersion.SDK_INT: LegacyRandomSource below 34, and ModernRandomSource when it is 34 or higher
 * or null.
 */
package com.ixvonix.lib;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomSource IMPLEMENTATION;

    static {
        Integer apiLevel = SdkVersion.SDK_INT;
        IMPLEMENTATION = (apiLevel != null && apiLevel.intValue() < 34) ? new LegacyRandomSource() : new ModernRandomSource();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract long nextRawLong();

    public int nextIntBetween(int from, int until) {
        if (until <= from) {
            String rangeMessage = Intrinsics.rangeErrorMessage(from, until);
            throw new IllegalArgumentException(rangeMessage.toString());
        }
        int diff = until - from;
        // diff is the range width. It is negative when until - from overflows, except for exactly
        // 2^31, which shows as 0x80000000 and is drawn as 31 bits. Powers of two use nextBits; for
        // example, [10, 18) gives diff 8, then 3 bits, then results 10 to 17.
        if (diff > 0 || diff == 0x80000000) {
            int result;
            if ((-diff & diff) == diff) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(diff));
            } else {
                do {
                    int rand = nextRawInt() >>> 1;
                    result = rand % diff;
                    int adjustedRand = rand - result;
                    // Rejects draws from the top partial block, where rand - result + diff - 1
                    // overflows, so every residue is equally likely.
                    if (adjustedRand + (diff - 1) >= 0) {
                        break;
                    }
                } while (true);
            }
            return from + result;
        }
        // Ranges wider than Integer.MAX_VALUE draw whole ints until one falls inside.
        int candid;
        do {
            candid = nextRawInt();
            if (from <= candid && candid < until) {
                return candid;
            }
        } while (true);
    }

    public long nextLongUntil(long until) {
        return nextLongBetween(0L, until);
    }

    public long nextLongBetween(long from, long until) {
        if (until <= from) {
            String rangeMessage = Intrinsics.rangeErrorMessage(from, until);
            throw new IllegalArgumentException(rangeMessage.toString());
        }
        long diff = until - from;
        if (diff > 0) {
            long result;
            // A power-of-two width below 2^32 uses that many bits, and exactly 2^32 uses one full
            // unsigned int. Larger powers add drawn high bits; for example, 2^40 has diffHi 256,
            // so 8 drawn bits go above 32 raw low bits.
            if (((-diff) & diff) == diff) {
                int diffInt = (int) diff;
                int diffHi = (int) (diff >>> 32);
                if (diffInt != 0) {
                    result = nextBits(31 - Integer.numberOfLeadingZeros(diffInt)) & 0xFFFFFFFFL;
                } else if (diffHi == 1) {
                    result = 0x00000000L | (nextRawInt() & 0xFFFFFFFFL);
                } else {
                    result = (((long) nextBits(31 - Integer.numberOfLeadingZeros(diffHi))) << 32) + (nextRawInt() & 0xFFFFFFFFL);
                }
            } else {
                do {
                    long rand = nextRawLong() >>> 1;
                    result = rand % diff;
                    // Same rejection as the int version, on 63-bit draws. Widths beyond
                    // Long.MAX_VALUE fall to the loop below.
                    if (rand - result + (diff - 1) >= 0) {
                        break;
                    }
                } while (true);
            }
            return from + result;
        }
        long candid;
        do {
            candid = nextRawLong();
            if (from <= candid && candid < until) {
                return candid;
            }
        } while (true);
    }
}
