package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvonix.lib.AdController2;
import com.ixvonix.lib.AdState;

import kotlinx.coroutines.Job;

/**
 * The frame a native banner ad is shown in, as a row of a picture list. autoLoad says whether the
 * view asks for its ad by itself; list rows turn it off and load their ad explicitly.
 */
public class NativeBannerView extends FrameLayout {
    public boolean autoLoad = true;

    /** Set when the list is destroyed; the view then takes no more ads. */
    public boolean isDestroyed;
    /** The native ad shown, if any; the list destroys it with the view. */
    public NativeAd nativeAd;
    /** The view the ad's own views are put in (this frame). */
    public ViewGroup adContainer = this;
    /** The loader shown while the ad is awaited, if the layout has one. */
    public View loadingView;
    public AdListener adListener;
    /** The running ad request, cancelled when the list is destroyed. */
    public Job adLoader;
    /** The ad object of the banner network that filled the view, if any. */
    public Object currentAd;

    public NativeBannerView(Context context) {
        super(context);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroup getContainer() {
        return adContainer;
    }

    public Job getLoader() {
        return adLoader;
    }

    public void setLoader(Job loader) {
        adLoader = loader;
    }

    /**
     * Shows a native ad that the preloader (AdController2) holds; while none is loaded (or ads
     * are off) the row stays hidden, and the preloader is asked for one.
     */
    public void load(Context context) {
        if (isDestroyed) {
            return;
        }
        NativeAd ad = null;
        Object adKey = null;
        for (Map.Entry<?, ? extends NativeAd> loaded : AdController2.instance.nativeAds.entrySet()) {
            adKey = loaded.getKey();
            ad = loaded.getValue();
            break;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (ad == null || !AdState.adsEnabled) {
            setVisibility(View.GONE);
            return;
        }
        synchronized (AdController2.LOCK) {
            AdController2.instance.loadStates.remove(adKey);
        }
        AdController2.instance.nativeAds.remove(adKey);
        nativeAd = ad;
        setVisibility(View.VISIBLE);
    }
}
