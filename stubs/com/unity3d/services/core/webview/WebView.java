// Stand-in for Unity Ads's internal class com.unity3d.services.core.webview.WebView (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.unity3d.services.core.webview;

public final class WebView {
    public static void a(WebView webView, String script, android.webkit.ValueCallback callback) {
    }
}
