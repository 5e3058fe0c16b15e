package com.ixvonix.lib;

import java.io.IOException;

/**
 * I/O failure of the compressed-stream readers: TransformingInputStream throws it for a closed
 * stream, and CorruptDataException extends it for corrupt data.
 */
public class StreamClosedException extends IOException {
    public StreamClosedException(String message) {
        super(message);
    }
}
