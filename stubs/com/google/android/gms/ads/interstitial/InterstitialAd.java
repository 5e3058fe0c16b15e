// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd: load
// reports a loaded ad (or a no-fill error when stub.ads.fail=true); show reports shown,
// impression, and dismissal when the ad closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StubAds;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StubAds.post(() -> {
            if (StubAds.loadsFail()) {
                callback.onAdFailedToLoad(StubAds.noFill());
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The listener is kept but never called in this stub, unlike Google Mobile Ads, which calls it
     * when the ad earns a paid event.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity argument is ignored in this stub, whereas Google Mobile Ads presents the ad
     * over that activity.
     */
    public void show(Activity activity) {
        StubAds.showFullScreen(fullScreenContentCallback, null);
    }
}
