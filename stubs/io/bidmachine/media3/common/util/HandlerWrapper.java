// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.common.util.HandlerWrapper (BidMachine SDK, not
// served): a handler that posts tasks.
package io.bidmachine.media3.common.util;

public interface HandlerWrapper {
    boolean post(Runnable runnable);
}
