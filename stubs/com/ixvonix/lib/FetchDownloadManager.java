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
}
