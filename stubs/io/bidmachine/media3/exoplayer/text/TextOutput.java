// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.text.TextOutput (BidMachine SDK, not
// served): receives subtitle cues.
package io.bidmachine.media3.exoplayer.text;

import io.bidmachine.media3.common.text.CueGroup;

public interface TextOutput {
    void onCues(CueGroup cueGroup);
}
