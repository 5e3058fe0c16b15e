/*
 * Turns a stored analytics object and an integer code into a one-method callback. Each call to
 * a(obj) casts obj to analytics.c and passes the stored analytics object and that listener to one
 * static method of analytics.e, picked by the code; the same pair is used on every call.
 */
package com.ixvonix.lib;

public final class AnalyticsEventListener3 implements com.maticoo.sdk.video.exo.util.q {
    public final int eventType;
    public final com.maticoo.sdk.video.exo.analytics.a analytics;

    public AnalyticsEventListener3(com.maticoo.sdk.video.exo.analytics.a analytics, int eventType) {
        this.eventType = eventType;
        this.analytics = analytics;
    }

    @Override
    public final void a(Object obj) {
        int eventType = this.eventType;
        com.maticoo.sdk.video.exo.analytics.a analytics = this.analytics;
        com.maticoo.sdk.video.exo.analytics.c listener = (com.maticoo.sdk.video.exo.analytics.c) obj;
        // Codes 0 to 3 pick e.c, e.b, e.d and e.e; any other value, negative ones included, falls
        // to e.a. An obj that is not an analytics.c throws ClassCastException.
        switch (eventType) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.c(analytics, listener);
                return;
            case 1:
                com.maticoo.sdk.video.exo.analytics.e.b(analytics, listener);
                return;
            case 2:
                com.maticoo.sdk.video.exo.analytics.e.d(analytics, listener);
                return;
            case 3:
                com.maticoo.sdk.video.exo.analytics.e.e(analytics, listener);
                return;
            default:
                com.maticoo.sdk.video.exo.analytics.e.a(analytics, listener);
                return;
        }
    }
}
