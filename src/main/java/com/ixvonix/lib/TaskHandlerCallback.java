package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

/**
 * The task loader's handler (kind 3): a delayed message carries a progress step (22 when a download
 * starts, 95 near the end) that is shown if no real progress came first (real download progress
 * removes the pending step).
 */
public final class TaskHandlerCallback implements Handler.Callback {
    public final TaskLoader loader;
    public final int kind;

    public TaskHandlerCallback(TaskLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        loader.setProgress(message.what);
        return true;
    }
}
