/*
 * Consumer that applies each received lifecycle observer to one fixed ViewLifecycle: kind 0 calls
 * ViewLifecycle.b, and any other kind calls ViewLifecycle.a.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewLifecycleObserverConsumer implements Consumer {
    public final int kind;
    public final ViewLifecycle lifecycle;

    public ViewLifecycleObserverConsumer(ViewLifecycle viewLifecycle, int i) {
        this.kind = i;
        this.lifecycle = viewLifecycle;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object must be a Lifecycle.Observer, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ViewLifecycle.b(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                ViewLifecycle.a(this.lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
