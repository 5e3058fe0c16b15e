/*
 * Declares reading, skipping, readiness and error methods for a sample source, using ExoPlayer's
 * FormatHolder and DecoderInputBuffer types.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public interface SampleStream {

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long positionUs);

    boolean isReady();

    void maybeThrowError();
}
