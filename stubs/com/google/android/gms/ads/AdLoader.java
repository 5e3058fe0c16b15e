// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ad requests). A
// request delivers a stand-in native ad to the native listener on the main thread, or reports a
// no-fill error to the ad listener when stub.ads.fail=true (see StubAds).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.StubNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public void loadAd(AdRequest request) {
        StubAds.post(() -> {
            if (StubAds.loadsFail()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StubAds.noFill());
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new StubNativeAd(adUnitId));
            }
        });
    }
}
