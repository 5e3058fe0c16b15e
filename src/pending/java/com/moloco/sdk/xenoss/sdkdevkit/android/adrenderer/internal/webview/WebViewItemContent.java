/*
 * Renders one VAST render state inside a composition: invoke takes the state, a Composer and an
 * int of flags, and picks what to draw from the state's runtime type. An image state draws its
 * image through VastImageComposable. A web state hands the stored fullscreen factory, WebView, id,
 * close flag, callbacks and slot to a WebViewFactoryLambda of kind 0. Loading, empty, null and any
 * other state draw nothing of their own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import android.webkit.WebView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.ixvonix.lib.FetchListener;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.NineArgFunction;
import kotlin.Unit;
import com.ixvonix.lib.UnaryFunction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastEmptyState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastImageState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastLoadingState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastWebState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastImageComposable;

public final class WebViewItemContent extends Lambda implements Function3 {
    public final NineArgFunction fullscreenFactory;

    public final WebView webView;

    public final int id;

    public final FetchListener canClose;

    public final UnaryFunction onButtonRendered;

    public final AdContentSlot adContent;

    public final Function0 onClose;

    public WebViewItemContent(NineArgFunction fullscreenFactory, WebView webView, int id, FetchListener canClose, UnaryFunction onButtonRendered, AdContentSlot adContent, Function0 onClose) {
        super(3);
        this.fullscreenFactory = fullscreenFactory;
        this.webView = webView;
        this.id = id;
        this.canClose = canClose;
        this.onButtonRendered = onButtonRendered;
        this.adContent = adContent;
        this.onClose = onClose;
    }

    @Override // com.ixvonix.lib.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VastRenderState vastRenderState = (VastRenderState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When none of the bits in mask 14 (2, 4 and 8) is set, the state's slot is filled in from
        // composer.l: 4 if it returns true, 2 otherwise.
        if ((intValue & 14) == 0) {
            intValue |= composer.l(vastRenderState) ? 4 : 2;
        }
        // Worked example: incoming flags of 16 with composer.l false give 16 | 2 = 18, and 18 & 91
        // = 18, so if composer.b() is also true every branch is skipped and composer.i() runs
        // instead. With composer.l true the flags become 20, and 20 & 91 = 16, so the state is
        // drawn.
        if ((intValue & 91) == 18 && composer.b()) {
            composer.i();
        } else if (vastRenderState instanceof VastLoadingState) {
            composer.B(1878992711);
            composer.K();
        } else if (vastRenderState instanceof VastEmptyState) {
            composer.B(1878992774);
            composer.K();
        } else if (vastRenderState instanceof VastImageState) {
            composer.B(1878992854);
            VastImageComposable.VastImage(((VastImageState) vastRenderState).image, null, null, SizeKt.e(Modifier.Companion.b), composer, 3504, 0);
            composer.K();
        } else if (vastRenderState instanceof VastWebState) {
            composer.B(1878993130);
            AndroidView_androidKt.a(new WebViewFactoryLambda(this.fullscreenFactory, this.webView, this.id, this.canClose, this.onButtonRendered, this.adContent, this.onClose, 0), null, null, composer, 0, 6);
            composer.K();
        } else if (vastRenderState == null) {
            composer.B(1878993738);
            composer.K();
        } else {
            composer.B(1878993754);
            composer.K();
        }
        return Unit.INSTANCE;
    }
}
