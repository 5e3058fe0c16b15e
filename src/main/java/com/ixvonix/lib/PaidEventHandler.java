package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Reports the paid events of an Ad Manager banner to AdCache, with the unit id, the "Banner"
 * format and the view's response info; kind tells the callers apart.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final String adUnitId;
    public final AdManagerAdView adView;

    public PaidEventHandler(int kind, String adUnitId, AdManagerAdView adView) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.adView = adView;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdCache.logPaidEvent(adValue, adUnitId, "Banner", adView.getResponseInfo());
    }
}
