/*
 * Detaches a WebView from its parent when a Compose disposable effect ends, so the same WebView
 * can later be added to another container.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewDisposer implements DisposableEffectResult {
    public final WebView webView;

    public WebViewDisposer(WebView webView) {
        this.webView = webView;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ViewGroup viewGroup;
        WebView webView = this.webView;
        ViewParent parent = webView.getParent();
        // A null parent, or a parent that is not a ViewGroup, leaves the WebView untouched.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
    }
}
