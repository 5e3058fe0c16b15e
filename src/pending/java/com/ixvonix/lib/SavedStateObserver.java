/*
 * Lifecycle observer that mirrors the started state into the registry's field f: ON_START sets it
 * true, ON_STOP sets it false, and every other event leaves it unchanged.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateObserver implements LifecycleEventObserver {

    public final SavedStateRegistry registry;

    public SavedStateObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        SavedStateRegistry registry = this.registry;
        // A null registry fails this check before any event is examined.
        Intrinsics.checkNotNullParameter(registry, "this$0");
        if(event == Lifecycle.Event.ON_START) {
            registry.f = true;
            return;
        }
        if(event == Lifecycle.Event.ON_STOP) {
            registry.f = false;
        }
    }
}
