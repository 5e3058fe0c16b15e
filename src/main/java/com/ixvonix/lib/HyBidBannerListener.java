package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Hands the result of a HyBid banner load to the banner's callback; the holder keeps the banner
 * view once it has loaded.
 */
public final class HyBidBannerListener {
    public final AdCallback callback;
    public final Ref.ObjectRef holder;

    public HyBidBannerListener(AdCallback callback, Ref.ObjectRef holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    public void onAdLoaded(View view) {
        holder.element = view;
        callback.onAdDisplayed(view);
    }

    public void onAdLoadFailed(String error) {
        callback.onAdFailed("hybid: " + error);
    }
}
