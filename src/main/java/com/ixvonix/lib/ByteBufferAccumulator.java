/*
 * Collects bytes into a growable array, but only while enabled; buffer must be set before the
 * first enabled append.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteBufferAccumulator {
    public static final byte[] NAL_START_CODE = {0, 0, 1};

    public byte[] buffer;
    public int position;
    public int size;
    public boolean enabled;
    public int limit;

    // Appends writeBuffer[offset, bytesToWrite) while enabled; the last argument is an end index.
    public void append(byte[] writeBuffer, int offset, int bytesToWrite) {
        if (!enabled) {
            return;
        }

        // Turns the end index into a count: offset 4 and end 10 copy 6 bytes. Growth doubles the
        // needed size, so size 10, length 12 and 5 new bytes give a 30-byte array.
        bytesToWrite = bytesToWrite - offset;
        if (buffer.length < size + bytesToWrite) {
            buffer = Arrays.copyOf(buffer, (size + bytesToWrite) * 2);
        }
        System.arraycopy(writeBuffer, offset, buffer, size, bytesToWrite);
        size += bytesToWrite;
    }
}
