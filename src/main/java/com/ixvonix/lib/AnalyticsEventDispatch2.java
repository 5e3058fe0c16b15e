/*
 * Packs an analytics event time, a window index and a playing flag into a listener-set event. When
 * the set invokes it with a listener, it forwards those three values plus the listener to one of
 * three static helpers of DefaultAnalyticsCollector, chosen by kind.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean playing;

    /**
     * The three-argument form always sets kind 1, so invoke routes to W. The four-argument form
     * takes kind explicitly and takes playing before windowIndex.
     */
    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, int windowIndex, boolean playing) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.playing = playing;
    }

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, boolean playing, int windowIndex, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.playing = playing;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        boolean playing = this.playing;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int windowIndex = this.windowIndex;
        // The listener set passes each registered listener as a plain Object, and the cast assumes
        // it is an AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) object;
        // Kind 0 goes to F and 1 goes to W; 2 and every other value fall through to R.
        switch (kind) {
            default: {
                DefaultAnalyticsCollector.R(eventTime, windowIndex, playing, listener);
                break;
            }
            case 2: {
                DefaultAnalyticsCollector.R(eventTime, windowIndex, playing, listener);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.W(eventTime, windowIndex, playing, listener);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.F(eventTime, windowIndex, playing, listener);
            }
        }
    }
}
