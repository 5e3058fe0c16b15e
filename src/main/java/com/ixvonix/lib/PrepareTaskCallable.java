package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.io.File;

/**
 * Prepares a task loader's task off the main thread: a task whose content is already on the
 * device is loaded at once; otherwise its content is downloaded first and the download handler
 * finishes the result.
 */
public final class PrepareTaskCallable implements DownloadCallback {
    public final TaskLoader loader;

    public PrepareTaskCallable(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(DownloadResult result) {
        boolean contentReady = (FeatureFlags.encryptedPack && PaintingTask.Companion.isContentCryptFileExist(loader.appContext, loader.taskId))
                || new File(PaintingTask.Companion.getConfigPath(loader.appContext, loader.taskId)).exists();
        if (!contentReady) {
            loader.downloadTaskFile(result);
            return;
        }
        loader.setProgress(90);
        loader.loadTaskState();
        result.onSuccess(loader.task);
    }
}
