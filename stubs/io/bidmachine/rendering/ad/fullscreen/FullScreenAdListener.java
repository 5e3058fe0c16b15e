// Stand-in for the BidMachine SDK's io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener:
// told about a full-screen ad's events.
package io.bidmachine.rendering.ad.fullscreen;

public interface FullScreenAdListener {
}
