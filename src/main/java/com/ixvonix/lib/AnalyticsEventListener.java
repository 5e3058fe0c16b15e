/*
 * Callback object that forwards a stored event source and event data, together with the object
 * passed to a, to one of two static helpers chosen by kind.
 */
package com.ixvonix.lib;

public final class AnalyticsEventListener implements com.maticoo.sdk.video.exo.util.q {
    public final int kind;
    public final com.maticoo.sdk.video.exo.analytics.a eventSource;
    public final com.maticoo.sdk.video.exo.u0 eventData;

    public AnalyticsEventListener(com.maticoo.sdk.video.exo.analytics.a eventSource, com.maticoo.sdk.video.exo.u0 eventData, int kind) {
        this.kind = kind;
        this.eventSource = eventSource;
        this.eventData = eventData;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.a(this.eventSource, this.eventData, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
            // Every kind other than 0, not only 1, goes to b.
            default:
                com.maticoo.sdk.video.exo.analytics.e.b(this.eventSource, this.eventData, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
        }
    }
}
