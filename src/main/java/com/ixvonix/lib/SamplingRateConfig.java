/*
 * A BaseConfig subclass whose only behavior is returning its device cache flag key; the static
 * instance field is not set here.
 */
package com.ixvonix.lib;

public final class SamplingRateConfig extends BaseConfig {
    public static SamplingRateConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
