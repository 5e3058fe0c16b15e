/*
 * When BackgroundDetector reports that the app moved to the background, removes the owner's
 * pending refreshRunnable from its refresher's handler, so that scheduled refresh does not fire. A
 * move to the foreground only touches owner.getClass().
 */
package com.ixvonix.lib;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundStateHandler implements BackgroundDetector.BackgroundStateChangeListener {
    public final AuthSession owner;

    public BackgroundStateHandler(AuthSession authSession) {
        this.owner = authSession;
    }


    @Override
    public final void onBackgroundStateChanged(boolean z2) {
        AuthSession loginManager = this.owner;

        if (z2) {
            loginManager.getClass();
            TokenRefresher loginRefreshHandler = loginManager.refresher;
            loginRefreshHandler.handler.removeCallbacks(loginRefreshHandler.refreshRunnable);
            return;
        }

        loginManager.getClass();
    }
}
