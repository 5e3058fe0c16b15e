// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchModulesBuilder.Holder (the library is not
// served; renamed in the app's package): the modules kept for one namespace so a second Fetch
// instance of it shares them.
package com.ixvonix.lib;

import android.os.Handler;

public class FetchModulesHolder {
    public final HandlerWrapper handlerWrapper;
    public final FetchDatabaseManagerWrapper databaseManagerWrapper;
    public final FetchDownloadRepository downloadProvider;
    public final GroupInfoProvider groupInfoProvider;
    public final Handler uiHandler;
    public final DownloadManagerCoordinator downloadManagerCoordinator;
    public final ListenerCoordinator listenerCoordinator;
    public final DownloadProcessor downloadProcessor;

    public FetchModulesHolder(HandlerWrapper handlerWrapper, FetchDatabaseManagerWrapper databaseManagerWrapper, FetchDownloadRepository downloadProvider, GroupInfoProvider groupInfoProvider, Handler uiHandler, DownloadManagerCoordinator downloadManagerCoordinator, ListenerCoordinator listenerCoordinator, DownloadProcessor downloadProcessor) {
        this.handlerWrapper = handlerWrapper;
        this.databaseManagerWrapper = databaseManagerWrapper;
        this.downloadProvider = downloadProvider;
        this.groupInfoProvider = groupInfoProvider;
        this.uiHandler = uiHandler;
        this.downloadManagerCoordinator = downloadManagerCoordinator;
        this.listenerCoordinator = listenerCoordinator;
        this.downloadProcessor = downloadProcessor;
    }
}
