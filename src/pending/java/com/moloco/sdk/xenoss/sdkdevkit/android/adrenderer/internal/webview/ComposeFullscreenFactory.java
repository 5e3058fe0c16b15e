/*
 * Builds the fullscreen ad view. invoke casts its nine untyped arguments, checks five of them for
 * null, and returns a new ComposeView carrying the fullscreen ad view id. The view's content is a
 * WebViewStateContent of kind 1, which combines the timeout and content callback fixed at
 * construction with the per-call arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Dp;

import com.ixvonix.lib.FetchListener;
import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.NineArgFunction;
import com.ixvonix.lib.SuspendAction;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.ViewIds;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;

public final class ComposeFullscreenFactory extends Lambda implements NineArgFunction {
    public final long timeoutMillis;

    public final SuspendAction content;

    public ComposeFullscreenFactory(long timeoutMillis, SuspendAction content) {
        // The arity 9 given to Lambda matches the nine parameters of invoke.
        super(9);
        this.timeoutMillis = timeoutMillis;
        this.content = content;
    }

    @Override // com.ixvonix.lib.NineArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        // A wrong type at any position throws ClassCastException. A null third, eighth or ninth
        // argument fails on unboxing or field access before the null checks below run.
        Context context = (Context) obj;
        WebView webView = (WebView) obj2;
        int intValue = ((Number) obj3).intValue();
        FetchListener canClose = (FetchListener) obj4;
        UnaryFunction unaryFunction = (UnaryFunction) obj5;
        Function0 adGlobalState = (Function0) obj6;
        AdContentSlot adContentSlot = (AdContentSlot) obj7;
        float f = ((Dp) obj8).b;
        boolean booleanValue = ((Boolean) obj9).booleanValue();
        // The seventh argument, the content slot, is not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(canClose, "canClose");
        Intrinsics.checkNotNullParameter(unaryFunction, "onButtonRendered");
        Intrinsics.checkNotNullParameter(adGlobalState, "onClose");
        ComposeView composeView = new ComposeView(context);
        long timeoutMillis = this.timeoutMillis;
        SuspendAction content = this.content;
        composeView.setId(ViewIds.moloco_fullscreen_ad_view_id);
        // The argument order must match WebViewStateContent's constructor: the slot becomes
        // overlay, the Dp's float becomes padding, the Boolean becomes visible, and canClose comes
        // last before kind 1, which adds the theme.
        composeView.setContent(new ComposableLambdaImpl(852256256, new WebViewStateContent(webView, intValue, unaryFunction, adGlobalState, timeoutMillis, content, adContentSlot, f, booleanValue, canClose, 1), true));
        return composeView;
    }
}
