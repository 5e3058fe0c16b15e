/*
 * Captures an event time, a window index and two long values so a ListenerSet can deliver them
 * later. For each listener, invoke casts it to AnalyticsListener and passes the captured values to
 * one of two static DefaultAnalyticsCollector methods, chosen by mode.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventInvoker implements ListenerSet.Event {

    /**
     * Supplied by the caller: 0 selects e0 and any other value selects o.
     */
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionUs;
    public final long bufferedUs;

    public EventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs, long bufferedUs, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
        this.bufferedUs = bufferedUs;
    }

    @Override
    public final void invoke(Object listener) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the set holds a listener that is not an
                // AnalyticsListener.
                DefaultAnalyticsCollector.e0(eventTime, windowIndex, positionUs, bufferedUs, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.o(eventTime, windowIndex, positionUs, bufferedUs, (AnalyticsListener) listener);
                break;
        }
    }
}
