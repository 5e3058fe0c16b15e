// Stand-in for ExoPlayer UI's audio track selection list (exoplayer-ui is not served): it only links
// back to its control panel, which DialogClickListener2's "auto"/"off" click reads.
package com.ixvonix.lib;

public final class AudioTrackAdapter {
    public final PlayerControlPanel panel;

    public AudioTrackAdapter(PlayerControlPanel panel) {
        this.panel = panel;
    }
}
