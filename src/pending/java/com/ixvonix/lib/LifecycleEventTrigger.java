/*
 * Lifecycle observer that runs the NullaryFunction held in callbackState each time the lifecycle
 * reports targetEvent. The state is read at event time, so the latest stored callback runs rather
 * than the one present at construction.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventTrigger implements LifecycleEventObserver {
    public final Lifecycle.Event targetEvent;
    public final State callbackState;

    public LifecycleEventTrigger(Lifecycle.Event targetEvent, State callbackState) {
        this.targetEvent = targetEvent;
        this.callbackState = callbackState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Any other event is ignored, and the state must hold a NullaryFunction or the cast fails.
        if (event == targetEvent) {
            ((NullaryFunction) callbackState.getValue()).invoke();
        }
    }
}
