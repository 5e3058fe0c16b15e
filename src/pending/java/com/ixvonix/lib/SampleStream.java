package com.ixvonix.lib;

/**
 * Source of samples that a renderer reads from.
 */
public interface SampleStream {

    int readData(MediaFormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long positionUs);

    boolean isReady();

    void maybeThrowError();
}
