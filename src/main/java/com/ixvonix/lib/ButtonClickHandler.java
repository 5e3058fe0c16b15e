/*
 * Passes a Consumer callback on to InterstitialAdBaseDelegate. The received object is cast to
 * ImageButton and handed, with the stored delegate, to one of two static routines chosen by the
 * kind fixed at construction.
 */
package com.ixvonix.lib;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

public final class ButtonClickHandler implements Consumer {
    public final InterstitialAdBaseDelegate delegate;
    public final int kind;
    public ButtonClickHandler(InterstitialAdBaseDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public final void accept(Object value) {
        // A value that is not an ImageButton throws ClassCastException here.
        ImageButton closeButton = (ImageButton) value;
        switch (this.kind) {
            // Only kind 0 reaches f; every other value, not just 1, reaches k.
            case 0:
                InterstitialAdBaseDelegate.f(delegate, closeButton);
                break;
            default:
                InterstitialAdBaseDelegate.k(delegate, closeButton);
        }
    }
}
