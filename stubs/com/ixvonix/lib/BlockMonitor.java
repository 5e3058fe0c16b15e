// Stand-in for BlockCanary's monitor (BlockCanaryInternals, not served): one instance, and whether
// it is watching the main looper.
package com.ixvonix.lib;

public final class BlockMonitor {
    private static final BlockMonitor INSTANCE = new BlockMonitor();

    public boolean monitoring;

    private BlockMonitor() {
    }

    public static BlockMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isMonitoring() {
        return monitoring;
    }

    public void setMonitoring(boolean monitoring) {
        this.monitoring = monitoring;
    }
}
