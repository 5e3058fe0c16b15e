/*
 * Lifecycle observer that, once added to a lifecycle, calls host.onSwitchView(false, null, null)
 * when that lifecycle reaches ON_DESTROY.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DestroyObserver implements LifecycleObserver {
    public final TaskClickHandler host;

    public DestroyObserver(TaskClickHandler taskClickHandler) {
        this.host = taskClickHandler;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.host.onSwitchView(false, null, null);
    }
}
