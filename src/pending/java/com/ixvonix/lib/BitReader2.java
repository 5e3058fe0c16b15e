/*
 * Reads bit fields of up to 63 bits from a byte stream in little- or big-endian bit order. Unread
 * bits stay in bitBuffer, and bitCount tells how many of them are valid. readBits pulls whole
 * bytes until enough bits are held, then takeBits cuts the value out.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader2 implements Closeable {
    public static final long[] MASKS;
    public final im5 input;
    public final ByteOrder byteOrder;
    public long bitBuffer = 0;
    public int bitCount = 0;

    static {
        // MASKS[n] holds n low one-bits: MASKS[0] is 0, MASKS[3] is 7 and MASKS[8] is 255.
        long[] jArr = new long[64];
        MASKS = jArr;
        int i = 1;
        while (i <= 63) {
            jArr[i] = (jArr[i - 1] << 1) + 1;
            i++;
        }
    }

    public BitReader2(InputStream inputStream, ByteOrder byteOrder) {
        this.input = new im5(inputStream);
        this.byteOrder = byteOrder;
    }

    public final long readBits(int i) throws IOException {
        if (i < 0 || i > 63) {
            throw new IllegalArgumentException("count must not be negative or greater than 63");
        }
        while (true) {
            int i2 = this.bitCount;
            ByteOrder byteOrder = this.byteOrder;
            im5 stream = this.input;
            // Bytes are added only while fewer than 57 bits are held, so the 64-bit buffer cannot
            // overflow. A larger request made while 57 or more bits are held takes its last bits
            // straight from the next byte.
            if (i2 >= i || i2 >= 57) {
                if (i2 < i) {
                    int i3 = i - i2;
                    // i3 bits of the new byte complete the value and the other i4 = 8 - i3 stay
                    // buffered. In little-endian order these are the byte's high bits; in
                    // big-endian order they are its low bits.
                    int i4 = 8 - i3;
                    long j = stream.read();
                    if (j >= 0) {
                        long j2 = byteOrder == ByteOrder.LITTLE_ENDIAN
                                ? (j >>> i3) & MASKS[i4]
                                : j & MASKS[i4];
                        long j3 = byteOrder == ByteOrder.LITTLE_ENDIAN
                                ? this.bitBuffer | ((j & MASKS[i3]) << this.bitCount)
                                : (this.bitBuffer << i3) | ((j >>> i4) & MASKS[i3]);
                        long j4 = j3 & MASKS[i];
                        this.bitBuffer = j2;
                        this.bitCount = i4;
                        return j4;
                    }
                    return -1L;
                }
                return takeBits(i);
            }
            long j5 = stream.read();
            // -1 signals end of stream, and bits already buffered are left in place.
            if (j5 < 0) {
                return -1L;
            }
            this.bitBuffer = byteOrder == ByteOrder.LITTLE_ENDIAN ? (j5 << i2) | this.bitBuffer : (this.bitBuffer << 8) | j5;
            this.bitCount += 8;
        }
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    public final long takeBits(int i) {
        // Little-endian returns the lowest i bits and shifts them out. Big-endian returns the i
        // bits just below bitCount and only lowers bitCount, since bits above it no longer count.
        // Example: with 0xB5 buffered as 8 bits, taking 3 gives 5 in both orders.
        long j = this.byteOrder == ByteOrder.LITTLE_ENDIAN
                ? this.bitBuffer & MASKS[i]
                : (this.bitBuffer >> (this.bitCount - i)) & MASKS[i];
        this.bitCount -= i;
        this.bitBuffer = this.byteOrder == ByteOrder.LITTLE_ENDIAN
                ? this.bitBuffer >>> i
                : this.bitBuffer;
        return j;
    }
}
