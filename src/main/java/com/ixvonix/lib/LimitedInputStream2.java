/*
 * Wraps a stream and counts down remaining as bytes are read or skipped. Once the count reaches
 * zero it reports end of stream. mark saves the count and reset restores it, so the limit follows
 * the wrapped stream's position.
 */
package com.ixvonix.lib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that limits the number of bytes read.
 */
public final class LimitedInputStream2 extends FilterInputStream {
    /**
     * -1 means mark was never called, and reset then throws.
     */
    public long markRemaining = -1L;
    public long remaining = 1048577L;

    public LimitedInputStream2(InputStream in) {
        super(in);
    }

    @Override
    public final int available() throws IOException {
        // Never reports more bytes than the limit still allows. The int cast cannot overflow
        // because the minimum is at most in.available.
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        in.mark(readlimit);
        markRemaining = remaining;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }

        int result = in.read();
        // End of stream (-1) leaves remaining untouched.
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markRemaining == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markRemaining;
    }

    @Override
    public final long skip(long n) throws IOException {
        // With 10 bytes left, skip(100) asks the wrapped stream for at most 10. Only the count
        // actually skipped is subtracted.
        n = Math.min(n, remaining);
        long skipped = in.skip(n);
        remaining -= skipped;
        return skipped;
    }

    // read(byte[] b) delegates to read(byte[] b, int off, int len), so we only override that.

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }

        // len is clamped to the limit: with 10 bytes left, a 100-byte request reads at most 10,
        // and only the bytes actually returned are subtracted.
        len = (int) Math.min(len, remaining);
        int result = in.read(b, off, len);
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }
}
