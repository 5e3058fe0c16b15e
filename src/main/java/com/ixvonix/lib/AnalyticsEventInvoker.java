/*
 * Adapts one analytics event to media3's ListenerSet.Event callback, which the listener set calls
 * once per registered listener. Each call forwards the stored event time and that listener to a
 * static method on DefaultAnalyticsCollector chosen by eventId. Ids 0 to 4 have their own targets,
 * and every other id uses the default branch.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int eventId) {
        this.eventId = eventId;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int id = this.eventId;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // The cast requires every object in the set to be an AnalyticsListener; any other object
        // throws ClassCastException before anything is dispatched.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (id) {
            case 0:
                DefaultAnalyticsCollector.d(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.T(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Z(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.P(eventTime, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.g0(eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.K(eventTime, analyticsListener);
                return;
        }
    }
}
