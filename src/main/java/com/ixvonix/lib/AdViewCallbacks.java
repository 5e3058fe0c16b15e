/*
 * Hooks an ad web view calls for its context, the two-part-expand flag, and app-leave, crash,
 * load-error and page-finished events.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.webkit.WebView;

public interface AdViewCallbacks {
    Context getAdViewContext();

    boolean isTwoPartExpand();

    void onAdLeftApplication();

    void onCrash(WebView webView, StringBuilder sb, String str);

    void onLoadError();

    void onPageFinished(String str, WebView webView);
}
