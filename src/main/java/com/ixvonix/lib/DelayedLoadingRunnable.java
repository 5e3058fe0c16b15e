package com.ixvonix.lib;

import android.view.View;

/**
 * Shows a loading view a moment after an ad was asked to show, unless the ad callback has cleared
 * the shared flag by then (the ad appeared quickly, so no spinner is needed).
 */
public final class DelayedLoadingRunnable implements Runnable {
    public final BooleanHolder2 pending;
    public final View loadingView;
    public final int kind;

    public DelayedLoadingRunnable(BooleanHolder2 pending, View loadingView, int kind) {
        this.pending = pending;
        this.loadingView = loadingView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.pending.value) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
