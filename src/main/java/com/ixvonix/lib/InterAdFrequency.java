package com.ixvonix.lib;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * How often the interstitials are shown ("show an ad every n times"), and the counters that count
 * the chances of each interstitial placement (scope) towards that n. The remote config resets the
 * counters when a frequency value changes.
 */
public final class InterAdFrequency {

    /** The interstitial placements whose chances are counted. */
    public static final List<String> scopes = Arrays.asList(
            "splash", "finish", "finishpart", "mywork_continue", "continue", "gamepreview");

    // Default frequencies as (new user, old user): like the game preview default, a new user sees
    // the ad every second time and an old user every time.
    public static final Pair<Integer, Integer> splashInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> finishInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> finishPartInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> myWorkContinueInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> continueInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> downloadInterFreq = new Pair<>(2, 1);

    private InterAdFrequency() {
    }

    /** The preference key of a scope's counter, or null for a scope that is not counted. */
    public static String getCountPrefKey(String scope) {
        return scopes.contains(scope) ? "prefInterAdCount_" + scope : null;
    }
}
