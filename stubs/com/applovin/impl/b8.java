// Stand-in for AppLovin's internal class com.applovin.impl.b8 (obfuscated name, in no served library): the web
// view steps the project's runnables (WebViewTask, WebViewScriptTask) call. The ad SDK is absent, so each step does nothing.
package com.applovin.impl;

import android.webkit.WebView;

public class b8 {
    public static void c(WebView webView) {
    }

    public static void d(WebView webView, String script) {
    }

    public static void e(WebView webView, String script) {
    }
}
