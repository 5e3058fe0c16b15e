/*
 * Defers one download lifecycle callback so it can be posted or executed later. The constructor
 * captures the listener, the download and a kind code, and run passes the download to exactly one
 * listener method chosen by that code. Each branch first checks that the download is non-null, so
 * a null download fails before the listener sees it.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public final class DownloadActionTask implements Runnable {
    public final int kind;
    public final DownloadEventListener callback;
    public final Download download;

    public DownloadActionTask(DownloadEventListener listener, Download download, int kind) {
        this.kind = kind;
        this.callback = listener;
        this.download = download;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DownloadEventListener listener = this.callback;
        Download download = this.download;
        // Codes 0 to 6 map in order to cancelled, queued, completed, paused, removed, deleted and
        // added; for example, kind 3 calls onPaused.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onCancelled(download);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onQueued(download);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onCompleted(download);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onPaused(download);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onRemoved(download);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onDeleted(download);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onAdded(download);
                return;
            // Any other code, including negatives and values above 6, falls through to onResumed,
            // so an unexpected kind still reports a resume.
            default:
                Intrinsics.checkNotNullParameter(download, "$download");
                listener.onResumed(download);
                return;
        }
    }
}
