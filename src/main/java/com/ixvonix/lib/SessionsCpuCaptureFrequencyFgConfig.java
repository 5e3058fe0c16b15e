/*
 * Supplies the keys under which the foreground session CPU capture frequency, in milliseconds, is
 * looked up in the device cache and in remote config.
 */
package com.ixvonix.lib;

public final class SessionsCpuCaptureFrequencyFgConfig extends BaseConfig {
    public static SessionsCpuCaptureFrequencyFgConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
