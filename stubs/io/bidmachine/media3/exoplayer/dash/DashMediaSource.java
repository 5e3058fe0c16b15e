// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.dash.DashMediaSource (BidMachine SDK, not
// served): the members the project's runnable calls. No DASH stream plays here, so each step does nothing.
package io.bidmachine.media3.exoplayer.dash;

public class DashMediaSource {
    public static void a(DashMediaSource source) {
    }

    public static void b(DashMediaSource source) {
    }
}
