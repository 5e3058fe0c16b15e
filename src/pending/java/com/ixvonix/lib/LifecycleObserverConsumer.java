/*
 * Consumer that applies one of six static LifecycleAdapter operations to the observer it is given,
 * with the operation fixed at construction by kind. Kinds 0 to 4 map to b, c, a, h and e, and any
 * other kind maps to d. The accepted object must be a Lifecycle.Observer, or the cast throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleObserverConsumer implements Consumer {
    public final int kind;
    public final LifecycleAdapter adapter;

    public LifecycleObserverConsumer(LifecycleAdapter lifecycleAdapter, int i) {
        this.kind = i;
        this.adapter = lifecycleAdapter;
    }

    @Override
    public final void accept(Object obj) {
        LifecycleAdapter lifecycleAdapter = this.adapter;
        Lifecycle.Observer observer = (Lifecycle.Observer) obj;
        switch (this.kind) {
            case 0:
                LifecycleAdapter.b(lifecycleAdapter, observer);
                break;
            case 1:
                LifecycleAdapter.c(lifecycleAdapter, observer);
                break;
            case 2:
                LifecycleAdapter.a(lifecycleAdapter, observer);
                break;
            case 3:
                LifecycleAdapter.h(lifecycleAdapter, observer);
                break;
            case 4:
                LifecycleAdapter.e(lifecycleAdapter, observer);
                break;
            default:
                LifecycleAdapter.d(lifecycleAdapter, observer);
                break;
        }
    }
}
