/*
 * Config entry whose device-cache key is the Firebase Performance network request sampling rate
 * setting.
 */
package com.ixvonix.lib;

public final class NetworkSamplingRateFlag extends BaseConfig {
    public static NetworkSamplingRateFlag instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
