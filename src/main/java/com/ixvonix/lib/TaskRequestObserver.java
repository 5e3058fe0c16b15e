package com.ixvonix.lib;

import android.util.Log;

/**
 * Observes the background task requests ImageLoader starts: kind 1 the module detail fetch, kind 2
 * a task request. Nothing waits for them, so completion is quiet and a failure is only logged.
 */
public final class TaskRequestObserver implements CompletionObserver {
    public final int kind;

    public TaskRequestObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        Log.w("PaintingTaskManager", (kind == 1 ? "fetchModuleDetails" : "submitTaskRequest") + " failed", error);
    }
}
