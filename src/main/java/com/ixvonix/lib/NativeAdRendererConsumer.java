/*
 * Wraps two static calls on the native ad renderer as a Consumer, picking between them by a mode
 * fixed at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class NativeAdRendererConsumer implements Consumer {
    public final int mode;
    public final NativeAdRendererImpl renderer;

    public NativeAdRendererConsumer(NativeAdRendererImpl renderer, int mode) {
        this.mode = mode;
        this.renderer = renderer;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 passes the content view to c and any other mode passes it to b; a
        // non-RichMediaAdContentView argument throws ClassCastException.
        switch (mode) {
            case 0 -> NativeAdRendererImpl.c(renderer, (RichMediaAdContentView) obj);
            default -> NativeAdRendererImpl.b(renderer, (RichMediaAdContentView) obj);
        }
    }
}
