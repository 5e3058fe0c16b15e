/*
 * Delivers one kind of player event to each listener it is applied to, reading values from the
 * PlayerSnapshot fixed at construction. eventType picks which callback runs.
 */
package com.ixvonix.lib;

public final class PlayerEventInvoker implements Consumer2 {
    public final int eventType;
    public final PlayerSnapshot state;

    public PlayerEventInvoker(PlayerSnapshot state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final void invoke(Object value) {
        int eventType = this.eventType;
        PlayerSnapshot state = this.state;
        switch (eventType) {
            case 0:
                ((PlayerEventListener) value).onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
                return;
            case 1:
                ((PlayerEventListener) value).onIsPlayingChanged(u91.A(state));
                return;
            case 2:
                ((PlayerEventListener) value).onPlaybackParametersChanged(state.playbackParameters);
                return;
            case 3:
                ((PlayerEventListener) value).onPlayerErrorChanged(state.playbackError);
                return;
            case 4:
                ((PlayerEventListener) value).onPlayerError(state.playbackError);
                return;
            case 5:
                ((PlayerEventListener) value).onTracksChanged(state.trackSelection.tracks);
                return;
            case 6:
                {
                    PlayerEventListener listener = (PlayerEventListener) value;
                    boolean isLoading = state.isLoading;
                    // Both loading callbacks fire: first the no-argument one, then the one
                    // carrying state.isLoading.
                    listener.onLoadingChanged();
                    listener.onIsLoadingChanged(state.isLoading);
                    return;
                }
            case 7:
                ((PlayerEventListener) value).onPlayerStateChanged(state.playWhenReady, state.playbackState);
                return;
            default:
                ((PlayerEventListener) value).onPlaybackStateChanged(state.playbackState);
                return;
        }
    }
}
