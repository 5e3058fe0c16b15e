/*
 * WebView ValueCallback that casts the received value to String and forwards it to one of two
 * static handlers: kind 0 goes to MraidWebView, and any other value goes to MRAIDView.
 */
package com.ixvonix.lib;

import android.webkit.ValueCallback;

import io.bidmachine.iab.mraid.MraidWebView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class StringValueCallback implements ValueCallback {
    public final int kind;

    public StringValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                MraidWebView.b(str);
                return;
            default:
                MRAIDView.g(str);
                return;
        }
    }
}
