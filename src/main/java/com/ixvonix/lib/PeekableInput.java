package com.ixvonix.lib;

import java.io.IOException;

/**
 * Media input that can be read ahead without consuming the bytes (the extractors' peek).
 */
public interface PeekableInput {
    /**
     * Copies the next length bytes into target from offset on, without consuming them. Returns
     * false if the input ended first and allowEndOfInput is set; otherwise an early end throws.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
