/*
 * Adapts a stored event time and playback error into a ListenerSet.Event. When the listener set
 * invokes it once per listener, it casts that listener to AnalyticsListener and hands all three
 * values to one of two static DefaultAnalyticsCollector methods, chosen by eventType. The same
 * invoker can be reused for every listener because its fields are fixed at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, PlaybackException error, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listener) {
        int eventType = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackException error = this.error;
        // The cast throws ClassCastException if the set holds anything other than
        // AnalyticsListener instances.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // eventType 0 selects w; every other value selects L.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.w(eventTime, error, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.L(eventTime, error, analyticsListener);
                break;
        }
    }
}
