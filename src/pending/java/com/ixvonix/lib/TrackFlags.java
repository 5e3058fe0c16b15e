/*
 * Holds per-track boolean state for one track group: the caller's flags array is kept as selected,
 * and the enabled and pending arrays are sized to the group's length and start all false.
 */
package com.ixvonix.lib;

public final class TrackFlags {
    public final TrackGroups trackGroup;
    public final boolean[] pending;
    public final boolean[] selected;
    public final boolean[] enabled;

    public TrackFlags(TrackGroups trackGroup, boolean[] flags) {
        this.trackGroup = trackGroup;
        // The array is stored as given, so later changes the caller makes to it show up here.
        this.selected = flags;
        int i = trackGroup.length;
        this.enabled = new boolean[i];
        this.pending = new boolean[i];
    }
}
