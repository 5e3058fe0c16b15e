package com.ixvonix.lib;

/** Rewards the app grants: feedbackReward hints, once per install, for a sent feedback. */
public final class RewardConfig {
    public static final int feedbackReward = 1;
    /** The double-hints reward: the bonus is the current hint count times this. */
    public static final int multiplier = 2;

    private RewardConfig() {
    }
}
