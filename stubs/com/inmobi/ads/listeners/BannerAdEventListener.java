// Stand-in for InMobi's com.inmobi.ads.listeners.BannerAdEventListener: hears a banner's load
// result and clicks.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiBanner;

public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(InMobiBanner ad) {
    }

    public void onAdLoadFailed(InMobiBanner ad, String status) {
    }

    public void onAdClicked(InMobiBanner ad) {
    }
}
