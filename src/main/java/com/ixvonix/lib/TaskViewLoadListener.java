/*
 * Glide request listener for PrincessEventTaskView image loads that hides the view's loadingView
 * (visibility GONE) once a resource is ready. Both callbacks return false, so Glide still handles
 * the result itself. A failed load leaves loadingView visible.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.PrincessEventTaskView;

public final class TaskViewLoadListener implements RequestListener {

   public final PrincessEventTaskView view;
   public final int mode;

   public TaskViewLoadListener(PrincessEventTaskView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      return false;
   }

   @Override
   public final boolean onResourceReady(Object it, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      PrincessEventTaskView view = this.view;
      Drawable drawable = (Drawable) it;
      int n = mode;
      // Both mode branches do the same thing, so mode has no effect on the result.
      switch (n) {
         case 0:
            view.loadingView.setVisibility(8);
            break;
         default:
            view.loadingView.setVisibility(8);
            break;
      }
      return false;
   }
}
