/*
 * LiveData Observer that forwards every new value to its CompositeCallback by casting it to
 * CompositeCallbackImpl, so any other implementation throws ClassCastException on the first
 * change.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

public final
class LiveDataObserverAdapter implements Observer {
    public final CompositeCallback observer;

    public LiveDataObserverAdapter(CompositeCallback compositeCallback) {
        this.observer = compositeCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ((CompositeCallbackImpl) this.observer).dispatch(value);
    }
}
