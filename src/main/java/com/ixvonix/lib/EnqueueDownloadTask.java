package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

/**
 * Hands one download to Fetch on its handler thread: the request's id is mapped to the task it
 * belongs to, the task's callback is registered as the request's listener, and the request is
 * queued.
 */
public final class EnqueueDownloadTask implements Runnable {
    public final int kind;
    public final Request request;
    public final DownloadCallback callback;
    public final String taskId;

    public EnqueueDownloadTask(int kind, Request request, DownloadCallback callback, String taskId) {
        this.kind = kind;
        this.request = request;
        this.callback = callback;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        FetchManager.callbacks.put(request.n, taskId);
        FetchManager.enqueueWithListener(request, callback);
        FetchManager.fetch.enqueue(request);
        com.facebook.appevents.i.c("lc1", "enqueue id: " + request.n);
    }
}
