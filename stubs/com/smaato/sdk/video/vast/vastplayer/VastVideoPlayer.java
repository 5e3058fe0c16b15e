// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public void onCloseClicked() {
    }

    public interface EventListener {
        void onAdClick();

        void onPaused();

        void onComplete();
    }
}
