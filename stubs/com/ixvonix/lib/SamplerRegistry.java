// Stand-in for BlockCanary's samplers (StackSampler, CpuSampler and the trace sampler, not served):
// the running ones, each of which can be stopped.
package com.ixvonix.lib;

public final class SamplerRegistry {
    public static Sampler stackSampler;
    public static Sampler cpuSampler;
    public static Sampler traceSampler;

    private SamplerRegistry() {
    }

    public static class Sampler {
        public void stop() {
        }
    }
}
