// Stand-in for BlockCanary's settings object (BlockCanaryContext, not served): made by the app when
// it starts block detection.
package com.ixvonix.lib;

public final class BlockCanaryConfig {
    public BlockCanaryConfig() {
    }

    // Block threshold and sampling interval in ms, set from the remote config.
    public static long timeout;
    public static long interval;
    // This device's bucket in 0..9999 for a random sample, drawn once per process.
    public static final int randomSample = new java.util.Random().nextInt(10000);
}
