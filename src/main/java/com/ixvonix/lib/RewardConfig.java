package com.ixvonix.lib;

/** Rewards the app grants: feedbackReward hints, once per install, for a sent feedback. */
public final class RewardConfig {
    public static final int feedbackReward = 1;

    private RewardConfig() {
    }
}
