package com.ixvonix.lib;

/**
 * Waits for the delete of a loaded picture (kind 0): the loader's status goes back to what it
 * was before the delete showed loading, and the completion gets the result (false on an error).
 */
public final class ResetResultObserver implements ResultObserver {
    public final int kind;
    public final TaskLoader loader;
    public final TaskResult previousStatus;
    public final DeleteCompletion completion;

    public ResetResultObserver(int kind, TaskLoader loader, TaskResult previousStatus, DeleteCompletion completion) {
        this.kind = kind;
        this.loader = loader;
        this.previousStatus = previousStatus;
        this.completion = completion;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
        loader.resourceJob = subscription;
    }

    @Override
    public void onSuccess(Object value) {
        loader.statusLiveData.setValue(previousStatus);
        completion.onResult((Boolean) value);
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("PaintingTaskManager", "deleteTask failed: " + error);
        loader.statusLiveData.setValue(previousStatus);
        completion.onResult(Boolean.FALSE);
    }
}
