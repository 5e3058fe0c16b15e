/*
 * Implements q so that each call to a forwards the stored analytics listener, player and decoder,
 * plus the incoming event, to a static helper on e. The kind value chooses the helper: 0 calls e.a
 * and any other value calls e.b, and both receive the same four arguments in the same order.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.video.exo.M;

public final class AnalyticsEventForwarder implements com.maticoo.sdk.video.exo.util.q {

    public final int kind;
    public final com.maticoo.sdk.video.exo.analytics.a analyticsListener;
    public final M player;
    public final com.maticoo.sdk.video.exo.decoder.k decoder;

    public AnalyticsEventForwarder(com.maticoo.sdk.video.exo.analytics.a analyticsListener, M player, com.maticoo.sdk.video.exo.decoder.k decoder, int kind) {
    this.kind = kind;
          this.analyticsListener = analyticsListener;
        this.player = player;
        this.decoder = decoder;
    }

    @Override
    public final void a(Object event) {
        // The incoming object is cast to c, so any other type throws ClassCastException before the
        // switch is reached.
        com.maticoo.sdk.video.exo.analytics.c eventTime = (com.maticoo.sdk.video.exo.analytics.c) event;
        switch (this.kind) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.a analyticsCollector = this.analyticsListener;
                M player = this.player;
                com.maticoo.sdk.video.exo.decoder.k decoder = this.decoder;
                com.maticoo.sdk.video.exo.analytics.e.a(analyticsCollector, player, decoder, eventTime);
                break;
            default:
                com.maticoo.sdk.video.exo.analytics.a analyticsCollector2 = this.analyticsListener;
                M player2 = this.player;
                com.maticoo.sdk.video.exo.decoder.k decoder2 = this.decoder;
                com.maticoo.sdk.video.exo.analytics.e.b(analyticsCollector2, player2, decoder2, eventTime);
                break;
        }
    }
}
