/*
 * Runnable that captures an h handler, a container, a lifecycle and an activity, and on run passes
 * all four to one of two static h methods chosen by mode. The fields are final, so posting the
 * same runnable again repeats the same call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class MediationRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.mediation.h mediationHandler;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;

    public MediationRunnable(final com.applovin.impl.mediation.h mediationHandler, final ViewGroup container, final Lifecycle lifecycle, final Activity activity, final int mode) {
        this.mode = mode;
        this.mediationHandler = mediationHandler;
        this.container = container;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final ViewGroup container = this.container;
        final com.applovin.impl.mediation.h mediationHandler = this.mediationHandler;
        final Activity activity = this.activity;
        final Lifecycle lifecycle = this.lifecycle;
        // Only mode 0 calls s; 1, -1 or any other value calls o.
        switch (mode) {
            case 0:
                com.applovin.impl.mediation.h.s(mediationHandler, container, lifecycle, activity);
                break;
            default:
                com.applovin.impl.mediation.h.o(mediationHandler, container, lifecycle, activity);
        }
    }
}
