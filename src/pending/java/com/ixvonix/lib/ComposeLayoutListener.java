/*
 * Relays every global layout callback from a view tree observer to the held AndroidComposeView. It
 * calls that view's N method each time the layout pass completes.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final AndroidComposeView view;

   public ComposeLayoutListener(AndroidComposeView view) {
      this.view = view;
   }

   public void onGlobalLayout() {
      AndroidComposeView view = this.view;
      Intrinsics.checkNotNullParameter(view, "this$0");
      view.N();
   }
}
