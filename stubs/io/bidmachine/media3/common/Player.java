// Stand-in for the media3 player bundled in the BidMachine SDK (io.bidmachine.media3.common.Player): the player
// interface and its set of available commands; no player runs here.
package io.bidmachine.media3.common;

public interface Player {
    class Commands {
    }
}
