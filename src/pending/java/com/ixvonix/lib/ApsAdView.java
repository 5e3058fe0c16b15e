/*
 * Ad view built on DTBAdView. It registers a banner-style or interstitial-style listener adapter
 * according to the ad format given at construction and keeps a weak reference to its
 * SuccessResult2 ad. Each touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.MotionEvent;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.lang.ref.WeakReference;

public final class ApsAdView extends DTBAdView {
    public WeakReference apsAdRef;
    public final AdEventListener adListener;

    public ApsAdView(Context context, ApsAdFormat apsAdFormat, AdListenerForwarder listenerForwarder) {
        super(context);

        // Both adapters are created, but at most one is registered; formats not listed in the
        // switch get neither.
        AdInterstitialListenerAdapter ic = new AdInterstitialListenerAdapter(this);
        AdBannerListenerAdapter abl = new AdBannerListenerAdapter(this);

        adListener = listenerForwarder;
        switch (apsAdFormat) {
            case BANNER:
            case BANNER_SMART:
            case MREC:
            case LEADERBOARD:
                initAdBannerListener(abl);
                break;
            case INTERSTITIAL:
            case REWARDED_VIDEO:
                initAdInterstitialListener(ic);
                break;
        }
    }

    /**
     * Static route to the private getApsAd, so the result may be null.
     */
    public static SuccessResult2 apsAdOf(ApsAdView adView) {
        return adView.getApsAd();
    }

    @Override
    public final void cleanup() {
        super.cleanup();
    }

    public void setApsAd(SuccessResult2 apsAd) {
        // The weak reference keeps the view from holding the ad alive; getApsAd returns null once
        // the ad is collected or if this was never called.
        this.apsAdRef = new WeakReference(apsAd);
    }

    private SuccessResult2 getApsAd() {
        if (this.apsAdRef != null) {
            return (SuccessResult2) this.apsAdRef.get();
        }

        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reported before super so every event is seen, even ones the view goes on to consume.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
