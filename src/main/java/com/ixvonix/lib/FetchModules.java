// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchModulesBuilder.Modules (the library is not
// served; renamed in the app's package): everything one Fetch instance works with.
package com.ixvonix.lib;

import android.os.Handler;

/**
 * The eight references given to the constructor are set once and never reassigned. The processor
 * and handler are not passed in but are created with each instance, so two FetchModules built from
 * the same shared parts still get their own processor and handler.
 */
public class FetchModules {
    public final FetchConfiguration configuration;
    public final HandlerWrapper handlerWrapper;
    public final FetchDatabaseManagerWrapper databaseManagerWrapper;
    public final FetchDownloadRepository downloadProvider;
    public final GroupInfoProvider groupInfoProvider;
    public final Handler uiHandler;
    public final DownloadManagerCoordinator downloadManagerCoordinator;
    public final ListenerCoordinator listenerCoordinator;
    public final DownloadProcessor downloadProcessor = new DownloadProcessor();
    public final FetchHandler fetchHandler = new FetchHandler();

    /**
     * Arguments are stored as given, with no null checks, so a null passed here reaches every user
     * of that field.
     */
    public FetchModules(FetchConfiguration configuration, HandlerWrapper handlerWrapper, FetchDatabaseManagerWrapper databaseManagerWrapper, FetchDownloadRepository downloadProvider, GroupInfoProvider groupInfoProvider, Handler uiHandler, DownloadManagerCoordinator downloadManagerCoordinator, ListenerCoordinator listenerCoordinator) {
        this.configuration = configuration;
        this.handlerWrapper = handlerWrapper;
        this.databaseManagerWrapper = databaseManagerWrapper;
        this.downloadProvider = downloadProvider;
        this.groupInfoProvider = groupInfoProvider;
        this.uiHandler = uiHandler;
        this.downloadManagerCoordinator = downloadManagerCoordinator;
        this.listenerCoordinator = listenerCoordinator;
    }
}
