package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Follows one ad show started by a page: once the ad is on screen the delayed spinner is no longer
 * wanted; when the ad ends (closed or failed) the spinner is hidden and the page's action runs,
 * rewarded or not.
 */
public final class AdShowCallback extends AdCallback {
    public final AdManager adManager;
    public final Activity activity;
    public final BooleanHolder2 pending;
    public final View loadingView;
    public final Function0 completion;
    public final int kind;

    public AdShowCallback(AdManager adManager, Activity activity, BooleanHolder2 pending, View loadingView, Function0 completion, int kind) {
        this.adManager = adManager;
        this.activity = activity;
        this.pending = pending;
        this.loadingView = loadingView;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final void onAdShown() {
        this.pending.value = false;
        hideLoading();
    }

    @Override
    public final void onAdClosed() {
        finish();
    }

    @Override
    public final void onAdFailed(String error) {
        finish();
    }

    private void hideLoading() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    private void finish() {
        this.pending.value = false;
        hideLoading();
        this.completion.invoke();
    }
}
