/*
 * Runnable that holds a LevelPlay init listener with its config and response so the call can be
 * posted and run later. Mode 0 hands all three to vl.a.b, and any other mode hands them to vl.b.c.
 */
package com.ixvonix.lib;

import com.ironsource.vl;
import com.unity3d.mediation.LevelPlayInitListener;

public final class InitRunnable implements Runnable {
    public final int mode;
    public final LevelPlayInitListener listener;
    public final com.ironsource.ib config;
    public final com.ironsource.nr response;

    /**
     * The mode comes last in the arguments, yet it alone decides which path run takes.
     */
    public InitRunnable(LevelPlayInitListener levelPlayInitListener, com.ironsource.ib config, com.ironsource.nr response, int i) {
        this.mode = i;
        this.listener = levelPlayInitListener;
        this.config = config;
        this.response = response;
    }

    @Override
    public final void run() {
        int i = this.mode;
        LevelPlayInitListener levelPlayInitListener = this.listener;
        com.ironsource.nr response = this.response;
        com.ironsource.ib config = this.config;
        // Both branches receive the same three values in the same order, so only the mode changes
        // behaviour.
        switch (i) {
            case 0:
                vl.a.b(levelPlayInitListener, config, response);
                break;
            default:
                vl.b.c(levelPlayInitListener, config, response);
                break;
        }
    }
}
