// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.ui.LegacyPlayerControlView (BidMachine SDK, not
// served): the members the project's runnable calls. No player UI exists here, so each step does nothing.
package io.bidmachine.media3.ui;

public class LegacyPlayerControlView {
    public static void a(LegacyPlayerControlView view) {
    }

    public void hide() {
    }
}
