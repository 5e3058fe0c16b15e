/*
 * Two-mode function object whose kind picks the behaviour: kind 0 maps a Clock to a new
 * DefaultAnalyticsCollector, and any other kind passes an Extractor to MediaExtractorCompat.a.
 * invoke only dereferences its argument as a Receiver.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.MediaExtractorCompat;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.extractor.Extractor;

public final class MediaPipelineMapper implements Mapper, ActionConsumer {
    public final int kind;

    public MediaPipelineMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return new DefaultAnalyticsCollector((Clock) value);
            default:
                return MediaExtractorCompat.a((Extractor) value);
        }
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 0:
                ((Receiver) value).getClass();
                return;
            default:
                ((Receiver) value).getClass();
                return;
        }
    }

    /**
     * The two extra constructors keep none of their arguments; only parameter order picks the
     * mode, with (eventTime, int, long) giving kind 1 and (eventTime, long, int) giving kind 0.
     */
    public MediaPipelineMapper(EventTimeInfo eventTime, int index, long value) {
        kind = 1;
    }

    public MediaPipelineMapper(EventTimeInfo eventTime, long value, int index) {
        kind = 0;
    }
}
