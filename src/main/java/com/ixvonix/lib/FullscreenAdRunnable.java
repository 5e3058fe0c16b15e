/*
 * Runnable that defers one of three static MaxFullscreenAdImpl calls, each taking the ad and a
 * string, so it can be posted and run later. kind 0 and kind 1 each select their own call, and any
 * other value selects the third.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final String text;
    public final MaxFullscreenAdImpl ad;
    public final int kind;

    public FullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String string, int any) {
        this.kind = any;
        ad = maxFullscreenAdImpl;
        text = string;
    }

    @Override
    public final void run() {
        // The runnable holds no other state, so running it twice repeats exactly the same call.
        int n = kind;
        final String messageString = text;
        final MaxFullscreenAdImpl maxFullscreenAdImpl = ad;
        switch (n) {
            case 0: {
                MaxFullscreenAdImpl.d(maxFullscreenAdImpl, messageString);
                return;
            }
            case 1: {
                MaxFullscreenAdImpl.f(maxFullscreenAdImpl, messageString);
                return;
            }
            default: {
                MaxFullscreenAdImpl.j(maxFullscreenAdImpl, messageString);
            }
        }
    }
}
