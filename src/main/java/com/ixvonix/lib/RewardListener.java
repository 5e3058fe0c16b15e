package com.ixvonix.lib;

/**
 * Told of the steps of a rewarded-ad flow; event 0 means the ad is about to be shown.
 */
public interface RewardListener {
    void onEvent(int event);
}
