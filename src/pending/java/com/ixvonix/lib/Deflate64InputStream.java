/*
 * InputStream that inflates Deflate64 data from a wrapped stream through a Deflate64Decoder. Reads
 * decode into the caller's buffer. When the decoder reports end of data it is closed and dropped,
 * after which reads return -1 and available returns 0. close releases the decoder and then the
 * wrapped stream, and it nulls both fields so repeat calls do nothing.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final
class Deflate64InputStream extends BaseCompressorStream {
    public Deflate64Decoder deflater;
    public InputStream inputStream;
    public final byte[] singleByteBuffer = new byte[1];

    public Deflate64InputStream(InputStream inputStream) {
        super(0);
        this.deflater = new Deflate64Decoder(inputStream);
        this.inputStream = inputStream;
    }

    @Override // com.ixvonix.lib.BaseCompressorStream
    public final int available() throws IOException {
        Deflate64Decoder decoder = this.deflater;
        if (decoder != null) {
            return decoder.state.available();
        }
        return 0;
    }

    @Override // com.ixvonix.lib.BaseCompressorStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        try {
            Deflate64Decoder decoder = this.deflater;
            if (decoder != null) {
                try {
                    decoder.close();
                } catch (IOException ignored) {
                }
            }
            this.deflater = null;
        } finally {
            // In the finally block the wrapped stream is closed even when closing the decoder
            // throws a RuntimeException; an IOException from the decoder is swallowed.
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
                this.inputStream = null;
            }
        }
    }

    @Override // com.ixvonix.lib.BaseCompressorStream
    public final int read() throws IOException {
        byte[] buffer;
        int read;
        // Repeats while a decode yields 0 bytes, since 0 is not end of data. A decoded byte such
        // as -1 (0xFF) is returned as 255 through & 255, so it cannot be mistaken for the end
        // marker.
        do {
            buffer = this.singleByteBuffer;
            read = read(buffer);
            if (read == -1) {
                return -1;
            }
        } while (read == 0);
        if (read == 1) {
            return buffer[0] & 255;
        }
        throw new IllegalStateException(ResourceLookup.concat("Invalid return value from read: ", read));
    }

    @Override // com.ixvonix.lib.BaseCompressorStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero length returns 0 before the decoder is touched, even after end of data or close.
        if (length == 0) {
            return 0;
        }
        Deflate64Decoder decoder = this.deflater;
        int count = -1;
        if (decoder != null) {
            try {
                count = decoder.decode(buffer, offset, length);
            } catch (RuntimeException e) {
                throw new IOException("Invalid Deflate64 input", e);
            }
            Deflate64Decoder currentDecoder = this.deflater;
            long bytesRead = currentDecoder.reader.input.bytesRead;
            // At end of data the decoder is closed, ignoring its IOException, and nulled, so later
            // calls skip decoding and return -1.
            if (count == -1) {
                if (currentDecoder != null) {
                    try {
                        currentDecoder.close();
                    } catch (IOException ignored) {
                    }
                }
                this.deflater = null;
            }
        }
        return count;
    }
}
