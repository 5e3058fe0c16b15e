/*
 * Range decoder fed from a stream: the constructor demands a leading zero byte, reads a big-endian
 * 32-bit initial code into index and sets state to all ones; normalize shifts in one byte when
 * state's top byte is zero.
 */
package com.ixvonix.lib;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamByteReader extends RangeDecoderBase {
    public final DataInputStream input;

    public StreamByteReader(InputStream inputStream) throws IOException {
        super(0);
        
        this.input = new DataInputStream(inputStream);
        if (input.readUnsignedByte() != 0)
            throw new InvalidStreamException();
        this.index = input.readInt();
        this.state = -1;
    }
    
    @Override
    public final void normalize() throws IOException {
        // Example: state 0x00FFFFFF becomes 0xFFFFFF00 and index gains the next byte.
        if ((state & ~0xffffff) == 0) {
            index = index << 8 | input.readUnsignedByte();
            state <<= 8;
        }
    }
}
