/*
 * Holds a sample's presentation time, key-frame flag and payload; retryCount is its only mutable
 * field and starts at 0.
 */
package com.ixvonix.lib;

public final class TimedSample {
    public final long presentationTimeUs;
    public final boolean keyFrame;
    public final Object payload;
    public int retryCount;

    public TimedSample(
        long presentationTimeUs,
        boolean keyFrame,
        long presentationTimeOffsetUs,
        Object payload) {
            this.presentationTimeUs = presentationTimeUs;
            this.keyFrame = keyFrame;
            this.payload = payload;
        }
}
