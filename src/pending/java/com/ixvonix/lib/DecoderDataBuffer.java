/*
 * Decoder input buffer whose data ByteBuffer grows on demand. ensureSpace makes room for a given
 * number of bytes past the current position, copying bytes already written into a larger buffer
 * when needed; createBuffer picks heap or direct allocation by bufferReplacementMode or refuses to
 * grow. reset clears flags and buffers for reuse, and flipBuffers turns data and supplementalData
 * from writing to reading.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderDataBuffer extends FlaggedValue {

    static {
        // Runs once, when the class is first initialised.
        LibraryModules.register("goog.exo.decoder");
    }
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public boolean decodeOnly;
    public final int paddingSize;
    public ByteBuffer supplementalData;
    public long timeUs;
    public final InputDataInfo inputData = new InputDataInfo();

    public DecoderDataBuffer(int bufferReplacementMode) {

        this.bufferReplacementMode = bufferReplacementMode;
        // Padding is fixed at zero, so ensureSpace asks for exactly the requested bytes.
        this.paddingSize = 0;
    }

    public void reset() {
        // clear resets position and limit but keeps capacity, so a buffer grown earlier is reused
        // without reallocation.
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            byteBuffer2.clear();
        }
        this.decodeOnly = false;
    }

    public final ByteBuffer createBuffer(int capacity) {
        int i = this.bufferReplacementMode;
        // Mode 1 allocates on the heap and mode 2 a direct buffer; any other mode refuses to grow
        // and throws, with a message built from the current capacity, or 0 with no buffer, and the
        // requested size.
        if (i == 1) {
            return ByteBuffer.allocate(capacity);
        }
        if (i != 2) {
            ByteBuffer byteBuffer = this.data;
            throw new InvalidPaintingStateException(StringBuilderUtil.concat("Buffer too small (", byteBuffer == null ? 0 : byteBuffer.capacity(), " < ", capacity, ")"));
        }
        return ByteBuffer.allocateDirect(capacity);
    }

    public final void ensureSpace(int capacity) {
        ByteBuffer byteBuffer;
        int i = this.paddingSize + capacity;
        ByteBuffer byteBuffer2 = this.data;
        // The first allocation is sized to the request alone, since nothing has been written yet.
        if (byteBuffer2 == null) {
            this.data = createBuffer(i);
            return;
        }
        // Example: capacity 100, position 80, request 30 needs 110, so a 110-byte buffer is made
        // and the 80 written bytes are copied in; with request 20 the total is 100, which fits,
        // and the buffer is kept.
        int capacity2 = byteBuffer2.capacity();
        int position = byteBuffer2.position();
        int i2 = i + position;
        if (capacity2 >= i2) {
            byteBuffer = byteBuffer2;
        } else {
            ByteBuffer createBuffer = createBuffer(i2);
            // Byte order carries over so multi-byte values written after growth match those
            // already written.
            createBuffer.order(byteBuffer2.order());
            if (position > 0) {
                ((Buffer) byteBuffer2).flip();
                createBuffer.put(byteBuffer2);
            }
            byteBuffer = createBuffer;
        }
        this.data = byteBuffer;
    }

    /**
     * flip sets each limit to the bytes written and position to 0, so the written range can be
     * read from the start.
     */
    public final void flipBuffers() {
        Buffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

}
