/*
 * Runs one of three fixed calls when onRun fires, casting the stored target and argument to the
 * types its kind requires.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.rendering.model.AdPhaseParams;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.util.Executable;

public final class ActionRunnable5 implements io.bidmachine.rendering.internal.l {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ActionRunnable5(int kind, Object caller, Object argument) {
      this.kind = kind;
      this.target = caller;
      this.argument = argument;
   }

   @Override
   public final void onRun() {
      int kind = this.kind;
      Object param1 = this.argument;
      Object param2 = this.target;
      // Kinds 0 and 1 cast the target and argument to the types shown, so they must be built with
      // matching objects. Every other kind passes the target, as an Executable, and the argument
      // to UiUtils.d.
      switch (kind) {
         case 0:
            io.bidmachine.rendering.internal.adform.html.a.c(
                  (io.bidmachine.rendering.internal.adform.html.a)param2, (ViewGroup)param1);
            break;
         case 1:
            io.bidmachine.rendering.internal.controller.b.a(
                  (io.bidmachine.rendering.internal.controller.b)param2, (AdPhaseParams)param1);
            break;
         default:
            UiUtils.d((Executable)param2, param1);
      }

   }
}
