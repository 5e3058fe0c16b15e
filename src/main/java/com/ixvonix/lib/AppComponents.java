package com.ixvonix.lib;

import android.os.Looper;

/** Turns the main-thread block monitor on or off, as the remote block config decides. */
public final class AppComponents {
    private AppComponents() {
    }

    public static void enableBlockMonitor() {
        BlockMonitor.getInstance().setMonitoring(true);
    }

    /** Stops monitoring and detaches the main looper logging and the samplers. */
    public static void disableBlockMonitor() {
        BlockMonitor monitor = BlockMonitor.getInstance();
        if (!monitor.isMonitoring()) {
            return;
        }
        monitor.setMonitoring(false);
        Looper.getMainLooper().setMessageLogging(null);
        SamplerRegistry.Sampler[] samplers = {
                SamplerRegistry.stackSampler, SamplerRegistry.cpuSampler, SamplerRegistry.traceSampler};
        for (SamplerRegistry.Sampler sampler : samplers) {
            if (sampler != null) {
                sampler.stop();
            }
        }
    }
}
