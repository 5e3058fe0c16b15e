/*
 * Replays one FullscreenWebViewScreen call with the eight arguments captured at construction. It
 * is invoked with a Composer and an int, and returns Unit. The stored values are passed through in
 * a fixed order that differs from the constructor's parameter order. Only the change mask is
 * altered, and the rest are forwarded untouched.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.ixvonix.lib.AdGlobalState;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.NineArgFunction;
import com.ixvonix.lib.SuspendAction;
import kotlin.Unit;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;

/**
 * Restart lambda for FullscreenWebViewScreen with the arguments captured at creation.
 */
public final class ActivityWebViewContent extends Lambda implements SuspendAction {
    /**
     * Change mask captured from the original call; each replay passes it on with bit 1 set.
     */
    public final int changedFlags;

    public final Activity activity;

    /**
     * Forwarded to the screen as the factory that builds the fullscreen view.
     */
    public final NineArgFunction fullscreenFactory;

    public final AdContentSlot adContent;

    public final WebView webView;

    public final int id;

    public final UnaryFunction onButtonRendered;

    public final Function0 onClose;

    public ActivityWebViewContent(Activity activity, WebView webView, int id, UnaryFunction onButtonRendered, Function0 onClose, NineArgFunction fullscreenFactory, AdContentSlot adContent, int changedFlags) {
        // Arity two matches invoke's (composer, mask) pair.
        super(2);
        this.activity = activity;
        this.webView = webView;
        this.id = id;
        this.onButtonRendered = onButtonRendered;
        this.onClose = onClose;
        this.fullscreenFactory = fullscreenFactory;
        this.adContent = adContent;
        this.changedFlags = changedFlags;
    }

    @Override // com.ixvonix.lib.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails this cast before any screen code runs.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer's own change mask is ignored, and OR-ing 1 into the stored flags forces a
        // recomposition.
        WebViewScreenKt.FullscreenWebViewScreen(this.activity, this.webView, this.id, this.onButtonRendered, this.onClose, this.fullscreenFactory, this.adContent, composer, this.changedFlags | 1);
        // Unit is returned because the call matters only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
