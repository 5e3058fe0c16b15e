/*
 * Consumer that forwards the stored string and the accepted callback to one of eight static SDK
 * methods chosen by type. These cover web view client, MRAID JS method and MRAID interactor
 * callbacks.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class CallbackConsumer implements Consumer {
    public final String $string;
    public final int $type;

    public CallbackConsumer(String string, int type) {
        this.$type = type;
        this.$string = string;
    }

    @Override
    public final void accept(Object callback) {
        // Kinds 0 and 1 need a WebViewClientCallback, and kinds 2 to 4 need a BiConsumer. Kinds 5,
        // 6 and any other value need a MraidInteractor.Callback. A callback of the wrong type
        // throws ClassCastException.
        switch($type) {
            case 0:
                BaseWebViewClient.a($string, (BaseWebViewClient.WebViewClientCallback)callback);
                break;
            case 1:
                BaseWebViewClient.d($string, (BaseWebViewClient.WebViewClientCallback)callback);
                break;
            case 2:
                MraidJsMethods.c($string, (BiConsumer)callback);
                break;
            case 3:
                MraidJsMethods.f($string, (BiConsumer)callback);
                break;
            case 4:
                MraidJsMethods.g($string, (BiConsumer)callback);
                break;
            case 5:
                MraidInteractor.e($string, (MraidInteractor.Callback)callback);
                break;
            case 6:
                MraidInteractor.p($string, (MraidInteractor.Callback)callback);
                break;
            default:
                MraidInteractor.h($string, (MraidInteractor.Callback)callback);
                break;
        }
    }
}
