/*
 * Packs one analytics event as a ListenerSet.Event so a listener set can replay it to each
 * AnalyticsListener it holds. The object keeps an event time, an int value and a kind selector.
 * invoke uses the kind to pick one of six static DefaultAnalyticsCollector helpers and hands it
 * the time, the value and the listener.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.p(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.r0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.m(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.j(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            // Any kind outside 0 to 4, negative ones included, reaches S.
            default:
                DefaultAnalyticsCollector.S(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
