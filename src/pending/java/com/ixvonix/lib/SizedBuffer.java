package com.ixvonix.lib;

/**
 * Decoder input buffer that also carries an elapsed-time value.
 */
public class SizedBuffer extends DecoderInputBuffer {
    public long elapsedTime;

    public SizedBuffer(int i) {
        super(i);
    }
}
