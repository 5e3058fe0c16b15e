/*
 * Config entry whose device cache flag is the fixed SdkEnabled preference key.
 */
package com.ixvonix.lib;

public final class PerfSdkEnabledKey extends BaseConfig {
    public static PerfSdkEnabledKey INSTANCE;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
