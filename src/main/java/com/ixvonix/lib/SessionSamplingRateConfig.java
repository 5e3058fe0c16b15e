/*
 * Config entry for the session sampling percentage, giving the key it is cached under on the
 * device and its remote config key.
 */
package com.ixvonix.lib;

public final class SessionSamplingRateConfig extends BaseConfig {
    
    public static SessionSamplingRateConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    
    @Override
    public final String getRemoteConfigFlag() {
        return "sessions_sampling_percentage";
    }


}
