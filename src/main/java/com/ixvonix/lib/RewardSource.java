package com.ixvonix.lib;

/**
 * Which offer the rewarded video on screen was shown for ("ad_hint" for hints), so the reward
 * handling knows what it pays out.
 */
public final class RewardSource {
    private static String current;

    private RewardSource() {
    }

    public static void set(String source) {
        current = source;
    }

    /** The reward screens' name for set. */
    public static void record(String source) {
        set(source);
    }
}
