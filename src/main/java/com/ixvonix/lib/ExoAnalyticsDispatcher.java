/*
 * Listener-set event that carries an analytics collector of type a and an event index. When
 * invoked with a listener, it calls one of four static helpers on e, chosen by kind, passing the
 * collector, the index and the listener.
 */
package com.ixvonix.lib;

public final class ExoAnalyticsDispatcher implements com.maticoo.sdk.video.exo.util.q {
    public final int kind;
    public final com.maticoo.sdk.video.exo.analytics.a analyticsCollector;
    public final int eventIndex;

    public ExoAnalyticsDispatcher(com.maticoo.sdk.video.exo.analytics.a defaultAnalyticsCollector, int eventIndex, int kind) {
        this.kind = kind;
        this.analyticsCollector = defaultAnalyticsCollector;
        this.eventIndex = eventIndex;
    }

    @Override
    public final void a(Object object) {
        int kind = this.kind;
        com.maticoo.sdk.video.exo.analytics.a collector = this.analyticsCollector;
        int eventIndex = this.eventIndex;
        // The invoking set passes each listener as an Object, and it is cast to c here.
        com.maticoo.sdk.video.exo.analytics.c listener = (com.maticoo.sdk.video.exo.analytics.c) object;
        // Kind 0 calls d, 1 calls c and 2 calls a; any other value calls b.
        switch (kind) {
            default: {
                com.maticoo.sdk.video.exo.analytics.e.b(collector, eventIndex, listener);
                break;
            }
            case 2: {
                com.maticoo.sdk.video.exo.analytics.e.a(collector, eventIndex, listener);
                break;
            }
            case 1: {
                com.maticoo.sdk.video.exo.analytics.e.c(collector, eventIndex, listener);
                break;
            }
            case 0: {
                com.maticoo.sdk.video.exo.analytics.e.d(collector, eventIndex, listener);
            }
        }
    }
}
