package com.ixvonix.lib;

/**
 * Hands a task loader's preparation to its live data: the ready task as a success at full progress,
 * or the error with its message. The running load is kept so a new one can drop it.
 */
public final class TaskResourceObserver implements ResultObserver {
    public final TaskLoader loader;

    public TaskResourceObserver(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
        loader.loadJob = subscription;
    }

    @Override
    public void onSuccess(Object task) {
        loader.handler.removeMessages(22);
        loader.handler.removeMessages(95);
        loader.setProgress(100);
        loader.statusLiveData.setValue(new TaskResult(LoadState.SUCCESS, task, null));
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("PaintingTaskResource", "prepare task failed: " + error);
        loader.statusLiveData.setValue(LoadingResult.error(null, error.getMessage()));
    }
}
