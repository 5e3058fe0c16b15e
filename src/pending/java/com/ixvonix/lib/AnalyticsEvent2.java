/*
 * Deferred listener event for a media3 ListenerSet. It holds an EventTime, an int value and a long
 * timestamp, and when invoked hands them, together with the listener, to
 * DefaultAnalyticsCollector.m0 or d0.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final long timestamp;

    /**
     * The (int, long) constructor sets kind 1 and so routes to d0.
     */
    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = i;
        this.timestamp = j;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long j = this.timestamp;
        // The argument must be an AnalyticsListener, or the cast throws.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.m0(eventTime, i2, j, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.d0(eventTime, i2, j, analyticsListener);
                return;
        }
    }

    /**
     * The (long, int) constructor sets kind 0 and routes to m0; only parameter order tells the two
     * constructors apart.
     */
    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.timestamp = j;
        this.value = i;
    }
}
