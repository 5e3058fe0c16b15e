/*
 * Supplies the remote-config flag name and the device-cache key that identify the fragment
 * sampling percentage setting.
 */
package com.ixvonix.lib;

public final class FragmentSamplingConfig extends BaseConfig {
    public static FragmentSamplingConfig instance;

    @Override
    public final String getRemoteConfigFlag() {
        return "fragment_sampling_percentage";
    }

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }
}
