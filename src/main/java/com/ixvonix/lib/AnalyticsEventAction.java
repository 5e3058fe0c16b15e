/*
 * Packs a listener, an index and a position into an object whose a(Object) method forwards all
 * three, plus the passed event, to a static e.a helper. The constructor used decides which of two
 * e.a overloads is called, telling them apart only by the order of the long and int arguments.
 */
package com.ixvonix.lib;

public final class AnalyticsEventAction implements com.maticoo.sdk.video.exo.util.q {

    /**
     * 0 when built by the (int, long) constructor and 1 when built by the (long, int) one; it
     * picks the matching e.a overload.
     */
    public final int mode;
    public final com.maticoo.sdk.video.exo.analytics.a listener;
    public final int index;
    public final long positionMs;

    public AnalyticsEventAction(com.maticoo.sdk.video.exo.analytics.a listener, int index, long positionMs) {
        this.mode = 0;
        this.listener = listener;
        this.index = index;
        this.positionMs = positionMs;
    }

    public AnalyticsEventAction(com.maticoo.sdk.video.exo.analytics.a listener, long positionMs, int index) {
        this.mode = 1;
        this.listener = listener;
        this.positionMs = positionMs;
        this.index = index;
    }

    @Override
    public final void a(Object obj) {
        int mode = this.mode;
        long positionMs = this.positionMs;
        com.maticoo.sdk.video.exo.analytics.a listener = this.listener;
        int index = this.index;
        // Unchecked cast, so an argument that is not a c throws ClassCastException before anything
        // is forwarded.
        com.maticoo.sdk.video.exo.analytics.c event = (com.maticoo.sdk.video.exo.analytics.c) obj;

        switch (mode) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.a(listener, index, positionMs, event);
                break;
            // Any mode other than 0 ends up here, and the constructors only ever set 1.
            default:
                com.maticoo.sdk.video.exo.analytics.e.a(listener, positionMs, index, event);
                break;
        }
    }
}
