// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.common.PlaybackException (BidMachine SDK, not
// served): the player error the project's analytics runnables pass on; no member is called.
package io.bidmachine.media3.common;

public class PlaybackException extends Exception {
}
