/*
 * Adapts the mobile ads SDK's AdListener callbacks to one of two owner types chosen by kind. Kind
 * 0 forwards to a ScarBannerListener, and any other kind forwards to a DismissBannerListener. Each
 * callback first calls the matching super method, then forwards the event to the owner's handler.
 * On a failed load it also detaches the owner's AdView from its container before passing on the
 * error code and message.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper extends AdListener {
    /**
     * 0 selects the ScarBannerListener path, and every other value selects the
     * DismissBannerListener path.
     */
    public final int kind;

    /**
     * The owner is cast on every callback. An owner that does not match the kind throws
     * ClassCastException on the first event.
     */
    public final Object owner;

    public AdListenerWrapper(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                // In each callback super runs before the handler, so AdListener's own handling
                // always comes first.
                super.onAdClicked();
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                bannerListener0.handler.onAdClicked();
                break;
            // Negative kinds and kinds above 0 all land here.
            default:
                super.onAdClicked();
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                bannerListener1.handler.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                super.onAdClosed();
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                bannerListener0.handler.onAdClosed();
                break;
            default:
                super.onAdClosed();
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                bannerListener1.handler.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0: {
                super.onAdFailedToLoad(adError);
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                AdViewBannerLoader loader0 = bannerListener0.listener;
                // The failed banner is removed from its container only when both the container and
                // the adView exist. If either is null, removal is skipped, but the failure is
                // still forwarded.
                ViewGroup container0 = loader0.container;
                if (container0 != null) {
                    AdView adView0 = loader0.adView;
                    if (adView0 != null) {
                        container0.removeView(adView0);
                    }
                }

                // The code and message are read from the LoadAdError and passed separately, so the
                // handler never receives the error object itself.
                int code0 = adError.getCode();
                String msg0 = adError.getMessage();
                bannerListener0.handler.onAdFailedToLoad(code0, msg0);
                break;
            }
            default: {
                // This is the same removal and forwarding as kind 0, using the
                // DismissBannerListener's action for the container and view.
                super.onAdFailedToLoad(adError);
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                DismissAction adAction1 = bannerListener1.action;
                ViewGroup container1 = adAction1.container;
                if (container1 != null) {
                    AdView adView1 = adAction1.adView;
                    if (adView1 != null) {
                        container1.removeView(adView1);
                    }
                }

                int code1 = adError.getCode();
                String msg = adError.getMessage();
                bannerListener1.handler.onAdFailedToLoad(code1, msg);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                bannerListener0.handler.onAdImpression();
                break;
            default:
                super.onAdImpression();
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                bannerListener1.handler.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                // A successful load only forwards the event; the container and AdView are left
                // untouched.
                bannerListener0.handler.onAdLoaded();
                break;
            default:
                super.onAdLoaded();
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                bannerListener1.handler.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                super.onAdOpened();
                ScarBannerListener bannerListener0 = (ScarBannerListener) owner;
                bannerListener0.handler.onAdOpened();
                break;
            default:
                super.onAdOpened();
                DismissBannerListener bannerListener1 = (DismissBannerListener) owner;
                bannerListener1.handler.onAdOpened();
                break;
        }
    }
}
