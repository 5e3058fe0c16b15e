package com.ixvonix.lib;

/**
 * Prepares a task that ships with the app (its files are already on the device) off the main
 * thread: the task's state is loaded and the task handed on.
 */
public final class PrepareOfflineTaskCallable implements DownloadCallback {
    public final TaskLoader loader;

    public PrepareOfflineTaskCallable(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(DownloadResult result) {
        loader.loadTaskState();
        result.onSuccess(loader.task);
    }
}
