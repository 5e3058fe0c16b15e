/*
 * Reads a range-coded byte stream. The constructor requires a zero first byte, takes the next four
 * bytes as the starting index and sets state to -1, all bits set. fillInput then shifts a new byte
 * into index whenever state falls below 2^24.
 */
package com.ixvonix.lib;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamReader extends RangeDecoderBase {
    public final DataInputStream input;

    public ByteStreamReader(InputStream inputStream) throws IOException {
        super(1);
        this.input = new DataInputStream(inputStream);
        // Any nonzero first byte fails with CorruptDataException.
        if (this.input.readUnsignedByte() != 0) {
            throw new CorruptDataException();
        }
        this.index = this.input.readInt();
        this.state = -1;
    }

    @Override
    public final void fillInput() throws IOException {
        // Pull in another byte once the top byte of the range has been shifted out.
        if ((state & -16777216) == 0) {
            index = (index << 8) | input.readUnsignedByte();
            state <<= 8;
        }
    }
}
