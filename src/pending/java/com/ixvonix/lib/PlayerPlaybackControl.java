/*
 * Exposes a position in microseconds, plus a getter and setter for mj3 playback parameters.
 */
package com.ixvonix.lib;

public interface PlayerPlaybackControl {
    long getPositionUs();

    mj3 getPlaybackParameters();

    void setPlaybackParameters(mj3 parameters);
}
