// Stand-in for Fetch2's com.tonyodev.fetch2.helper.PriorityListProcessorImpl (the library is not
// served): walks the queued downloads in priority order; it is not active until started.
package com.ixvonix.lib;

import android.content.Context;

public class PriorityDownloadIterator extends PriorityQueueProcessor {
    public final FetchDownloadManager downloadManager;
    public int globalNetworkType;
    private boolean active;

    public PriorityDownloadIterator(HandlerWrapper handlerWrapper, Object downloadProvider, FetchDownloadManager downloadManager,
            NetworkStateProvider networkInfoProvider, Object logger, ListenerCoordinator listenerCoordinator,
            int downloadConcurrentLimit, Context context, String namespace, int prioritySort) {
        this.downloadManager = downloadManager;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void release() {
        active = false;
    }
}
