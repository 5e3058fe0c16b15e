// Stand-in for PubMatic OpenWrap's com.pubmatic.sdk.openwrap.banner.POBBannerView (a banner view):
// it never loads an ad; a load is answered with a failure.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StubAds;
import com.pubmatic.sdk.common.POBAdSize;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;

    public POBBannerView(Context context) {
        super(context);
    }

    /**
     * The publisher, profile, ad unit and sizes are ignored here, unlike the OpenWrap SDK, which
     * uses them for its ad requests.
     */
    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        super(context);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAds.post(() -> {
            if (listener != null) {
                listener.onAdFailed(this, "No ads available");
            }
        });
    }

    public void destroy() {
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, String error) {
        }

        public void onAdClicked(POBBannerView view) {
        }
    }
}
