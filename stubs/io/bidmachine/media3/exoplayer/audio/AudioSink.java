// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.audio.AudioSink (BidMachine SDK, not
// served): only the nested config type the project's runnables pass on.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {

    final class AudioTrackConfig {
    }
}
