// Stand-in for Vungle's internal class com.vungle.ads.internal.ui.VungleWebClient (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.ui;

public final class VungleWebClient {
    public static void d(VungleWebClient client, android.webkit.WebView webView, String script) {
    }

    public static void b(VungleWebClient client, android.os.Handler handler, android.webkit.WebView webView) {
    }
}
