/*
 * Callback that forwards a stored target and exception, plus the value it receives, to one of four
 * static methods on analytics.e. The kind fixed at construction picks the method: 0 calls c, 1
 * calls a, 2 calls b, and any other value calls d.
 */
package com.ixvonix.lib;

public final class AnalyticsEventDispatcher implements com.maticoo.sdk.video.exo.util.q {
    public final int kind;
    public final com.maticoo.sdk.video.exo.analytics.a target;
    public final Exception error;

    public AnalyticsEventDispatcher(com.maticoo.sdk.video.exo.analytics.a target, Exception error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        com.maticoo.sdk.video.exo.analytics.a target = this.target;
        Exception error = this.error;
        // The value is cast before the switch, so any value that is not an analytics.c throws
        // ClassCastException whatever the kind.
        com.maticoo.sdk.video.exo.analytics.c result = (com.maticoo.sdk.video.exo.analytics.c) value;
        switch (kind) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.c(target, error, result);
                return;
            case 1:
                com.maticoo.sdk.video.exo.analytics.e.a(target, error, result);
                return;
            case 2:
                com.maticoo.sdk.video.exo.analytics.e.b(target, error, result);
                return;
            default:
                com.maticoo.sdk.video.exo.analytics.e.d(target, error, result);
                return;
        }
    }
}
