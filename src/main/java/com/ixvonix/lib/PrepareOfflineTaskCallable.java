package com.ixvonix.lib;

/**
 * Prepares a task that ships with the app (its files are already on the device) off the main
 * thread: a task opened with its brief is stored as downloaded (ResourceDownloadResultHandler,
 * which then loads it); otherwise the task's state is loaded and the task handed on.
 */
public final class PrepareOfflineTaskCallable implements DownloadCallback {
    public final TaskLoader loader;

    public PrepareOfflineTaskCallable(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(DownloadResult result) {
        if (loader.brief != null) {
            new ResourceDownloadResultHandler(loader).onResult(result);
            return;
        }
        loader.loadTaskState();
        result.onSuccess(loader.task);
    }
}
