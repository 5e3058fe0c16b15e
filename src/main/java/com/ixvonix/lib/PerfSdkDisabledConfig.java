/*
 * Config entry whose device cache flag is the Firebase Performance SDK-disabled-versions key.
 */
package com.ixvonix.lib;

public final class PerfSdkDisabledConfig extends BaseConfig {
    public static PerfSdkDisabledConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
