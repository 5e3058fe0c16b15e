// Stand-in for ExoPlayer UI's text track selection list (exoplayer-ui is not served): it only links
// back to its control panel, which DialogClickListener2's "auto"/"off" click reads.
package com.ixvonix.lib;

public final class TextTrackAdapter {
    public final PlayerControlPanel panel;

    public TextTrackAdapter(PlayerControlPanel panel) {
        this.panel = panel;
    }
}
