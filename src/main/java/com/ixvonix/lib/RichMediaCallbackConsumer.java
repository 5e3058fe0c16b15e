/*
 * Adapts a RichMediaAdContentView and its callback into a Smaato Consumer, using kind to choose
 * which static RichMediaAdContentView helper receives the view, the callback and the accepted
 * value.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RichMediaCallbackConsumer implements Consumer {
    public final int kind;
    public final RichMediaAdContentView.Callback callback;
    public final RichMediaAdContentView view;

    public RichMediaCallbackConsumer(RichMediaAdContentView richMediaAdContentView, RichMediaAdContentView.Callback callback2, int i) {
        this.kind = i;
        this.view = richMediaAdContentView;
        this.callback = callback2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Only kind 0 reaches c; every other value, negatives included, goes to d.
        switch (this.kind) {
            case 0:
                // The accepted value must be a Whatever, or the cast throws ClassCastException
                // before any helper runs.
                RichMediaAdContentView.c(this.view, this.callback, (Whatever) obj);
                return;
            default:
                RichMediaAdContentView.d(this.view, this.callback, (Whatever) obj);
                return;
        }
    }
}
