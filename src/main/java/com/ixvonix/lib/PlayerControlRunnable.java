/*
 * Runnable bound to a LegacyPlayerControlView. Kind 0 passes the view to
 * LegacyPlayerControlView.a, and any other kind hides the view.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int kind;

    public final LegacyPlayerControlView view;

    public PlayerControlRunnable(LegacyPlayerControlView legacyPlayerControlView, int kind) {
        this.kind = kind;
        this.view = legacyPlayerControlView;
    }

    @Override
    public final void run() {
        // kind is fixed at construction, so an instance takes the same branch on every run.
        switch (kind) {
            case 0 :
                LegacyPlayerControlView.a(view);
                break;
            default :
                view.hide();
                break;
        }
    }
}
