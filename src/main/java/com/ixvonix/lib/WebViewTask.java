/*
 * A Runnable over one WebView: mode 0 hands the view to com.applovin.impl.b8.c, and every other
 * mode destroys it.
 */
package com.ixvonix.lib;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final int mode;
    public final WebView webView;

    public WebViewTask(WebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WebView webView = this.webView;
        switch (mode) {
            case 0:
                com.applovin.impl.b8.c(webView);
                return;
            default:
                // WebView methods, destroy included, must be called on the WebView's own thread,
                // so this task has to run there.
                webView.destroy();
                return;
        }
    }
}
