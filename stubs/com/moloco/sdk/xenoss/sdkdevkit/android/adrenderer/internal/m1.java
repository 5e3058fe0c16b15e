// Stand-in for Moloco's internal ad view com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1
// (obfuscated name, in no served library): the listener told when the ad is shown; none is set here.
// (obfuscated name, in no served library): the listener told when the ad is shown (or fails to
// show, with the error); none is set here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class m1 {
    public interface ShowListener {
        void a();

        /** The ad could not be shown; by default treated like any other end of the show. */
        default void a(Object error) {
            a();
        }
    }

    private ShowListener adShowListener;

    public ShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setAdShowListener(ShowListener listener) {
        adShowListener = listener;
    }
}
