// Stand-in for the running state of BlockCanary (com.github.markzhai:blockcanary, not served):
// whether block detection was started.
package com.ixvonix.lib;

public final class BlockCanaryStatus {
    public static Boolean started = Boolean.FALSE;

    private BlockCanaryStatus() {
    }
}
