/*
 * Input stream wrapper that passes reads through to a buffered stream and touches the listener
 * after each read that returns data.
 */
package com.ixvonix.lib;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class TrackingInputStream extends FilterInputStream {
    public final TransferListener listener;

    public TrackingInputStream(TransferListener transferListener, BufferedInputStream bufferedInputStream) {
        super(bufferedInputStream);
        this.listener = transferListener;
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        // A result of -1 (end of stream) skips the listener. A null listener makes getClass throw
        // NullPointerException on any read that returns data.
        if (read >= 0) {
            this.listener.getClass();
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 at once, without reading the wrapped stream or touching
        // the listener.
        if (length == 0) {
            return 0;
        }
        int read = this.in.read(buffer, offset, length);
        if (read >= 0) {
            this.listener.getClass();
        }
        return read;
    }
}
