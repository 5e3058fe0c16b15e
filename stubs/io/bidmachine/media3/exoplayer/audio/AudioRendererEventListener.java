// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener (BidMachine
// SDK, not served): the members the project's runnables call. The SDK is absent, so the dispatcher has no listener to
// tell and each step does nothing.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {

    class EventDispatcher {
        public static void b(EventDispatcher dispatcher, boolean skipSilenceEnabled) {
        }

        public static void f(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {
        }

        public static void k(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {
        }
    }
}
