/*
 * Names the device-cache key and the remote-config key for one config setting; INSTANCE is a
 * static field with no initializer here.
 */
package com.ixvonix.lib;

public final class SessionsCpuCaptureConfig extends BaseConfig {

    public static SessionsCpuCaptureConfig INSTANCE;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
