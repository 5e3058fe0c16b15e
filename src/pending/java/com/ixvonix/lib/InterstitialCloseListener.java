/*
 * Routes close events from a closeable container and a VAST player to the interstitial activity. A
 * close calls closeButtonClicked, and the close button becoming visible calls the static d on the
 * activity.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class InterstitialCloseListener implements CloseableContainer.OnCloseListener, CloseButtonListener {
    public final HyBidInterstitialActivity activity;

    public InterstitialCloseListener(HyBidInterstitialActivity hyBidInterstitialActivity) {
        this.activity = hyBidInterstitialActivity;
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        this.activity.closeButtonClicked();
    }

    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public final void onCloseButtonVisible() {
        // The cast requires the held activity to be a VastInterstitialActivity, and any other
        // HyBid interstitial fails here with ClassCastException.
        VastInterstitialActivity.d((VastInterstitialActivity) this.activity);
    }
}
