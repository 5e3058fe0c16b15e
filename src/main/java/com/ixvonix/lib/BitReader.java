/*
 * Reads integers of 0 to 63 bits from a byte stream, packing bytes least-significant-first or
 * most-significant-first according to the ByteOrder. readBits tops up the 64-bit bitBuffer one
 * byte at a time, then takes bits through takeBufferedBits. When the buffer cannot hold the whole
 * request, it splits one extra byte instead. bitBuffer and bitCount carry leftover bits from one
 * call to the next.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader implements Closeable {
    // MASKS[n] has the lowest n bits set.
    public static final long[] MASKS = new long[64];

    static {
        for(int i = 1; i <= 63; ++i) {
            MASKS[i] = (MASKS[i - 1] << 1) + 1L;
        }

    }

    public final com.google.common.io.CountingInputStream input;
    public final ByteOrder byteOrder;
    public long bitBuffer;
    public int bitCount;

    public BitReader(InputStream inputStream, ByteOrder byteOrder) {
        this.input = new com.google.common.io.CountingInputStream(inputStream);
        this.byteOrder = byteOrder;
    }

    public final long readBits(int count) throws IOException {
        if (0 <= count && count <= 63) {
            // Stopping at 57 buffered bits keeps the next 8-bit refill within the 64-bit buffer.
            while (this.bitCount < count && this.bitCount < 57) {
                long byteRead = (long)this.input.read();
                // At end of stream -1 is returned, but any bytes already appended in this call
                // stay buffered.
                if (byteRead < 0L) {
                    return -1L;
                }

                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.bitBuffer |= byteRead << this.bitCount;
                } else {
                    this.bitBuffer <<= 8;
                    this.bitBuffer |= byteRead;
                }

                this.bitCount += 8;
            }

            // Reached only when 57 to 62 bits are buffered and count is larger, so one more byte
            // is split; e.g. count 60 with 57 buffered gives bitsNeeded 3 and bitsLeft 5.
            if (this.bitCount < count) {
                int bitsNeeded = count - this.bitCount;
                int bitsLeft = 8 - bitsNeeded;
                long nextByte = (long)this.input.read();
                if (nextByte < 0L) {
                    return nextByte;
                } else {
                    long result;
                    if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                        result = nextByte & MASKS[bitsNeeded];
                        result <<= this.bitCount;
                        result |= this.bitBuffer;
                        this.bitBuffer = nextByte >>> bitsNeeded & MASKS[bitsLeft];
                    } else {
                        this.bitBuffer <<= bitsNeeded;
                        this.bitBuffer |= nextByte >>> bitsLeft & MASKS[bitsNeeded];
                        result = this.bitBuffer;
                        this.bitBuffer = nextByte & MASKS[bitsLeft];
                    }

                    // Drops consumed bits still held above the wanted ones, which the big-endian
                    // path can leave behind.
                    result &= MASKS[count];
                    this.bitCount = bitsLeft;
                    return result;
                }
            } else {
                return this.takeBufferedBits(count);
            }
        } else {
            throw new IOException("count must not be negative or greater than 63");
        }
    }

    /**
     * Expects count to be no larger than bitCount. In big-endian mode it reads the oldest count
     * bits just below the top of the valid region and leaves them in place, relying on bitCount
     * and masking to hide them.
     */
    public final long takeBufferedBits(int count) {
        long result;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            result = this.bitBuffer & MASKS[count];
            this.bitBuffer >>>= count;
        } else {
            result = this.bitBuffer >> this.bitCount - count & MASKS[count];
        }

        this.bitCount -= count;
        return result;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }
}
