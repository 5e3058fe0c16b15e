/*
 * Runnable that acts on one stored view, chosen by the action code: 0 passes it to
 * DefaultTimeBar.a, 1 passes it to PlayerControlView.c, and any other value invalidates it as a
 * PlayerView.
 */
package com.ixvonix.lib;

import android.view.View;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;

public final class ViewActionRunnable implements Runnable {

    public final int action;
    public final View view;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The view is cast to the type its action expects, so a mismatched view and action
                // throw ClassCastException at this point.
                DefaultTimeBar.a((DefaultTimeBar) this.view);
                break;
            case 1:
                PlayerControlView.c((PlayerControlView) this.view);
                break;
            default:
                ((PlayerView) this.view).invalidate();
                break;
        }
    }

    public ViewActionRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }
}
