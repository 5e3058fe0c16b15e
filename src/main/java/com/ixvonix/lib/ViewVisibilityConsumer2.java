/*
 * Adapts a ViewVisibilityObserver to the Consumer interface: accept casts its argument to View and
 * passes it, with the held observer, to the observer class's static a when kind is 0 and to its
 * static b for any other kind.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer2 implements Consumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ViewVisibilityObserver observer;

    public ViewVisibilityConsumer2(ViewVisibilityObserver viewVisibilityObserver, int i) {
        this.kind = i;
        this.observer = viewVisibilityObserver;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ViewVisibilityObserver viewVisibilityObserver = this.observer;
        // A non-View argument fails here with ClassCastException.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                ViewVisibilityObserver.a(viewVisibilityObserver, view);
                return;
            default:
                ViewVisibilityObserver.b(viewVisibilityObserver, view);
                return;
        }
    }
}
