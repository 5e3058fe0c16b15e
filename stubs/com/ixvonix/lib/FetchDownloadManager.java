// Stand-in for Fetch2's com.tonyodev.fetch2.downloader.DownloadManagerImpl (the library is not
// served): runs up to concurrentLimit downloads.
package com.ixvonix.lib;

import android.content.Context;

public class FetchDownloadManager {
    public final int concurrentLimit;
    public final String namespace;
    public final Context context;

    public FetchDownloadManager(Object httpDownloader, int concurrentLimit, long progressReportingIntervalMillis, Object logger,
            NetworkStateProvider networkInfoProvider, boolean retryOnNetworkGain, Object downloadInfoUpdater,
            DownloadManagerCoordinator downloadManagerCoordinator, ListenerCoordinator listenerCoordinator,
            Object fileServerDownloader, boolean hashCheckingEnabled, Object storageResolver, Context context,
            String namespace, Object groupInfoProvider, int globalAutoRetryMaxAttempts, boolean preAllocateFileOnCreation) {
        this.concurrentLimit = concurrentLimit;
        this.namespace = namespace;
        this.context = context;
    }

    public boolean canAcceptNewDownload() {
        return false;
    }

    public final Object managerLock = new Object();
    public boolean isClosed;
    /** The running downloads by id. */
    public final java.util.HashMap<Integer, Object> currentDownloadsMap = new java.util.HashMap<>();
    public final DownloadLogger downloadLogger = new DownloadLogger();
    public int downloadCounter;
    public final DownloadTracker downloadTracker = new DownloadTracker();
    /** The threads downloads run on; none is made here, as no download runs. */
    public java.util.concurrent.ExecutorService executor;

    public boolean contains(int downloadId) {
        synchronized (managerLock) {
            return currentDownloadsMap.containsKey(downloadId);
        }
    }

    /** Logs the manager's decisions to logcat. */
    public static final class DownloadLogger {
        public void log(String message) {
            android.util.Log.d("FetchDownloadManager", message);
        }
    }

    /** The downloads handed to the executor, by id. */
    public static final class DownloadTracker {
        public final Object trackerLock = new Object();
        public final java.util.Map<Integer, Object> downloads = new java.util.HashMap<>();
    }
}
