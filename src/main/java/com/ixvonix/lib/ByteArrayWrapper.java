/*
 * Presents a byte array as a ByteSequence, reading its length and bytes straight from the stored
 * array without copying it.
 */
package com.ixvonix.lib;

public final class ByteArrayWrapper implements ByteSequence {
    final byte[] input;

    public ByteArrayWrapper(byte[] input) {
        this.input = input;
    }

    @Override
    public int size() {
        return input.length;
    }

    @Override
    public byte byteAt(int offset) {
        // An offset outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException because nothing
        // checks bounds first.
        return input[offset];
    }
}
