/*
 * Supplies two one-argument callbacks around a single WebView, selected by kind: one builds a
 * container for the WebView from a Context, and the other returns a WebViewDisposer that later
 * detaches it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;

import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.UnaryFunction;

public final class WebViewAttachLambda extends Lambda implements UnaryFunction {
    public final int kind;

    public final WebView webView;

    public WebViewAttachLambda(WebView webView, int kind) {
        super(1);
        this.kind = kind;
        this.webView = webView;
    }

    // kind 0 wraps the WebView in a FrameLayout, any other kind detaches it on dispose
    @Override // com.ixvonix.lib.UnaryFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WebView webView = this.webView;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                ViewGroup frameLayout = new FrameLayout(context);
                // Colour 0 is fully transparent and visibility 0 is View.VISIBLE, so whatever lies
                // behind the WebView shows through and the WebView is displayed even if it was
                // hidden before.
                webView.setBackgroundColor(0);
                webView.setVisibility(0);
                // Both -1 values are MATCH_PARENT. addView throws if the WebView already has a
                // parent, so it must be detached, as WebViewDisposer does, before it is wrapped
                // again.
                frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new WebViewDisposer(webView);
        }
    }
}
