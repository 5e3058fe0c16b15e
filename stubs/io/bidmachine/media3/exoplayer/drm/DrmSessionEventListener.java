// Stand-in for BidMachine's bundled media3 DrmSessionEventListener (an SDK internal copy, not served):
// the member the project's runnable calls. The ad SDK is absent, so the step does nothing.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
        }
    }
}
