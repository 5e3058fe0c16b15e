/*
 * Defers one of two static zr calls until this Runnable is run, holding the context, adSource and
 * adConfig until then. The mode value chooses which call is made.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.ironsource.zr;

public final class AdDispatchRunnable implements Runnable {

    /**
     * 0 selects zr.h; every other value, including negatives, selects zr.g.
     */
    public final int mode;

    public final Context context;
    public final com.ironsource.sr adSource;
    public final com.ironsource.rr adConfig;

    public AdDispatchRunnable(Context context, com.ironsource.sr adSource, com.ironsource.rr adConfig, int mode) {
        this.mode = mode;
        this.context = context;
        this.adSource = adSource;
        this.adConfig = adConfig;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        com.ironsource.rr adConfig = this.adConfig;
        com.ironsource.sr adSource = this.adSource;
        switch (mode) {
            case 0:
                zr.h(context, adSource, adConfig);
                return;
            default:
                zr.g(context, adSource, adConfig);
        }
    }
}
