/*
 * Binds an analytics listener, a media source and a media period to a fixed event type, so that a
 * single-method callback can later forward an incoming event to one of three static methods on e.
 * The stored type picks the target method each time a runs.
 */
package com.ixvonix.lib;

public final class AnalyticsEventConsumer implements com.maticoo.sdk.video.exo.util.q {
   public final int eventType;
   public final com.maticoo.sdk.video.exo.analytics.a analyticsListener;
   public final com.maticoo.sdk.video.exo.source.k mediaSource;
   public final com.maticoo.sdk.video.exo.source.p mediaPeriod;

   public AnalyticsEventConsumer(com.maticoo.sdk.video.exo.analytics.a listener, com.maticoo.sdk.video.exo.source.k mediaSource,
         com.maticoo.sdk.video.exo.source.p mediaPeriod, int eventType) {
      this.eventType = eventType;
      this.analyticsListener = listener;
      this.mediaSource = mediaSource;
      this.mediaPeriod = mediaPeriod;
   }

   @Override
   public final void a(Object event) {
      int type = this.eventType;
      com.maticoo.sdk.video.exo.source.k source = this.mediaSource;
      com.maticoo.sdk.video.exo.analytics.a listener = this.analyticsListener;
      com.maticoo.sdk.video.exo.source.p period = this.mediaPeriod;
      // The cast is unchecked, so an event that is not of type c throws ClassCastException before
      // any dispatch.
      com.maticoo.sdk.video.exo.analytics.c target = (com.maticoo.sdk.video.exo.analytics.c)event;
      // Type 0 goes to e.b and 1 to e.c; any other value, negatives included, falls through to
      // e.a.
      switch(type) {
         case 0:
            com.maticoo.sdk.video.exo.analytics.e.b(listener, source, period, target);
            return;
         case 1:
            com.maticoo.sdk.video.exo.analytics.e.c(listener, source, period, target);
            return;
         default:
            com.maticoo.sdk.video.exo.analytics.e.a(listener, source, period, target);
      }
   }
}
