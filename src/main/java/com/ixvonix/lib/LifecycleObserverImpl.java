package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the highlight dialog a module screen opened over a long-pressed task: when the dialog
 * goes away, the highlight overlay over the task list is switched off again.
 */
public final class LifecycleObserverImpl implements DefaultLifecycleObserver {
    public final TaskClickHandler handler;

    public LifecycleObserverImpl(TaskClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        handler.onSwitchView(false, null, null);
    }
}
