/*
 * An OutputStream that collects written bytes in a chain of chunks. Writes fill currentBuffer;
 * when it is full, growBuffer moves it to pastBuffers and starts a new chunk, so earlier bytes are
 * never copied again. close and flush do nothing, so writing after close still works.
 */
package com.ixvonix.lib;

import java.io.OutputStream;
import java.util.LinkedList;

public final class ByteArrayBuilder3 extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] currentBuffer;
    public int currentPosition;
    public final LinkedList pastBuffers = new LinkedList();
    public int totalBytes;

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    public ByteArrayBuilder3(byte[] initialBuffer, int initialPosition) {
        currentBuffer = initialBuffer;
        currentPosition = initialPosition;
    }

    @Override
    public final void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(int value) {
        if (currentPosition >= currentBuffer.length) {
            growBuffer();
        }
        byte[] bytes = currentBuffer;
        int pos = currentPosition;
        currentPosition = pos + 1;
        bytes[pos] = (byte) value;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Copies as much as fits into the current chunk, then grows and repeats. A zero length
        // returns without growing.
        while (true) {
            int remaining = currentBuffer.length - currentPosition;
            int bytesToCopy = Math.min(remaining, length);
            if (bytesToCopy > 0) {
                System.arraycopy(bytes, offset, currentBuffer, currentPosition, bytesToCopy);
                offset += bytesToCopy;
                currentPosition += bytesToCopy;
                length -= bytesToCopy;
            }
            if (length <= 0) {
                return;
            }
            growBuffer();
        }
    }

    /**
     * Each new chunk is half of all bytes held so far, at least 1000 and at most 131072. For
     * example, a 500-byte first chunk gives a total of 500 and a half of 250, so the new chunk is
     * 1000; at a total of 300000 the half of 150000 is capped to 131072. A negative total means
     * the int sum overflowed and raises IllegalStateException.
     */
    public final void growBuffer() {
        int total = currentBuffer.length + totalBytes;
        if (total < 0) {
            throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
        }
        totalBytes = total;
        int newSize = Math.max(totalBytes >> 1, 1000);
        if (newSize > 131072) {
            newSize = 131072;
        }
        pastBuffers.add(currentBuffer);
        currentBuffer = new byte[newSize];
        currentPosition = 0;
    }
}
