// Stand-in for Smaato's com.smaato.sdk.banner.widget.BannerView (a banner view): it never loads an
// ad; a load is answered with a failure.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StubAds;
import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    private EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Unlike Smaato's BannerView, no ad is requested: adSpaceId and size are ignored and only a
     * failure is posted.
     */
    public void loadAd(String adSpaceId, BannerAdSize size) {
        StubAds.post(() -> {
            if (eventListener != null) {
                eventListener.onAdFailedToLoad(this, "NO_AD_AVAILABLE");
            }
        });
    }

    public void destroy() {
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, String error);

        void onAdClicked(BannerView view);
    }
}
