/*
 * Wraps another InputStream and delta-decodes bytes as they pass through: each byte from the
 * source has the output byte from distance positions earlier added to it, using a 256-entry
 * history ring kept in a VarIntReader. Both values of mode run the same code in every method; mode
 * 1 only passes 1 instead of 0 as the second VarIntReader argument. An IOException from the source
 * is stored and rethrown by later reads and available, and close drops the source so later calls
 * fail with "Stream closed". Checked exceptions escape through rethrowUnchecked even though the
 * overridden methods declare none.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends InputStream {
    /**
     * Only decides whether VarIntReader gets 0 or 1; every switch below runs identical steps in
     * both branches.
     */
    public final int mode;
    /**
     * Set to null by close; after that, available and every non-empty read throw "Stream closed".
     */
    public InputStream source;
    /**
     * Holds the IOException the source threw; once set, available and non-empty reads rethrow it
     * instead of touching the source again.
     */
    public IOException pendingError = null;
    /**
     * Reused by the single-byte read so that call goes through the same decoding path as bulk
     * reads.
     */
    public final byte[] singleByte = new byte[1];
    /**
     * Holds the history ring, the distance and the moving position that decoding every byte
     * depends on.
     */
    public final VarIntReader cipherState;

    public DecryptingInputStream(InputStream inputStream, int distance, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.pendingError = null;
            // A null source is rejected with NullPointerException before anything is stored.
            inputStream.getClass();
            this.source = inputStream;
            this.cipherState = new VarIntReader(distance, 0);
        } else {
            this.pendingError = null;
            inputStream.getClass();
            this.source = inputStream;
            this.cipherState = new VarIntReader(distance, 1);
        }
    }

    @Override
    public final int available() {
        try {
            switch (this.mode) {
                case 0:
                    InputStream inputStream = this.source;
                    // A closed stream is reported before any stored error, so after close the
                    // error is no longer seen.
                    if (inputStream == null) {
                        throw new MessageException3("Stream closed");
                    }
                    IOException error = this.pendingError;
                    if (error == null) {
                        return inputStream.available();
                    }
                    throw error;
                default:
                    InputStream inputStream2 = this.source;
                    if (inputStream2 == null) {
                        throw new MessageException3("Stream closed");
                    }
                    IOException error2 = this.pendingError;
                    if (error2 == null) {
                        return inputStream2.available();
                    }
                    throw error2;
            }
        } catch (Throwable th) {
            // Rethrows the original exception unchanged, including a checked IOException, even
            // though available declares none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                InputStream inputStream = this.source;
                if (inputStream != null) {
                    try {
                        // source is cleared in finally, so the stream counts as closed even if the
                        // source's close throws, and a second close does nothing.
                        inputStream.close();
                    } finally {
                        this.source = null;
                    }
                }
                return;
            default:
                InputStream inputStream2 = this.source;
                if (inputStream2 != null) {
                    try {
                        inputStream2.close();
                    } finally {
                        this.source = null;
                    }
                }
                return;
        }
    }

    @Override
    public final int read() {
        byte[] buffer = this.singleByte;
        switch (this.mode) {
            case 0:
                if (read(buffer, 0, 1) != -1) {
                    // Masking maps the signed byte into 0..255, so a decoded 0xFF returns 255
                    // rather than -1, which would mean end of stream.
                    return buffer[0] & 255;
                }
                return -1;
            default:
                if (read(buffer, 0, 1) != -1) {
                    return buffer[0] & 255;
                }
                return -1;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        try {
            switch (this.mode) {
                case 0: {
                    // A zero-length read returns 0 before the closed and error checks, so it
                    // succeeds even on a closed or failed stream.
                    if (length == 0) {
                        return 0;
                    }
                    InputStream inputStream = this.source;
                    if (inputStream == null) {
                        throw new MessageException3("Stream closed");
                    }
                    IOException error = this.pendingError;
                    if (error != null) {
                        throw error;
                    }
                    int read;
                    try {
                        read = inputStream.read(bytes, offset, length);
                    } catch (IOException e) {
                        // The failure is stored before being thrown, so every later read and
                        // available throws this same exception.
                        this.pendingError = e;
                        throw e;
                    }
                    // End of stream leaves the history and position untouched.
                    if (read == -1) {
                        return -1;
                    }
                    VarIntReader state = this.cipherState;
                    state.getClass();
                    // Adds the byte stored at the configured distance back in the history ring, then records the result.
                    int end = offset + read;
                    // pos only ever decreases by one per byte, so slot (distance + pos) is the one
                    // written distance bytes earlier; with distance 1 each output is the input
                    // plus the previous output: after 10, input 5 gives 15, and sums wrap, so 200
                    // plus 100 gives 44.
                    for (int i = offset; i < end; i++) {
                        int pos = state.pos;
                        byte[] history = state.history;
                        byte decoded = bytes[i] = (byte) (bytes[i] + history[(state.distance + pos) & 0xff]);
                        // Only bytes from offset to offset + read are decoded in place; masking
                        // with 0xff keeps slots in 0..255 even when pos wraps from
                        // Integer.MIN_VALUE to Integer.MAX_VALUE, since those two values are
                        // consecutive modulo 256.
                        state.pos = pos - 1;
                        history[pos & 0xff] = decoded;
                    }
                    return read;
                }
                default: {
                    if (length == 0) {
                        return 0;
                    }
                    InputStream inputStream2 = this.source;
                    if (inputStream2 == null) {
                        throw new MessageException3("Stream closed");
                    }
                    IOException error2 = this.pendingError;
                    if (error2 != null) {
                        throw error2;
                    }
                    int read2;
                    try {
                        read2 = inputStream2.read(bytes, offset, length);
                    } catch (IOException e2) {
                        this.pendingError = e2;
                        throw e2;
                    }
                    if (read2 == -1) {
                        return -1;
                    }
                    VarIntReader state2 = this.cipherState;
                    state2.getClass();
                    // Decodes in place exactly as in mode 0, with the same history and position
                    // rules.
                    int end2 = offset + read2;
                    for (int i = offset; i < end2; i++) {
                        int pos = state2.pos;
                        byte[] history = state2.history;
                        byte decoded = bytes[i] = (byte) (bytes[i] + history[(state2.distance + pos) & 0xff]);
                        state2.pos = pos - 1;
                        history[pos & 0xff] = decoded;
                    }
                    return read2;
                }
            }
        } catch (Throwable th) {
            // Stored source errors and "Stream closed" failures reach the caller unchanged through
            // this rethrow.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions leave without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
