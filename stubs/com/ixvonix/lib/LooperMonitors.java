// Stand-in for BlockCanary's looper monitor and samplers (LooperMonitor, StackSampler, CpuSampler,
// not served): the printer set as the main looper's message logging, and the samplers stopped with
// it (none run in this stand-in).
package com.ixvonix.lib;

import android.util.Printer;

public final class LooperMonitors {
    /** Receives the main looper's dispatch log lines; the stand-in ignores them. */
    public static final Printer printer = x -> { };
    public static Sampler stackSampler;
    public static Sampler cpuSampler;
    public static Sampler frameSampler;

    private LooperMonitors() {
    }

    public static final class Sampler {
        public void stop() {
        }
    }
}
