/*
 * Wraps an input stream and passes every read, skip and close straight through. Only available()
 * changes: it returns a large constant until a read reports end of stream, and 0 after that. A
 * caller can therefore tell from available() whether the end has been seen yet.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream {
    public final InputStream stream;
    public int remaining;

    public EofTrackingInputStream(InputStream stream) {
        this.stream = stream;
        // Reports a large available count until the wrapped stream reaches its end.
        this.remaining = 1 << 30;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final int read() throws IOException {
        int value = this.stream.read();
        if (value == -1) {
            // Once the end has been seen, the count stays at 0 for good.
            this.remaining = 0;
        }

        return value;
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.stream.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int count = this.stream.read(buffer);
        if (count == -1) {
            this.remaining = 0;
        }

        return count;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The parameter is reused to hold the count that was read; -1 marks the end of stream,
        // while a zero-length request returns 0 and leaves the count unchanged.
        length = this.stream.read(buffer, offset, length);
        if (length == -1) {
            this.remaining = 0;
        }

        return length;
    }
}
