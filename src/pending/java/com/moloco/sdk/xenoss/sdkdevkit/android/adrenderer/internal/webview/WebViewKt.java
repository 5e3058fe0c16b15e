/*
 * Places a given WebView in a composition. It builds the FrameLayout wrapper through
 * WebViewAttachLambda kind 0, lets an optional ad content slot render over it, and hands the
 * WebView together with WebViewAttachLambda kind 1, which yields the detaching WebViewDisposer, to
 * EffectsKt.a. When a scope exists, it stores there a WebViewFullscreenContent built from the same
 * arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.ixvonix.lib.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WebViewFullscreenContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastContentLambda;

public abstract class WebViewKt {
    public static final void WebViewComposable(final WebView webView, Modifier modifier, AdContentSlot adContentSlot, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(webView, "webView");
        ComposerImpl restartComposer = composer.u(-1111633024);
        // Bit 2 of defaults discards the passed modifier in favour of Modifier.Companion.b; this
        // resolved value is also the one stored in the scope below.
        if ((defaults & 2) != 0) {
            modifier2 = Modifier.Companion.b;
        } else {
            modifier2 = modifier;
        }
        restartComposer.B(-1335812377);
        AndroidView_androidKt.a(new WebViewAttachLambda(webView, 0), modifier2, null, restartComposer, changed & 112, 4);
        // A non-null slot must be an AdContentRenderer or the cast throws. Its flags are ((changed
        // >> 3) & 112) | 6, so changed = 128 gives (16 & 112) | 6 = 22.
        if (adContentSlot != null) {
            ((AdContentRenderer) adContentSlot).renderContent(ComposableLambdaKt.b(restartComposer, 1018657295, new VastContentLambda(1)), restartComposer, ((changed >> 3) & 112) | 6);
        }
        restartComposer.V(false);
        EffectsKt.a(webView, new WebViewAttachLambda(webView, 1), restartComposer);
        RecomposeScopeImpl scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new WebViewFullscreenContent(webView, modifier2, adContentSlot, changed, defaults);
        }
    }
}
