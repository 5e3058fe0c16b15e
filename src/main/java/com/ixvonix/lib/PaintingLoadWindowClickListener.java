/*
 * Click handler for a network-error dialog's two buttons. Mode 0 reports cancel and every other
 * mode reports retry, each to the owner's callback when one is set. It then logs the button's text
 * under the load-window click event.
 */
package com.ixvonix.lib;

import android.view.View;

public final class PaintingLoadWindowClickListener implements View.OnClickListener {
  public final NetworkErrorDialogFragment owner;
  public final int mode;

  public PaintingLoadWindowClickListener(NetworkErrorDialogFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    int mode = this.mode;
    NetworkErrorDialogFragment owner = this.owner;
    switch (mode) {
      case 0: {
        int defaultStyle = NetworkErrorDialogFragment.DEFAULT_STYLE;
        Intrinsics.t(owner, "this$0");
        NetworkErrorCallback callback = owner.callback;
        // With no callback set, the click is still logged but triggers nothing else.
        if (callback != null) {
          callback.onClickCancel();
        }
        Analytics2.logParamEvent("btn_text", "cancel", "PaintingTaskActivity_LoadWindow_onClick");
        break;
      }
      // Every mode other than 0 lands here, so an unexpected mode value acts as retry.
      default: {
        int defaultStyle = NetworkErrorDialogFragment.DEFAULT_STYLE;
        Intrinsics.t(owner, "this$0");
        NetworkErrorCallback callback = owner.callback;
        if (callback != null) {
          callback.onClickRetry();
        }
        Analytics2.logParamEvent("btn_text", "try again", "PaintingTaskActivity_LoadWindow_onClick");
      }
    }
  }
}
