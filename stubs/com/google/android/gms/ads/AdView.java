// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (a banner): loadAd reports
// loaded then an impression to the AdListener on the main thread, or a no-fill failure when the
// system property stub.ads.fail=true.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Never null here, whereas the SDK gives null until an ad has loaded.
     */
    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void loadAd(AdRequest request) {
        StubAds.post(() -> {
            AdListener listener = adListener;
            if (destroyed || listener == null) {
                return;
            }
            if (StubAds.loadsFail()) {
                listener.onAdFailedToLoad(StubAds.noFill());
            } else {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    /**
     * Empty here, whereas the SDK's banner pauses and resumes its ad work.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
