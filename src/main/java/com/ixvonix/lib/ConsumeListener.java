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

    /**
     * The reward loading dialog asks for the reward: the rewarded ad that setLooping shows for this
     * source (fallback false: the main one) is shown when requestFocus reports it loaded. True when
     * one was shown.
     */
    default boolean tryShow(boolean fallback) {
        if (!requestFocus(fallback)) {
            return false;
        }
        setLooping(fallback);
        return true;
    }

    /** The reward loading dialog has started; a listener with something to prepare overrides this. */
    default void onStarted(boolean fallback) {
    }

    /** Spends one unlock (diamonds or an ad ticket): isReady under the name the animations use. */
    default boolean consume() {
        return isReady();
    }
}
