// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.common.SimpleBasePlayer (BidMachine SDK, not served):
// the step the project's executor calls. No player runs here, so the task is not run.
package io.bidmachine.media3.common;

public abstract class SimpleBasePlayer {
    public static void w(SimpleBasePlayer player, Runnable task) {
    }
}
