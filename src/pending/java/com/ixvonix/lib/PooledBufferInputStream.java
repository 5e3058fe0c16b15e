/*
 * Serves bytes first from a pooled buffer, from position up to count, and then reads straight from
 * the wrapped stream. When the buffer is used up, skipped past, or the stream is closed, the
 * buffer goes back to the pool and the field becomes null. That null field switches every method
 * to delegate to the wrapped stream. While buffered, mark is ignored, reset does nothing and
 * markSupported is false, so marking works only after the switch.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferInputStream extends InputStream {
    public byte[] buf;
    public final int count;
    public final BufferPool pool;
    public int position;
    public final InputStream stream;

    public PooledBufferInputStream(BufferPool bufferPool, InputStream inputStream, byte[] buffer, int position, int count) {
        this.pool = bufferPool;
        this.stream = inputStream;
        this.buf = buffer;
        this.position = position;
        this.count = count;
    }

    @Override
    public final int available() throws IOException {
        if (this.buf == null) {
            return this.stream.available();
        }
        return this.count - this.position;
    }

    @Override
    public final void close() throws IOException {
        releaseBuffer();
        this.stream.close();
    }

    /**
     * The field is cleared before the release, so a second call finds null and does nothing; the
     * buffer cannot return to the pool twice. With no pool, the buffer is simply dropped.
     */
    public final void releaseBuffer() {
        if (this.buf != null) {
            byte[] buffer = this.buf;
            this.buf = null;
            if (this.pool != null) {
                this.pool.release(buffer);
            }
        }
    }

    @Override
    public final void mark(int readLimit) {
        if (this.buf == null) {
            this.stream.mark(readLimit);
        }
    }

    @Override
    public final boolean markSupported() {
        return this.buf == null && this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        if (this.buf != null) {
            int current = this.position;
            this.position = current + 1;
            // Masking with 255 turns the signed byte into 0 to 255, keeping -1 free to mean end of
            // stream.
            int value = this.buf[current] & 255;
            // The buffer is released as soon as its last byte is consumed, so the next read goes
            // to the wrapped stream.
            if (this.position >= this.count) {
                releaseBuffer();
            }
            return value;
        }
        return this.stream.read();
    }

    @Override
    public final void reset() throws IOException {
        if (this.buf == null) {
            this.stream.reset();
        }
    }

    /**
     * Example: with 10 bytes buffered, a skip of 25 releases the buffer, skips 15 in the stream,
     * and returns 10 plus what the stream reports. A skip smaller than the remainder stays inside
     * the buffer; a skip exactly equal to it releases the buffer without touching the stream.
     */
    @Override
    public final long skip(long byteCount) throws IOException {
        long available;
        if (this.buf != null) {
            available = (long) (this.count - this.position);
            if (available > byteCount) {
                this.position += (int) byteCount;
                return byteCount;
            }
            releaseBuffer();
            byteCount -= available;
        } else {
            available = 0;
        }
        if (byteCount > 0) {
            available += this.stream.skip(byteCount);
        }
        return available;
    }

    @Override
    public final int read(byte[] target) throws IOException {
        return read(target, 0, target.length);
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        if (this.buf != null) {
            int start = this.position;
            int remaining = this.count - start;
            // Caps the length at the buffered remainder, so a read that crosses the buffer's end
            // returns fewer bytes than requested; the next call continues from the stream.
            if (length > remaining) {
                length = remaining;
            }
            System.arraycopy(this.buf, start, target, offset, length);
            this.position += length;
            if (this.position >= this.count) {
                releaseBuffer();
            }
            return length;
        }
        return this.stream.read(target, offset, length);
    }
}
