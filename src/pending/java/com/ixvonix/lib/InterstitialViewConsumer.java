/*
 * A Smaato Consumer that passes the held Boolean and the given view to one of two static
 * InterstitialAdActivity methods, chosen by kind.
 */
package com.ixvonix.lib;

import android.widget.ImageButton;
import android.widget.TextView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

public final class InterstitialViewConsumer implements Consumer {
    public final int kind;
    public final Boolean flag;

    public InterstitialViewConsumer(Boolean bool, int i) {
        this.kind = i;
        this.flag = bool;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Boolean bool = this.flag;
        // Kind 0 expects an ImageButton and any other kind expects a TextView; an argument of the
        // wrong type fails the cast.
        switch (i) {
            case 0:
                InterstitialAdActivity.h(bool, (ImageButton) obj);
                return;
            default:
                InterstitialAdActivity.j(bool, (TextView) obj);
                return;
        }
    }
}
