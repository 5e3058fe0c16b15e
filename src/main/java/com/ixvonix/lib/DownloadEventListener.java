/*
 * Callback contract for download lifecycle events, from being added and queued through start,
 * progress, pause and resume to completion, error, cancellation, removal and deletion. Nearly
 * every callback carries the affected Download, and onBlockUpdated carries per-block detail as
 * well.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.util.List;

public interface DownloadEventListener {

    void onAdded(final Download download);

    /**
     * Reports a change to one block of a multi-block download, along with the block count.
     */
    void onBlockUpdated(final DownloadInfo downloadInfo, final DownloadBlockInfo downloadBlockInfo, final int blockCount);

    void onCancelled(final Download download);

    void onCompleted(final Download download);

    void onDeleted(final Download download);

    void onError(final Download download, final FetchError fetchError, final Throwable throwable);

    void onPaused(final Download download);

    /**
     * Gives bytes received so far against the expected total for the same download.
     */
    void onProgress(final Download download, final long downloadedBytes, final long totalBytes);

    void onQueued(final Download download);

    void onRemoved(final Download download);

    void onResumed(final Download download);

    void onStarted(final Download download, final List blocks, final int totalBlocks);

    void onStateChanged(final Download download, final boolean state);
}
