// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.ui.PlayerControlView (BidMachine SDK, not served):
// the member the project's click listener calls. No player UI exists here, so the step does nothing.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {
    public static void a(PlayerControlView controlView, View view) {
    }
}
