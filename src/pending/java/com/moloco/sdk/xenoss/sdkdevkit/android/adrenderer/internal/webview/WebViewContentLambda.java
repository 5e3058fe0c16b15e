/*
 * Replays one WebViewScreen call with all eleven screen arguments and three change masks captured
 * at construction. It is invoked with a Composer and an int, and passes the stored values through
 * in WebViewScreen's parameter order. Only the first mask is adjusted. The shared MutableState is
 * held by reference, so every replay reads its current value, not a snapshot.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.ixvonix.lib.ComposeCallback8;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.SuspendAction;
import kotlin.Unit;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;

/**
 * Restart lambda for WebViewScreen that carries every argument, so the screen can recompose on its
 * own.
 */
public final class WebViewContentLambda extends Lambda implements SuspendAction {
    /**
     * First change mask; it is the only one altered on replay.
     */
    public final int changedFlags;

    /**
     * Passed on unchanged as the second mask.
     */
    public final int changedFlags2;

    /**
     * Passed on unchanged as the third mask, so any default-selecting bits set by the first caller
     * survive every replay.
     */
    public final int changedFlags3;

    public final ComposeCallback8 content;

    public final long timeoutMillis;

    /**
     * Same MutableState instance the original caller passed, so a replay sees later writes to it.
     */
    public final MutableState state;

    public final boolean visible;

    public final float padding;

    public final AdContentSlot overlay;

    public final UnaryFunction onButtonRendered;

    public final WebView webView;

    public final int id;

    /**
     * May be null when the first caller relied on a default, and is replayed as given.
     */
    public final Modifier modifier;

    public final Function0 onClose;

    public WebViewContentLambda(WebView webView, int id, MutableState mutableState, UnaryFunction onButtonRendered, Function0 onClose, Modifier modifier, long timeoutMillis, ComposeCallback8 content, AdContentSlot overlay, float padding, boolean visible, int changedFlags, int changedFlags2, int changedFlags3) {
        // Arity two matches invoke's (composer, mask) pair.
        super(2);
        this.webView = webView;
        this.id = id;
        this.state = mutableState;
        this.onButtonRendered = onButtonRendered;
        this.onClose = onClose;
        this.modifier = modifier;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.overlay = overlay;
        this.padding = padding;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // com.ixvonix.lib.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails here, before WebViewScreen is reached.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the first flag set marks this call as a forced recomposition, so the
        // stored arguments are not treated as unchanged.
        WebViewScreenKt.WebViewScreen(this.webView, this.id, this.state, this.onButtonRendered, this.onClose, this.modifier, this.timeoutMillis, this.content, this.overlay, this.padding, this.visible, composer, this.changedFlags | 1, this.changedFlags2, this.changedFlags3);
        // Unit is returned because the replay matters only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
