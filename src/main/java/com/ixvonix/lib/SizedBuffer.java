/*
 * Decoder input buffer with an extra public elapsedTime field. The int argument goes unchanged to
 * DecoderInputBuffer's constructor.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class SizedBuffer extends DecoderInputBuffer {
    public long elapsedTime;

    public SizedBuffer(int i) {
        super(i);
    }
}
