/*
 * Exposes the process-wide lifecycle from ProcessLifecycleOwner as a LifecycleOwner, looking it up
 * again on every getLifecycle call.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
    }
}
