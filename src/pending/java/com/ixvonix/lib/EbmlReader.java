/*
 * Holds EBML reading state, made up of an element stack, a VarIntReader and an 8-byte scratch
 * buffer, and reads fixed-width big-endian integers from an ExtractorInput.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public EbmlDocumentReader input;
    public final ArrayDeque stack = new ArrayDeque();
    public final VarIntReader state = new VarIntReader();
    public long elementSize;
    public final byte[] buffer = new byte[8];
    public int idLength;
    public int sizeLength;

    /**
     * Reads i bytes into the buffer and shifts each in as unsigned, so 0x01 0x02 gives 258. i must
     * be at most 8, the buffer's size, and an i of 0 returns 0.
     */
    public final long readBigEndianLong(ExtractorInput extractorInput, int i) throws NamedCodeBase, CoroutineWrapException, DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        byte[] bytes = this.buffer;
        int index = 0;
        extractorInput.readFully(bytes, 0, i);
        long result = 0L;
        int bytesRead = i;
        while (index < bytesRead) {
            result = (bytes[index] & 255) | (result << 8);
            index++;
        }
        return result;
    }
}
