/*
 * Keeps callbackTarget and adContainer together so that, when a PixelCopy request ends, both reach
 * the static handler along with the status code it received.
 */
package com.ixvonix.lib;

import android.view.PixelCopy;

import com.inmobi.media.C9;

// Forwards the PixelCopy completion result to C9.a.
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final BooleanHolder2 callbackTarget;
    public final C9 adContainer;

    public PixelCopyCallback(BooleanHolder2 callbackTarget, C9 adContainer) {
        this.callbackTarget = callbackTarget;
        this.adContainer = adContainer;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        C9.a(callbackTarget, adContainer, result);
    }
}
