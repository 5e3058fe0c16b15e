// Stand-in for the media3 player bundled in the BidMachine SDK (io.bidmachine.media3.common.text.CueGroup): the
// subtitle cues of one moment; no player runs here.
package io.bidmachine.media3.common.text;

public class CueGroup {
}
