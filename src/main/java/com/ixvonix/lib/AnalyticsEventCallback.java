/*
 * Packs one analytics event's collector, name, time and duration so they can be forwarded later,
 * together with the object given to a, to the static method a or b of analytics.e. kind picks the
 * target: 0 goes to a, and every other value goes to b.
 */
package com.ixvonix.lib;

public final class AnalyticsEventCallback implements com.maticoo.sdk.video.exo.util.q {
    public final int kind;
    public final long timeMs;
    public final long durationMs;
    public final com.maticoo.sdk.video.exo.analytics.a collector;
    public final String name;

    public AnalyticsEventCallback(com.maticoo.sdk.video.exo.analytics.a aVar, String str, long j, long j2, int i) {
        this.kind = i;
        this.collector = aVar;
        this.name = str;
        this.timeMs = j;
        this.durationMs = j2;
    }

    @Override // com.maticoo.sdk.video.exo.util.q
    public final void a(Object obj) {
        // The argument must be an analytics.c, or the cast throws ClassCastException before either
        // method runs.
        switch (this.kind) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.a(this.collector, this.name, this.timeMs, this.durationMs, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
            default:
                com.maticoo.sdk.video.exo.analytics.e.b(this.collector, this.name, this.timeMs, this.durationMs, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
        }
    }
}
