/*
 * A single Consumer class that passes each value to one of five InterstitialAdActivity handlers,
 * chosen by the kind given at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

public final class InterstitialEventConsumer implements Consumer {
    public final InterstitialAdActivity activity;
    public final int kind;

    public InterstitialEventConsumer(InterstitialAdActivity paramInterstitialAdActivity, int paramInt) {
        this.kind = paramInt;
        this.activity = paramInterstitialAdActivity;
    }

    public void accept(Object paramObject) {
        int i = this.kind;
        InterstitialAdActivity activity = this.activity;
        // Kind 0 expects a ViewDelegateStorage, kind 3 a Long, and kinds 1 and 2 a Boolean. Any
        // other kind, such as 4 or a negative number, falls to default and is cast to Boolean for
        // d. Although default is written first, it still only matches unlisted kinds. A value of
        // the wrong type throws ClassCastException.
        switch (i) {
            default:
                InterstitialAdActivity.d(activity, (Boolean) paramObject);
                return;
            case 3:
                InterstitialAdActivity.f(activity, (Long) paramObject);
                return;
            case 2:
                InterstitialAdActivity.c(activity, (Boolean) paramObject);
                return;
            case 1:
                InterstitialAdActivity.a(activity, (Boolean) paramObject);
                return;
            case 0:
                InterstitialAdActivity.e(activity, (ViewDelegateStorage) paramObject);
        }
    }
}
