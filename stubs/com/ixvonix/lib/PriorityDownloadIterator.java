// Stand-in for Fetch2's com.tonyodev.fetch2.helper.PriorityListProcessorImpl (the library is not
// served): walks the queued downloads in priority order; it is not active until started.
package com.ixvonix.lib;

import android.content.Context;

public class PriorityDownloadIterator extends PriorityQueueProcessor {
    public final FetchDownloadManager downloadManager;
    public int globalNetworkType;
    private boolean active;
    public final Object lock = new Object();
    public final FetchDownloadRepository downloadProvider;
    public final int prioritySort;
    public final TagLogger logger;
    public final NetworkStateProvider networkInfoProvider;
    public final ListenerCoordinator listenerCoordinator;
    /** The wait before the next pass when nothing could start; grows while nothing starts. */
    public long backOffTime = 500L;

    public PriorityDownloadIterator(HandlerWrapper handlerWrapper, Object downloadProvider, FetchDownloadManager downloadManager,
            NetworkStateProvider networkInfoProvider, Object logger, ListenerCoordinator listenerCoordinator,
            int downloadConcurrentLimit, Context context, String namespace, int prioritySort) {
        this.downloadManager = downloadManager;
        this.downloadProvider = (FetchDownloadRepository) downloadProvider;
        this.prioritySort = prioritySort;
        this.logger = logger instanceof TagLogger ? (TagLogger) logger : new TagLogger();
        this.networkInfoProvider = networkInfoProvider;
        this.listenerCoordinator = listenerCoordinator;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void release() {
        active = false;
    }

    /** Queues the next pass; this stand-in is never started, so no pass is queued. */
    public void scheduleNext() {
    }
}
