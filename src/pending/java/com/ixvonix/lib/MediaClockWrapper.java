/*
 * Playback controller that forwards parameter changes to an optional delegate and mirrors the
 * resulting parameters into a standalone clock. That clock supplies the position while
 * usingClockAdapter is set.
 */
package com.ixvonix.lib;

public final class MediaClockWrapper implements PlayerPlaybackControl {

    public PlayerPlaybackControl delegate;
    public final PlaybackParametersListener owner;
    public boolean usingClockAdapter;
    public final StandaloneClock clockAdapter;
    public boolean hasDelegate;

    public RendererSource mediaClock;

    public MediaClockWrapper(PlaybackParametersListener owner, SharedHolder clock) {
        this.owner = owner;
        clockAdapter = new StandaloneClock(clock);
        usingClockAdapter = true;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (delegate != null) {
            delegate.setPlaybackParameters(playbackParameters);
            // The delegate may adjust the parameters, so the standalone clock receives the
            // delegate's returned value. This keeps the two in agreement.
            playbackParameters = delegate.getPlaybackParameters();
        }
        clockAdapter.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return delegate != null ? delegate.getPlaybackParameters() : clockAdapter.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        // usingClockAdapter starts true. Once it is cleared, delegate must be non-null or this
        // throws NullPointerException.
        if (usingClockAdapter) {
            return clockAdapter.getPositionUs();
        }
        PlayerPlaybackControl mediaClock = delegate;
        return mediaClock.getPositionUs();
    }
}
