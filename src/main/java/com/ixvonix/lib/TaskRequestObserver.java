package com.ixvonix.lib;

import android.util.Log;

/**
 * Observes the background task requests ImageLoader starts: kind 1 the module detail fetch, kind 2
 * a task request, kind 4 the load of a task list. Nothing waits for kinds 1 and 2, so their
 * completion is quiet and a failure is only logged; kind 4 tells its callback that the load is
 * over, whether it completed or failed.
 */
public final class TaskRequestObserver implements CompletionObserver {
    public final int kind;
    public final TaskCallback callback;

    public TaskRequestObserver(int kind) {
        this(null, kind);
    }

    public TaskRequestObserver(TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete2();
        }
    }

    @Override
    public void onError(Throwable error) {
        String request = kind == 1 ? "fetchModuleDetails" : kind == 2 ? "submitTaskRequest" : "loadTaskList";
        Log.w("PaintingTaskManager", request + " failed", error);
        if (callback != null) {
            callback.onComplete2();
        }
    }
}
