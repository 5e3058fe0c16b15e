package com.ixvonix.lib;

import android.content.Context;

/**
 * Passes every event of one banner entry's load on to the entry's callback, for the banner view
 * that asked for it; kind tells the callers apart.
 */
public final class WrappedLoadListener extends AdCallback {
    public final AdCallback delegate;
    public final AdType adType;
    public final BannerAdView owner;
    public final Context context;
    public final int kind;

    public WrappedLoadListener(AdCallback delegate, AdType adType, BannerAdView owner, Context context, int kind) {
        this.delegate = delegate;
        this.adType = adType;
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        delegate.onAdLoaded(ad);
    }

    @Override
    public void onAdDisplayed(Object ad) {
        delegate.onAdDisplayed(ad);
    }

    @Override
    public void onAdFailed(String error) {
        delegate.onAdFailed(error);
    }

    @Override
    public void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
