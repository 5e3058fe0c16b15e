/*
 * Names the device-cache flag and remote-config flag for the sessions background memory capture
 * frequency in milliseconds. The static instance slot is left null until assigned.
 */
package com.ixvonix.lib;

public final class MemoryCaptureFrequencyConfig extends BaseConfig {

    public static MemoryCaptureFrequencyConfig instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
