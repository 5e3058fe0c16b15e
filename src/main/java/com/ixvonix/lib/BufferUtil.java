/*
 * Holds a shared empty big-endian ByteBuffer and a helper that copies a byte range between buffers
 * by absolute offsets, leaving both buffers' own position and limit untouched.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferUtil {
    public static final ByteBuffer EMPTY_BUFFER;

    static {
        ByteBuffer bigEndian = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        Intrinsics.checkNotNullExpressionValue(bigEndian, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY_BUFFER = bigEndian;
    }

    public static final void copyBytes(ByteBuffer input, ByteBuffer destination, int offset, int size, int destOffset) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The array fast path needs both buffers backed by writable arrays. Otherwise duplicates
        // are positioned over [offset, offset + size) and put copies through them. Either path
        // throws if the destination lacks size bytes of room past destOffset.
        if (!input.hasArray() || !destination.hasArray() || input.isReadOnly() || destination.isReadOnly()) {
            ByteBuffer readBuffer = input.duplicate();
            ((Buffer) readBuffer).position(offset);
            ((Buffer) readBuffer).limit(offset + size);
            ByteBuffer writeBuffer = destination.duplicate();
            ((Buffer) writeBuffer).position(destOffset);
            writeBuffer.put(readBuffer);
        } else {
            System.arraycopy(input.array(), offset + input.arrayOffset(), destination.array(),
                    destOffset + destination.arrayOffset(), size);
        }
    }
}
