/*
 * Bridges lifecycle events to a composite callback by passing each event straight to handleEvent.
 * The owner argument is dropped, and the callback must be a CompositeCallbackImpl or the cast
 * throws.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final CompositeCallback callback;

    public LifecycleObserverAdapter(CompositeCallback compositeCallback) {
        this.callback = compositeCallback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ((CompositeCallbackImpl) this.callback).handleEvent(event);
    }
}
