/*
 * Declares prepare, seek and readChunk; readChunk may throw MediaParseException.
 */
package com.ixvonix.lib;

public interface MediaPlayback {
    void prepare(Clock2 clock, OutputSink output, TrackIdProvider idProvider);

    void seek();

    void readChunk(int flags, ParsableByteArray data) throws MediaParseException;
}
