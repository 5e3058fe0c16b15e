package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the highlight dialog a saved picture opens over a recommend list (TaskItemClickHandler):
 * when the dialog goes, the list's highlight overlay goes with it.
 */
public final class ImageShareCallback implements DefaultLifecycleObserver {
    public final TaskItemClickHandler handler;

    public ImageShareCallback(TaskItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        handler.onSwitchView(false, null, null);
    }
}
