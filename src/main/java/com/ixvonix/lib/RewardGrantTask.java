package com.ixvonix.lib;

/**
 * Shown-ad callback of the diamond store's "watch a video" offer: the diamonds the ad rewards are
 * added when the ad is closed, and the store shows its video icon again for the next ad.
 */
public final class RewardGrantTask extends AdCallback {
    public final DiamondStoreDialog owner;
    /** What the ad grants; 0 (the only one the store passes) is diamonds. */
    public final int rewardType;
    public final int mode;
    /** Diamonds rewarded by the ad now on screen, added when it closes. */
    public int earned;

    public RewardGrantTask(DiamondStoreDialog owner, int rewardType, int mode) {
        this.owner = owner;
        this.rewardType = rewardType;
        this.mode = mode;
    }

    @Override
    public final void onRewarded(int amount, String type) {
        earned += amount;
    }

    @Override
    public final void onAdFailed(String error) {
        DiamondStoreDialog.showAdVideo(owner);
    }

    @Override
    public final void onAdClosed() {
        DiamondStoreDialog.showAdVideo(owner);
        if (earned > 0) {
            DiamondFormatter.addDiamonds(earned);
            earned = 0;
        }
    }
}
