// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter (in no served
// library): the members the project's consumer calls. No video plays here, so each step does nothing.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public static void d(VastVideoAdPlayerView view) {
    }

    public static void c(VastVideoAdPlayerView view) {
    }
}
