// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdView (an Ad
// Manager banner): it loads like the AdView stand-in (StubAds), with no response info.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * Does nothing here, so unlike the SDK a destroyed view still reports later loads.
     */
    public void destroy() {
    }

    private AdListener adListener;
    private String adUnitId;

    /**
     * Sizes are ignored here, unlike the SDK, which requests ads in them.
     */
    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void loadAd(AdManagerAdRequest request) {
        com.google.android.gms.ads.StubAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (com.google.android.gms.ads.StubAds.loadsFail()) {
                listener.onAdFailedToLoad(com.google.android.gms.ads.StubAds.noFill());
            } else {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }
}
