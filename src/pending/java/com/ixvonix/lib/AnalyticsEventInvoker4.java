/*
 * ListenerSet event that replays one format-and-decoder report to each AnalyticsListener it is
 * invoked with. The event time, Format and DecoderReuseEvaluation are captured once, so every
 * listener receives the same values. eventType chooses the collector routine: 0 calls
 * DefaultAnalyticsCollector.f, and any other value calls g.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        Format format = this.format;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderReuseEvaluation decoderReuseEvaluation = this.decoderReuseEvaluation;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.f(eventTime, format, decoderReuseEvaluation, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.g(eventTime, format, decoderReuseEvaluation, analyticsListener);
                return;
        }
    }
}
