// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.video.VideoRendererEventListener (BidMachine
// SDK, not served): the members the project's runnables call. The SDK is absent, so the dispatcher has no listener to
// tell and each step does nothing.
package io.bidmachine.media3.exoplayer.video;

import io.bidmachine.media3.common.VideoSize;

public interface VideoRendererEventListener {

    class EventDispatcher {
        public static void e(EventDispatcher dispatcher, VideoSize videoSize) {
        }

        public static void d(EventDispatcher dispatcher, String decoderName) {
        }

        public static void b(EventDispatcher dispatcher, Exception error) {
        }

        public static void g(EventDispatcher dispatcher, int count, long timeUs) {
        }

        public static void h(EventDispatcher dispatcher, int count, long timeUs) {
        }
    }
}
