// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer (in no served library): the
// registration step the project's consumer calls. The SDK is absent, so nothing is registered.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiPlayerLayer {
    public static void v(String actionValidatorName, String transitionValidatorName, DiRegistry registry) {
    }
}
