package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Listens to one download of a task loader: kind 0 the finished picture, kind 1 the picture's
 * content. Progress 0..100 is shown as 22..90 (50 gives 56). When the content is in,
 * ResourceDownloadResultHandler stores it, unpacks it and loads the task for the result (on
 * the io scheduler); the finished picture only completes the result. A failure is reported and fails the result.
 */
public final class DownloadResultHandler implements DownloadCallback {
    public final long startTime;
    public final TaskLoader loader;
    public final DownloadResult result;
    public final int kind;

    public DownloadResultHandler(long startTime, TaskLoader loader, DownloadResult result, int kind) {
        this.startTime = startTime;
        this.loader = loader;
        this.result = result;
        this.kind = kind;
    }

    /** Not a source of its own: the download reports through the methods below. */
    @Override
    public void onResult(DownloadResult downloadResult) {
    }

    @Override
    public void onDownloading(int progress, String taskId) {
        loader.handler.removeMessages(22);
        loader.handler.removeMessages(95);
        loader.setProgress(progress * 68 / 100 + 22);
    }

    @Override
    public void onDownloadSuccess(String taskId) {
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloadSuccess " + taskId + ", duration = " + (System.currentTimeMillis() - startTime));
        if (result.isDisposed()) {
            return;
        }
        if (kind == 0) {
            result.onSuccess(loader.task);
            return;
        }
        // Download events come on the main thread; storing, unpacking and reading (files, database) go to io.
        ConstantsHolder2.ioScheduler.scheduleDirect(() -> new ResourceDownloadResultHandler(loader).onResult(result));
    }

    @Override
    public void onDownloadFailed(String taskId, String errorMsg, Throwable throwable) {
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloadFailed " + taskId + " " + errorMsg + " " + throwable);
        Bundle bundle = new Bundle();
        bundle.putString("cardName", taskId);
        bundle.putString("errorType", "download");
        bundle.putString("errorMsg", errorMsg);
        AnalyticsLogger.logEvent(bundle, "ResourceError");
        if (!result.isDisposed()) {
            result.onError(new Throwable("Fail to download: " + errorMsg));
        }
    }
}
