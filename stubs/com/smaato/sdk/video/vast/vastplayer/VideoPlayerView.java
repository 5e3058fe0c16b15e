// Stand-in for Smaato's internal class com.smaato.sdk.video.vast.vastplayer.VideoPlayerView (in no served library): the player view whose static steps the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.video.vast.vastplayer;

public abstract class VideoPlayerView {
    public static void d(VideoPlayerView view) {
    }

    public static void f(VideoPlayerView view) {
    }

    public static void g(VideoPlayerView view) {
    }

    public static void i(VideoPlayerView view) {
    }
}
