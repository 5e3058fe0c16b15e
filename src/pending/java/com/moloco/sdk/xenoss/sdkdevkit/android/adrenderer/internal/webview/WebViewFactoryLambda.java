/*
 * Turns a Context into the fullscreen ad View by calling the nine-argument factory with the
 * captured WebView, id, canClose, onButtonRendered, a guarded onClose, adContent, DefaultPadding
 * wrapped in Dp, and a Boolean. WebViewItemContent builds it with kind 0 and hands it to
 * AndroidView as the view factory. invoke only casts its argument to Context and delegates to
 * createView, where kind picks the trailing Boolean and the close-wrapper kind.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.unit.Dp;

import com.ixvonix.lib.FetchListener;
import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.NineArgFunction;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;

/**
 * Builds the fullscreen view through the nine-argument factory, with kind choosing only the final
 * Boolean and the VisibleActionLambda kind.
 */
public final class WebViewFactoryLambda extends Lambda implements UnaryFunction {
    /**
     * 0 selects TRUE and close-wrapper kind 0; any other value selects FALSE and wrapper kind 2.
     * Both VisibleActionLambda kinds behave alike.
     */
    public final int kind;

    /**
     * Its result is cast to View. ComposeFullscreenFactory satisfies this by returning a
     * ComposeView.
     */
    public final NineArgFunction fullscreenFactory;

    public final WebView webView;

    public final int id;

    /**
     * Used twice: passed to the factory as-is and also as the guard for onClose.
     */
    public final FetchListener canClose;

    public final UnaryFunction onButtonRendered;

    public final AdContentSlot adContent;

    /**
     * Never given to the factory directly; it is always wrapped in a VisibleActionLambda.
     */
    public final Function0 onClose;

    public WebViewFactoryLambda(NineArgFunction fullscreenFactory, WebView webView, int id, FetchListener canClose, UnaryFunction onButtonRendered, AdContentSlot adContent, Function0 onClose, int kind) {
        super(1);
        this.kind = kind;
        this.fullscreenFactory = fullscreenFactory;
        this.webView = webView;
        this.id = id;
        this.canClose = canClose;
        this.onButtonRendered = onButtonRendered;
        this.adContent = adContent;
        this.onClose = onClose;
    }

    /**
     * For example, kind 0 yields the factory call (context, webView, id, canClose,
     * onButtonRendered, guardedClose, adContent, Dp(DefaultPadding), true).
     */
    public final View createView(Context context) {
        int kind = this.kind;
        Function0 adGlobalState = this.onClose;
        int id = this.id;
        switch (kind) {
            case 0:
                // A null context throws here, before the factory is called.
                Intrinsics.checkNotNullParameter(context, "it");
                // The onClose given to the factory is wrapped, so closing takes effect only while
                // canClose reports true.
                return (View) this.fullscreenFactory.invoke(context, this.webView, Integer.valueOf(id), this.canClose, this.onButtonRendered, new VisibleActionLambda(this.canClose, adGlobalState, 0), this.adContent, new Dp(WebViewScreenKt.DefaultPadding), Boolean.TRUE);
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                // Same as kind 0 except that the last factory argument is false and the close
                // wrapper uses kind 2.
                return (View) this.fullscreenFactory.invoke(context, this.webView, Integer.valueOf(id), this.canClose, this.onButtonRendered, new VisibleActionLambda(this.canClose, adGlobalState, 2), this.adContent, new Dp(WebViewScreenKt.DefaultPadding), Boolean.FALSE);
        }
    }

    @Override // com.ixvonix.lib.UnaryFunction
    public final Object invoke(Object obj) {
        // Both branches are identical, so kind affects only createView; a non-Context argument
        // fails the cast.
        switch (this.kind) {
            case 0:
                return createView((Context) obj);
            default:
                return createView((Context) obj);
        }
    }
}
