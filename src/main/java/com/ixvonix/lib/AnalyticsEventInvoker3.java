/*
 * Binds one load event, made of its event time, LoadEventInfo and MediaLoadData, into a
 * ListenerSet.Event so the set can replay it to each AnalyticsListener it holds. invoke casts the
 * listener it is given and passes it, with the three stored values, to one of three static
 * DefaultAnalyticsCollector methods chosen by kind.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 calls B and 1 calls c; any other value, such as 2 or -1, falls through to k0. A
        // listener that is not an AnalyticsListener makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.c(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
