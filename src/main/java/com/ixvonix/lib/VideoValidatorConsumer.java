/*
 * Consumer that passes two fixed name strings and the received DiRegistry to DiPlayerLayer.v. Any
 * argument that is not a DiRegistry throws ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class VideoValidatorConsumer implements Consumer {
    @Override
    public final void accept(Object diRegistry) {
        DiPlayerLayer.v("VideoModuleInterfaceSystemMediaPlayerActionValidator", "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", (DiRegistry) diRegistry);
    }
}
