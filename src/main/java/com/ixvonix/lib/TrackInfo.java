package com.ixvonix.lib;

import com.google.android.exoplayer2.Tracks;

/**
 * One track row of the player's track settings: the track group it belongs to, its index there and
 * the name shown for it.
 */
public final class TrackInfo {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String trackName;

    public TrackInfo(Tracks.Group group, int trackIndex, String trackName) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
