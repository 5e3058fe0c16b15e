/*
 * Holds one int and a kind tag, and adapts them to several single-method callback interfaces from
 * the ad and media libraries; each call passes the int on. get chooses its result by kind: 3 and 4
 * call two different mediacodec helpers, and any other kind calls EventTrackerImpl. getValue
 * treats the int as a color for every kind, and the remaining methods ignore kind.
 */
package com.ixvonix.lib;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.maticoo.sdk.video.guava.Z0;
import com.norsalix.art.view.ColorDoneLottieAnimationView;

import io.bidmachine.tracking.EventTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

public final class ValueBinding implements Mapper, ValueConsumer, com.maticoo.sdk.video.exo.util.j, Z0, ListenerEvent, LazyValue {
   public final int kind;
   public final int value;

   /**
    * The arguments come in (value, kind) order, which is the reverse of the field assignments.
    */
   public ValueBinding(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void a(Object drmSession) {
      com.maticoo.sdk.video.exo.drm.e.a(this.value, (com.maticoo.sdk.video.exo.drm.u)drmSession);
   }

   @Override
   public final void accept(Object receiver) {
      ((IndexedReceiver)receiver).receive(this.value);
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      int value = this.value;
      switch(kind) {
         case 3:
            return com.maticoo.sdk.video.exo.mediacodec.a.a(value);
         case 4:
            return com.maticoo.sdk.video.exo.mediacodec.a.b(value);
         default:
            return EventTrackerImpl.a(value);
      }
   }

   @Override
   public final Object getValue() {
      int kind = this.kind;
      int color = this.value;
      switch(kind) {
         // Both branches build the same filter, so kind does not change the result; for example,
         // value 0xFFFF0000 gives a filter that paints opaque red over every non-transparent
         // pixel.
         case 5: {
            int tint = ColorDoneLottieAnimationView.DEFAULT_STATE;
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         }
         default: {
            int tint = ColorDoneLottieAnimationView.DEFAULT_STATE;
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         }
      }
   }

   @Override
   public final void invoke(Object listener) {
      ((com.google.android.exoplayer2.Player.Listener)listener).onRepeatModeChanged(this.value);
   }
}
