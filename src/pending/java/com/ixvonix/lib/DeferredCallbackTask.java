/*
 * Carries an int and a long to one of three deferred callbacks, chosen by kind, to run later as a
 * Runnable. Kinds 0 and 1 expect a VideoEventDispatcher target. They build a FrameStatsEvent on
 * the player's analytics collector, with an event time for the reading period. Any other kind
 * passes the target, the long and the int to com.inmobi.media.r6.b.
 */
package com.ixvonix.lib;

public final class DeferredCallbackTask implements Runnable {

    public final int kind;

    public final Object target;

    public final long arg2;

    public final int arg1;

    /**
     * This constructor always uses kind 1, which suits the typed VideoEventDispatcher target.
     */
    public DeferredCallbackTask(int arg1, long arg2, VideoEventDispatcher target) {
        this.kind = 1;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The general form accepts any kind, so the target must match the cast that kind performs in
     * run, or run throws ClassCastException.
     */
    public DeferredCallbackTask(Object target, int arg1, int kind, long arg2) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg1 = this.arg1;
        long arg2 = this.arg2;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                int sdkInt = Util2.SDK_INT;
                AnalyticsEventCollector collector = (AnalyticsEventCollector) ((PlayerComponentListener) dispatcher.listener).owner.analyticsCollector;
                EventTimeInfo eventTime = collector.createEventTime(collector.periodTracker.readingPeriodId);
                // Kind 0 dispatches event code 1021 with the long before the int, while kind 1
                // dispatches 1018 with the int first.
                collector.dispatchEvent(eventTime, 1021, new FrameStatsEvent(eventTime, arg2, arg1));
                return;
            case 1:
                VideoEventDispatcher dispatcher2 = (VideoEventDispatcher) target;
                int sdkVersion = Util2.SDK_INT;
                AnalyticsEventCollector collector2 = (AnalyticsEventCollector) ((PlayerComponentListener) dispatcher2.listener).owner.analyticsCollector;
                EventTimeInfo eventTime2 = collector2.createEventTime(collector2.periodTracker.readingPeriodId);
                collector2.dispatchEvent(eventTime2, 1018, new FrameStatsEvent(eventTime2, arg1, arg2));
                return;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                com.inmobi.media.r6.b((com.inmobi.media.g6) target, arg2, arg1);
                return;
        }
    }
}
