// Stand-in for BlockCanary's settings object (BlockCanaryContext, not served): made by the app when
// it starts block detection.
package com.ixvonix.lib;

public final class BlockCanaryConfig {
    public BlockCanaryConfig() {
    }
}
