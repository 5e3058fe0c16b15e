/*
 * Immutable pair of a timeUs and a position, compared by value, with ZERO as a shared starting
 * instance.
 */
package com.ixvonix.lib;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        return this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before combining: timeUs 2 and position 5 give
        // 2*31+5 = 67, so values that differ only in their high bits share a hash.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
