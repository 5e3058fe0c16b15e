/*
 * Wraps an InputStream and releases its bytes only after a BlockProcessor has processed them in
 * place in a 4096-byte buffer. From bufferStart the buffer holds bufferAvailable processed bytes
 * ready to copy out, then bufferPending raw bytes not yet accepted. read drains ready bytes,
 * refills from the source and asks the processor how far it got; at end of input, leftover raw
 * bytes are released unprocessed. An IOException is kept and rethrown by later calls, and close
 * drops the source.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class DecodingInputStream extends InputStream {
    public final byte[] buffer = new byte[4096];
    public int bufferStart = 0;
    public int bufferAvailable = 0;
    public int bufferPending = 0;
    public boolean endOfInput = false;
    public IOException pendingError = null;
    public final BlockProcessor decoder;
    public final byte[] singleByte = new byte[1];
    public InputStream source;

    /**
     * getClass makes a null source fail here with a NullPointerException.
     */
    public DecodingInputStream(InputStream inputStream, BlockProcessor blockProcessor) {
        inputStream.getClass();
        this.source = inputStream;
        this.decoder = blockProcessor;
    }

    @Override
    public int available() throws IOException {
        InputStream inputStream = this.source;
        if (inputStream == null) {
            throw new StreamClosedException("Stream closed");
        }
        IOException error = this.pendingError;
        if (error != null) {
            throw error;
        }
        return this.bufferAvailable;
    }

    @Override
    public void close() throws IOException {
        InputStream inputStream = this.source;
        if (inputStream != null) {
            try {
                inputStream.close();
            } finally {
                // Clearing in finally marks the stream closed even when the source's close throws.
                this.source = null;
            }
        }
    }

    @Override
    public int read() throws IOException {
        byte[] single = this.singleByte;
        // Masking with 255 maps bytes to 0 through 255, keeping -1 for end of stream.
        return read(single, 0, 1) != -1 ? single[0] & 255 : -1;
    }

    @Override
    public int read(byte[] dest, int destStart, int destLen) throws IOException {
        byte[] buf = this.buffer;
        if (destStart < 0 || destLen < 0 || destStart + destLen < 0 || destStart + destLen > dest.length) {
            throw new IndexOutOfBoundsException();
        }
        if (destLen == 0) {
            return 0;
        }
        InputStream inputStream = this.source;
        if (inputStream == null) {
            throw new StreamClosedException("Stream closed");
        }
        IOException error = this.pendingError;
        if (error != null) {
            throw error;
        }
        int total = 0;
        while (true) {
            try {
                int min = Math.min(this.bufferAvailable, destLen);
                System.arraycopy(buf, this.bufferStart, dest, destStart, min);
                int newStart = this.bufferStart + min;
                this.bufferStart = newStart;
                this.bufferAvailable -= min;
                destStart += min;
                destLen -= min;
                total += min;
                // Move the remaining bytes to the front once the buffer end is reached.
                if (newStart + this.bufferAvailable + this.bufferPending == 4096) {
                    // Example: a start of 4000 with 96 ready or pending bytes reaches 4096, so
                    // those bytes move to index 0 and the next refill has 4000 free bytes.
                    System.arraycopy(buf, newStart, buf, 0, this.bufferAvailable + this.bufferPending);
                    this.bufferStart = 0;
                }
                if (destLen == 0) {
                    break;
                } else if (!this.endOfInput) {
                    int start = this.bufferStart;
                    int available = this.bufferAvailable;
                    int pending = this.bufferPending;
                    int read = inputStream.read(buf, start + available + pending, 4096 - (start + available + pending));
                    if (read == -1) {
                        this.endOfInput = true;
                        this.bufferAvailable = this.bufferPending;
                        this.bufferPending = 0;
                    } else {
                        int newPending = this.bufferPending + read;
                        this.bufferPending = newPending;
                        BlockProcessor blockProcessor = this.decoder;
                        // This is reached only after the ready bytes ran out, so bufferAvailable
                        // is 0 and the pending run begins at bufferStart. The processor returns
                        // how many leading bytes are done, and those become readable.
                        int processed = blockProcessor.processBlock(this.bufferStart, newPending, buf);
                        this.bufferAvailable = processed;
                        this.bufferPending -= processed;
                    }
                } else {
                    break;
                }
            } catch (IOException e) {
                // The error is kept so later calls fail the same way rather than read from a
                // stream in an unknown state.
                this.pendingError = e;
                throw e;
            }
        }
        if (total <= 0) {
            return -1;
        }
        return total;
    }
}
