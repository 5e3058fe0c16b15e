/*
 * A mutable holder for a playback offset, a last time and three flags, with two constructors that
 * differ only in the starting lastTimeUs.
 */
package com.ixvonix.lib;

public final class PlaybackTimestamps {
    public long offsetUs;
    public boolean hasEnded;
    public boolean hasStarted;
    public boolean isFlagged;
    public long lastTimeUs;

    /**
     * Long.MIN_VALUE here means no last time has been recorded yet.
     */
    public PlaybackTimestamps() {
        lastTimeUs = Long.MIN_VALUE;
    }

    /**
     * The int argument is ignored, and lastTimeUs stays at zero rather than Long.MIN_VALUE.
     */
    public PlaybackTimestamps(int i) {}
}
