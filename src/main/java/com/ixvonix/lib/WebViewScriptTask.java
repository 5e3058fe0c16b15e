/*
 * Runnable that hands a WebView and a script string to one of two static calls, chosen by mode
 * when it runs.
 */
package com.ixvonix.lib;

import android.webkit.WebView;

public final class WebViewScriptTask implements Runnable {

    public final int mode;

    public final WebView webView;

    public final String script;

    public WebViewScriptTask(WebView webView, String str, int i) {
        this.mode = i;
        this.webView = webView;
        this.script = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.script;
        WebView webView = this.webView;
        // Only mode 0 uses the first call; any other mode uses the second.
        switch (i) {
            case 0:
                com.applovin.impl.b8.e(webView, str);
                return;
            default:
                com.applovin.impl.b8.d(webView, str);
                return;
        }
    }
}
