/*
 * Narrows Fetch's download events to one request by matching each event's download id against the
 * request's id field n. Matching events go to the callback together with the task id stored in
 * FetchManager.callbacks under that same n. Completion or error unregisters the listener before
 * the callback is told.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.util.List;

/**
 * Fetch listener for one request: passes that request's progress, completion and failure on to the
 * task's download callback, named by the task id the request was queued for; events of other
 * requests are ignored. Once the download has ended the listener leaves Fetch.
 */
public final class RequestListener implements DownloadEventListener {
    public final com.tonyodev.fetch2.Request request;
    public final DownloadCallback callback;

    public RequestListener(com.tonyodev.fetch2.Request request, DownloadCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    private boolean isMine(Download download) {
        // A null download, or one with another id, counts as not ours, so other downloads on the
        // shared Fetch instance are dropped.
        return download != null && download.getId() == request.n;
    }

    private String taskId() {
        // The task id is read from the map at each event rather than kept here.
        return (String) FetchManager.callbacks.get(request.n);
    }

    @Override
    public void onCompleted(Download download) {
        if (isMine(download)) {
            // Unregistering first means no later event reaches this listener after the download
            // has ended.
            FetchManager.fetch.removeListener(this);
            callback.onDownloadSuccess(taskId());
        }
    }

    @Override
    public void onError(Download download, FetchError fetchError, Throwable throwable) {
        if (isMine(download)) {
            FetchManager.fetch.removeListener(this);
            callback.onDownloadFailed(taskId(), "download error", throwable);
        }
    }

    @Override
    public void onProgress(Download download, long downloadedBytes, long totalBytes) {
        if (isMine(download) && totalBytes > 0) {
            // The multiply happens in long before the int cast, so large sizes don't overflow; for
            // example, 512 of 2048 bytes gives 25. A total of 0 or less is skipped, which also
            // avoids dividing by zero.
            callback.onDownloading((int) (downloadedBytes * 100 / totalBytes), taskId());
        }
    }

    /**
     * Only completion and error end the registration; this and the other lifecycle events leave
     * the listener attached and tell the callback nothing.
     */
    @Override
    public void onAdded(Download download) {
    }

    @Override
    public void onBlockUpdated(DownloadInfo downloadInfo, DownloadBlockInfo downloadBlockInfo, int blockCount) {
    }

    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onDeleted(Download download) {
    }

    @Override
    public void onPaused(Download download) {
    }

    @Override
    public void onQueued(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onStarted(Download download, List blocks, int totalBlocks) {
    }

    @Override
    public void onStateChanged(Download download, boolean state) {
    }
}
