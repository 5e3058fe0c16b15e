// Stand-in for the media3 player bundled in the BidMachine SDK
// (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener): the listener of playback analytics
// and the time stamp each event carries; no player runs here.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
