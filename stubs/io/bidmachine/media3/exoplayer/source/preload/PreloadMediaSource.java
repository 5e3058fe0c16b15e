// Stand-in for the media3 player bundled in the BidMachine SDK
// (io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource): a media source that loads
// ahead of playback. b and c are its two posted steps (start preloading, release); no player runs
// here, so they do nothing.
package io.bidmachine.media3.exoplayer.source.preload;

public class PreloadMediaSource {

    public static void b(PreloadMediaSource source) {
    }

    public static void c(PreloadMediaSource source) {
    }
}
