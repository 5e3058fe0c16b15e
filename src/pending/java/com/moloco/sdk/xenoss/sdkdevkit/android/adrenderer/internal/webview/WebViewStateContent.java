/*
 * Two-argument composable body for the fullscreen WebView screen, with two kinds sharing one
 * class. Kind 1 wraps a fresh kind-0 copy of every field in AppTheme. Kind 0 keeps a MutableState
 * seeded from canClose's current value, starts WebViewStateCollector with that state and canClose,
 * and passes the same state, the stored callbacks, the timeout and the content callback's result
 * to WebViewScreen. The collector and the screen therefore share one state object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixvonix.lib.ComposeCallback8;
import com.ixvonix.lib.FetchListener;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.ObservableValue;
import com.ixvonix.lib.SuspendAction;
import kotlin.Unit;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AppThemeKt;

public final class WebViewStateContent extends Lambda implements SuspendAction {
    public final int kind;

    public final SuspendAction content;

    public final long timeoutMillis;

    public final FetchListener canClose;

    public final boolean visible;

    public final float padding;

    public final AdContentSlot overlay;

    public final UnaryFunction onButtonRendered;

    public final WebView webView;

    public final int id;

    public final Function0 onClose;

    public WebViewStateContent(WebView webView, int id, UnaryFunction onButtonRendered, Function0 onClose, long timeoutMillis, SuspendAction content, AdContentSlot overlay, float padding, boolean visible, FetchListener canClose, int kind) {
        super(2);
        this.kind = kind;
        this.webView = webView;
        this.id = id;
        this.onButtonRendered = onButtonRendered;
        this.onClose = onClose;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.overlay = overlay;
        this.padding = padding;
        this.visible = visible;
        this.canClose = canClose;
    }

    // kind 0 renders the screen with a remembered close state, any other kind wraps kind 0 in the app theme
    public final void Content(Composer composer, int changed) {
        FetchListener canClose;
        switch (this.kind) {
            case 0:
                // The body runs unless changed & 11 equals 2 and composer.b() is true. Changed = 2
                // gives 2 & 11 = 2 and can take the composer.i() path, while changed = 3 gives 3
                // and renders.
                if ((changed & 11) != 2 || !composer.b()) {
                    composer.B(-492369756);
                    Object rememberedValue = composer.C();
                    Composer.Companion companion = Composer.Companion;
                    // Only when the stored value equals Composer.Companion.a is a new state
                    // created from canClose's value and stored with composer.x. Otherwise,
                    // whatever composer.C() returned is cast to MutableState and used without
                    // reading canClose's value again. canClose must be an ObservableValue or the
                    // cast throws.
                    if (rememberedValue == companion.a) {
                        canClose = this.canClose;
                        rememberedValue = SnapshotStateKt.e(((ObservableValue) canClose).getValue());
                        composer.x(rememberedValue);
                    } else {
                        canClose = this.canClose;
                    }
                    composer.K();
                    MutableState mutableState = (MutableState) rememberedValue;
                    EffectsKt.c(Unit.INSTANCE, new WebViewStateCollector(mutableState, canClose, null), composer);
                    WebView webView = this.webView;
                    int id = this.id;
                    UnaryFunction unaryFunction = this.onButtonRendered;
                    Function0 adGlobalState = this.onClose;
                    long timeoutMillis = this.timeoutMillis;
                    Integer num = 0;
                    // The content callback is invoked with this composer and 0, and its result
                    // must be a ComposeCallback8. The sixth WebViewScreen argument is passed as
                    // null.
                    WebViewScreenKt.WebViewScreen(webView, id, mutableState, unaryFunction, adGlobalState, null, timeoutMillis, (ComposeCallback8) this.content.invoke(composer, num), this.overlay, this.padding, this.visible, composer, 392, 0, 32);
                    return;
                }
                composer.i();
                return;
            default:
                if ((changed & 11) == 2 && composer.b()) {
                    composer.i();
                    return;
                } else {
                    // The inner instance receives every field unchanged, so both kinds render with
                    // the same values.
                    AppThemeKt.AppTheme(false, ComposableLambdaKt.b(composer, 1635041213, new WebViewStateContent(this.webView, this.id, this.onButtonRendered, this.onClose, this.timeoutMillis, this.content, this.overlay, this.padding, this.visible, this.canClose, 0)), composer, 48, 1);
                    return;
                }
        }
    }

    @Override // com.ixvonix.lib.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both kinds take the same cast and call: obj must be a Composer and obj2 a non-null
        // Number, and Content chooses the behaviour from kind.
        switch (this.kind) {
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
