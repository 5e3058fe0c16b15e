// Stand-in for Smaato's com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView (Smaato SDK, not served): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no player to act on and each step does nothing.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public static void c(VastVideoAdPlayerView view, boolean muted) {
    }

    public static void b(VastVideoAdPlayerView view) {
    }

    public static void d(VastVideoAdPlayerView view) {
    }
}
