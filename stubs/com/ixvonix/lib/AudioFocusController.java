// Stand-in for ExoPlayer's AudioFocusManager as bundled (renamed) in the ad SDKs; ExoPlayer is not served. Called
// members only: the focus listener reads the audio attributes and hands focus changes on.
package com.ixvonix.lib;

public class AudioFocusController {
    public AudioAttrs attributes;
    public int focusState;

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    /** Hands a player command (-1 stop, 0 pause, 1 play) to the player; there is no player here. */
    public void dispatchCommand(int command) {
    }

    public void abandonFocus() {
        this.focusState = 0;
    }
}
