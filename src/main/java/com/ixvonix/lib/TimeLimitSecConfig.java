/*
 * Gives BaseConfig a fixed string as its device cache flag and declares a static instance slot.
 */
package com.ixvonix.lib;

public final class TimeLimitSecConfig extends BaseConfig {
    public static TimeLimitSecConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
