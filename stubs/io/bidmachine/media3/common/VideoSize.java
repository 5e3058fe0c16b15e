// Stand-in for the media3 player bundled in the BidMachine SDK (io.bidmachine.media3.common.VideoSize): a value
// the player's events carry; no player runs here.
package io.bidmachine.media3.common;

public class VideoSize {
}
