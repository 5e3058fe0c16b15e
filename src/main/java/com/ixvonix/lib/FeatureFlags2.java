/*
 * Keeps one shared instance and a mutable static flag, false by default.
 */
package com.ixvonix.lib;

public final class FeatureFlags2 {
    public static final FeatureFlags2 INSTANCE;
    public static boolean enabled;

    static {
        INSTANCE = new FeatureFlags2();
    }
}
