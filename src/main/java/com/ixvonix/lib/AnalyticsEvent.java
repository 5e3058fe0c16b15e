/*
 * Packs an event time, an integer selector and a boolean into one ListenerSet.Event, so one class
 * can deliver several kinds of boolean-valued analytics callbacks. When the listener set invokes
 * it, invoke casts the listener it receives to AnalyticsListener and passes all three stored
 * values to one of four static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int eventType;

    public AnalyticsEvent(final AnalyticsListener.EventTime eventTime, final int any, final boolean flag) {
        this.eventType = any;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(final Object o) {
        // Selector values 0, 1 and 2 each map to their own collector method, and any other value,
        // including negatives, falls through to the default branch.
        int n = this.eventType;
        final AnalyticsListener.EventTime eventTime = this.eventTime;
        final boolean flag = this.flag;
        // This cast requires every object handed in by the listener set to be an
        // AnalyticsListener; any other type throws ClassCastException here.
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        switch (n) {
            case 0: {
                DefaultAnalyticsCollector.f0(eventTime, flag, analyticsListener);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.q(eventTime, flag, analyticsListener);
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.a(eventTime, flag, analyticsListener);
                return;
            }
            default: {
                DefaultAnalyticsCollector.C(eventTime, flag, analyticsListener);
            }
        }
    }
}
