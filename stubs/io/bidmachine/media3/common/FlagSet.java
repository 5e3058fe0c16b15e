// Stand-in for the media3 player bundled in the BidMachine SDK (io.bidmachine.media3.common.FlagSet): the set of
// event flags handed on after a round of player events.
package io.bidmachine.media3.common;

public class FlagSet {
}
