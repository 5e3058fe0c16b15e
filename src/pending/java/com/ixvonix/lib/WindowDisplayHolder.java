/*
 * On a result, the window manager's default Display is read and passed to the adapter's
 * updateRefreshRate; onFinished does no work.
 */
package com.ixvonix.lib;

import android.view.Display;
import android.view.WindowManager;

public final class WindowDisplayHolder implements ResultCallback6 {
  public final WindowManager windowManager;

  public WindowDisplayHolder(WindowManager windowManager) {
    this.windowManager = windowManager;
  }

  @Override
  public final void onResult(CallbackAdapter callbackAdapter) {
    Display defaultDisplay = this.windowManager.getDefaultDisplay();
    callbackAdapter.updateRefreshRate(defaultDisplay);
  }

  @Override
  public final void onFinished() {
  }
}
