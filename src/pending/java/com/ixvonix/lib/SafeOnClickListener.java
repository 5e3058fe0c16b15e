/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * reports the click through ClickEventTracker with the host and target views. Both views are held
 * weakly, so reporting is skipped once either has been collected. Any throwable is passed to
 * CrashShieldTracker.recordCrash. While isTracked reports this listener, clicks return at once.
 */
package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SafeOnClickListener implements View.OnClickListener {
   public final ClickLogger config;
   public final WeakReference targetRef;
   public final WeakReference hostRef;
   public final View.OnClickListener originalListener;
   public final boolean active;

   public SafeOnClickListener(ClickLogger config, View host, View target) {
      this.config = config;
      this.targetRef = new WeakReference<>(target);
      this.hostRef = new WeakReference<>(host);
      // The target's listener is read once here, so later changes to it are not forwarded.
      this.originalListener = ViewListenerUtil.getOnClickListener(target);
      this.active = true;
   }

   public void onClick(View view) {
      if (CrashShieldTracker.isTracked(this)) {
         return;
      }

      try {
         Intrinsics.checkNotNullParameter(view, "view");
         View.OnClickListener listener = this.originalListener;
         if (listener != null) {
            listener.onClick(view);
         }

         View host = (View) this.hostRef.get();
         View target = (View) this.targetRef.get();
         // Either view may have been garbage collected; in that case the original listener still
         // runs but no click is reported.
         if (host != null && target != null) {
            ClickEventTracker.trackClick(this.config, host, target);
         }
      } catch (Throwable e) {
         CrashShieldTracker.recordCrash(this, e);
      }

   }
}
