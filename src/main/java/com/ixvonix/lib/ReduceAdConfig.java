package com.ixvonix.lib;

/** Whether the reduced ad components are on (set from the "reduce_ad_comp" remote config). */
public final class ReduceAdConfig {
    public static boolean enabled;
    // This device's bucket in 0..9999 for a random sample, drawn once per process.
    public static final int randomSample = new java.util.Random().nextInt(10000);

    private ReduceAdConfig() {
    }
}
