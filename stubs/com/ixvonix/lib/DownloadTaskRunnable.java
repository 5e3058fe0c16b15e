// Stand-in for Fetch2's download task runnable (the library is not served; renamed in the app's
// package): runs one download for the manager. No file downloader exists here, so the download
// is only released from the manager's count again.
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public final class DownloadTaskRunnable implements Runnable {
    public final int kind;
    public final Download download;
    public final FetchDownloadManager downloadManager;

    public DownloadTaskRunnable(int kind, Download download, FetchDownloadManager downloadManager) {
        this.kind = kind;
        this.download = download;
        this.downloadManager = downloadManager;
    }

    @Override
    public void run() {
        synchronized (downloadManager.managerLock) {
            downloadManager.currentDownloadsMap.remove(download.getId());
            if (downloadManager.downloadCounter > 0) {
                downloadManager.downloadCounter--;
            }
        }
    }
}
