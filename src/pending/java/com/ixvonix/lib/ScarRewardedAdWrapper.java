/*
 * Holds a ScarRewardedAdHandler and a RewardedAdListener together with three callback objects, a
 * RewardedLoadCallback, an AdEventSink and a FullScreenCallbackAdapter, each constructed around
 * this wrapper.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdWrapper extends BaseAdLoader2 {

    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, 0);

    public final AdEventSink showCallback = new AdEventSink(this, 17);

    public final FullScreenCallbackAdapter rewardCallback = new FullScreenCallbackAdapter(this, 2);

    public final ScarRewardedAdHandler adHandler;

    public final RewardedAdListener adListener;

    public ScarRewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, RewardedAdListener rewardedAdListener) {
        super(0);
        this.adHandler = scarRewardedAdHandler;
        this.adListener = rewardedAdListener;
    }
}
