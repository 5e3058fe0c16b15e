package com.ixvonix.lib;

/**
 * Remote config entry for the fragment sampling percentage.
 */
public final class FragmentSamplingConfig extends BaseConfig {
    public static FragmentSamplingConfig instance;

    @Override
    public final String getRemoteConfigKey() {
        return "fragment_sampling_percentage";
    }

    @Override
    public final String getRemoteConfigNamespace() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }
}
