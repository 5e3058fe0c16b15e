package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-wide ad frequencies, one per ad placement, filled from the remote config once it is
 * fetched ("show_ad_every_n_times_..." keys and the unlock reward interval).
 */
public final class AdGlobalState {

    /** How often one placement shows its ad. */
    public static final class AdFrequency {
        /** Least time between two ads of the placement, as the remote config gives it. */
        public int interval;
        public final Counter counter = new Counter();
    }

    /** Counts the chances of a placement; an ad is due every {@code everyNTimes} chances. */
    public static final class Counter {
        public int everyNTimes = 1;
    }

    private static final AdFrequency unlockRewardFrequency = new AdFrequency();
    private static final AdFrequency baseRewardFrequency = new AdFrequency();

    public static final Lazy<AdFrequency> continueInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> themeInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> downloadInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> eventInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> myworkContinueInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> halfProgressExitInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> exitInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> finishInterFrequency = LazyKt.lazy(AdFrequency::new);
    public static final Lazy<AdFrequency> discoverUnlockRewardFrequency = LazyKt.lazy(AdFrequency::new);

    private AdGlobalState() {
    }

    public static AdFrequency getUnlockRewardFrequency() {
        return unlockRewardFrequency;
    }

    public static AdFrequency getBaseRewardFrequency() {
        return baseRewardFrequency;
    }
}
