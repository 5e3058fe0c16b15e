// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchHandlerImpl (the library is not served): the
// namespace's request handler over the database, download manager and priority processor.
package com.ixvonix.lib;

import android.os.Handler;

public class FetchRequestHandler {
    public final String namespace;

    public FetchRequestHandler(String namespace, FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper,
            FetchDownloadManager downloadManager, PriorityQueueProcessor priorityListProcessor, Object logger,
            boolean autoStart, Object httpDownloader, Object fileServerDownloader, ListenerCoordinator listenerCoordinator,
            Handler uiHandler, Object storageResolver, Object groupInfoProvider, int prioritySort, boolean createFileOnEnqueue) {
        this.namespace = namespace;
    }
}
