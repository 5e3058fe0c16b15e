package com.ixvonix.lib;

/**
 * Contract of playback controls; release is separate from stop and pause.
 */
public interface ConsumeListener {
    void pause();

    boolean requestFocus(boolean value);

    void setLooping(boolean value);

    void play();

    void setPlaying(boolean value);

    boolean isReady();

    void release();

    void stop();
}
