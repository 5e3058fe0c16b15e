// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.source.LoadEventInfo (BidMachine SDK, not
// served): the load event value the project's analytics runnables pass on; no member is called.
package io.bidmachine.media3.exoplayer.source;

public final class LoadEventInfo {
}
