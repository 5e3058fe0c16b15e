/*
 * Holds an app-open ad together with the load time passed in with it; both fields are final and
 * set once, at construction.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdHolder {
    public final AppOpenAd ad;
    public final long loadTime;

    public AppOpenAdHolder(AppOpenAd appOpenAd, long j) {
        Intrinsics.t(appOpenAd, "ad");
        this.ad = appOpenAd;
        this.loadTime = j;
    }
}
