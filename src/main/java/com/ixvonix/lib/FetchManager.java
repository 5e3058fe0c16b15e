/*
 * Builds one process-wide Fetch download instance in a static initializer and exposes static calls
 * to enqueue downloads and attach per-request listeners. The initializer fills a config builder
 * and copies its fields into a FetchConfiguration. Under a registry lock it then looks up the
 * shared modules for the namespace, reusing them if found or building and registering them if not.
 * It then raises the handler wrapper's usage count, wraps the modules in a FetchInstance and posts
 * that instance's first task to its handler. Listener registration keeps only a weak reference per
 * request id, so registering again for the same id first removes the older listener from Fetch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;

import androidx.room.migration.Migration;

import com.tonyodev.fetch2.Request;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public abstract class FetchManager {

    /**
     * The shared Fetch instance used for all downloads.
     */
    public static final FetchInstance fetch;

    public static final LinkedHashMap callbacks;

    /**
     * Map from request id to a WeakReference of the listener registered for that request.
     */
    public static final LinkedHashMap weakListeners;

    static {
        // The static block runs once, on the first use of this class; the context returned here is
        // what the builder is created with.
        Context applicationContext = AppContext.get();

        // The FetchConfiguration allows you to configure and customize the behavior of the Fetch instance.
        FetchConfigBuilder fetchConfigurationBuilder = new FetchConfigBuilder(applicationContext);
        // One download may run at a time, and automatic retry is given zero attempts.
        fetchConfigurationBuilder.concurrentLimit = 1;
        fetchConfigurationBuilder.autoRetryMaxAttempts = 0;
        fetchConfigurationBuilder.httpDownloader = 2;
        fetchConfigurationBuilder.autoStart = true;
        fetchConfigurationBuilder.hashCheckingEnabled = true;
        fetchConfigurationBuilder.globalNetworkType = false;
        fetchConfigurationBuilder.progressReportingInterval = 100L;
        TagLogger logger = fetchConfigurationBuilder.logger;
        // The field is declared as TagLogger, so both branches only disable logging. Only the
        // first branch also replaces the default "fetch2" tag with the namespace.
        if (logger instanceof TagLogger) {
            logger.enabled = false;
            if (Intrinsics.areEqual(logger.tag, "fetch2")) {
                String namespace = fetchConfigurationBuilder.namespace;
                // A null namespace throws here, before the tag is changed.
                Intrinsics.checkNotNullParameter(namespace, "<set-?>");
                logger.tag = namespace;
            }
        } else {
            logger.enabled = false;
        }
        // These locals are passed by position to the FetchConfiguration constructor, so their
        // order must match its parameter list.
        Context appContext = fetchConfigurationBuilder.appContext;
        // Throws if the builder holds no context, before any configuration or module is built.
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        String namespace = fetchConfigurationBuilder.namespace;
        int concurrentLimit = fetchConfigurationBuilder.concurrentLimit;
        long progressReportingInterval = fetchConfigurationBuilder.progressReportingInterval;
        boolean globalNetworkType = fetchConfigurationBuilder.globalNetworkType;
        PrioritySort prioritySort = fetchConfigurationBuilder.prioritySort;
        int retryOnNetworkGain = fetchConfigurationBuilder.retryOnNetworkGain;
        boolean logging = fetchConfigurationBuilder.logging;
        boolean autoStart = fetchConfigurationBuilder.autoStart;
        ConcurrentLimitPolicy downloadConcurrentLimit = fetchConfigurationBuilder.downloadConcurrentLimit;
        boolean hashCheckingEnabled = fetchConfigurationBuilder.hashCheckingEnabled;
        boolean fileExistChecksEnabled = fetchConfigurationBuilder.fileExistChecksEnabled;
        StorageResolver storageResolver = fetchConfigurationBuilder.storageResolver;
        int httpDownloader = fetchConfigurationBuilder.httpDownloader;
        long globalAutoRetryMinutes = fetchConfigurationBuilder.globalAutoRetryMinutes;
        boolean hasActiveDownloadsCheckInterval = fetchConfigurationBuilder.hasActiveDownloadsCheckInterval;
        int autoRetryMaxAttempts = fetchConfigurationBuilder.autoRetryMaxAttempts;

        // The final argument, preAllocateFileOnCreation, is read straight from the builder rather
        // than through a local.
        FetchConfiguration fetchConfiguration = new FetchConfiguration(appContext, namespace, concurrentLimit, progressReportingInterval, globalNetworkType, prioritySort, retryOnNetworkGain, logger, logging, autoStart, downloadConcurrentLimit, hashCheckingEnabled, fileExistChecksEnabled, storageResolver, httpDownloader, globalAutoRetryMinutes, hasActiveDownloadsCheckInterval, autoRetryMaxAttempts, fetchConfigurationBuilder.preAllocateFileOnCreation);

        FetchModules fetchHandler;
        // Holding the registry lock makes the lookup and the registration one step, so two callers
        // with the same namespace cannot both build a module set.
        synchronized (FetchModulesRegistry.lock) {
            FetchModulesHolder fetchHolder = (FetchModulesHolder) FetchModulesRegistry.holders.get(namespace);
            // An existing holder means this namespace already has modules. They are reused as they
            // are; only the configuration is new.
            if (fetchHolder != null) {
                HandlerWrapper fetchHandlerWrapper = fetchHolder.handlerWrapper;
                FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper = fetchHolder.databaseManagerWrapper;
                FetchDownloadRepository downloadProvider = fetchHolder.downloadProvider;
                GroupInfoProvider groupInfoProvider = fetchHolder.groupInfoProvider;
                Handler uiHandler = fetchHolder.uiHandler;
                DownloadManagerCoordinator downloadManagerCoordinator = fetchHolder.downloadManagerCoordinator;
                ListenerCoordinator listenerCoordinator = fetchHolder.listenerCoordinator;
                fetchHandler = new FetchModules(fetchConfiguration, fetchHandlerWrapper, fetchDatabaseManagerWrapper, downloadProvider, groupInfoProvider, uiHandler, downloadManagerCoordinator, listenerCoordinator);
            } else {
                // This is the first use of the namespace, so a handler wrapper, database manager,
                // repository and coordinators are built from scratch.
                HandlerWrapper fetchHandlerWrapper = new HandlerWrapper(namespace);
                NamespaceSettings downloadMigrations = new NamespaceSettings(namespace);
                Migration[] migrations = FetchDatabaseManager.getMigrations();
                // The temp directory sits under the app's files directory; for example, files dir
                // "/x/files" gives "/x/files/_fetchData/temp".
                String tempDir = appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                StorageResolver fetchFileServerDownloader = new StorageResolver(appContext, tempDir);
                FetchDatabaseManager fetchDatabaseManager = new FetchDatabaseManager(appContext, namespace, logger, migrations, downloadMigrations, fileExistChecksEnabled, fetchFileServerDownloader);
                FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper = new FetchDatabaseManagerWrapper(fetchDatabaseManager);
                FetchDownloadRepository downloadProvider = new FetchDownloadRepository(fetchDatabaseManagerWrapper);
                // New module sets take the registry's shared main handler as their UI handler, and
                // the same handler is stored in the holder below.
                Handler mainHandler = FetchModulesRegistry.mainHandler;
                DownloadManagerCoordinator downloadManagerCoordinator = new DownloadManagerCoordinator();
                // The coordinator's namespace, lock and downloader map are set by field assignment
                // after construction, so they must be in place before it is shared.
                downloadManagerCoordinator.namespace = namespace;
                downloadManagerCoordinator.lock = new Object();
                downloadManagerCoordinator.fileDownloaders = new LinkedHashMap<>();
                GroupInfoProvider groupInfoProvider = new GroupInfoProvider(namespace, downloadProvider);
                ListenerCoordinator listenerCoordinator = new ListenerCoordinator(namespace, groupInfoProvider, downloadProvider, mainHandler);
                fetchHandler = new FetchModules(fetchConfiguration, fetchHandlerWrapper, fetchDatabaseManagerWrapper, downloadProvider, groupInfoProvider, mainHandler, downloadManagerCoordinator, listenerCoordinator);
                LinkedHashMap linkedHashMap = FetchModulesRegistry.holders;
                // Storing the holder makes any later build for this namespace take the reuse
                // branch. It also records the download processor created by this FetchModules.
                linkedHashMap.put(namespace, new FetchModulesHolder(fetchHandlerWrapper, fetchDatabaseManagerWrapper, downloadProvider, groupInfoProvider, mainHandler, downloadManagerCoordinator, listenerCoordinator, (DownloadProcessor) fetchHandler.downloadProcessor));
            }
            // The usage count rises only while the wrapper is open; a closed wrapper's count is
            // left unchanged. The wrapper's own lock is taken inside the registry lock.
            HandlerWrapper fetchHandlerWrapper = (HandlerWrapper) fetchHandler.handlerWrapper;
            synchronized (fetchHandlerWrapper.lock) {
                if (!fetchHandlerWrapper.closed) {
                    fetchHandlerWrapper.usageCount++;
                }
            }
        }
        // The parts are read back from FetchModules, whichever branch built them, and cast to the
        // concrete types FetchInstance needs.
        FetchConfiguration configuration = (FetchConfiguration) fetchHandler.configuration;
        String namespace2 = configuration.namespace;
        HandlerWrapper fetchHandlerWrapper = (HandlerWrapper) fetchHandler.handlerWrapper;
        Handler mainHandler = (Handler) fetchHandler.uiHandler;
        FetchHandler keyToServerUrl = (FetchHandler) fetchHandler.fetchHandler;
        TagLogger logger2 = configuration.logger;
        ListenerCoordinator listenerCoordinator = (ListenerCoordinator) fetchHandler.listenerCoordinator;
        FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper = (FetchDatabaseManagerWrapper) fetchHandler.databaseManagerWrapper;

        FetchInstance fetchInstance = new FetchInstance(namespace2, configuration, fetchHandlerWrapper, mainHandler, keyToServerUrl, logger2, listenerCoordinator, fetchDatabaseManagerWrapper);

        // Post the initial task of the new fetch instance on its handler.
        FetchInitCallback func = new FetchInitCallback(fetchInstance, 1);
        // The init task is posted under the instance lock onto the handler wrapper, so it runs on
        // the handler's thread and not inside this static block.
        synchronized (fetchInstance.lock) {
            fetchHandlerWrapper.post(new FetchHandlerTask(func, fetchInstance, null, null, 1));
        }
        // The three static fields are set only after the instance is built and its init task
        // posted. An exception anywhere above fails class initialization.
        fetch = fetchInstance;
        callbacks = new LinkedHashMap<>();
        weakListeners = new LinkedHashMap<>();
    }

    /**
     * Registers a listener for the given request.
     * A {@link java.lang.ref.WeakReference} to the listener is stored using the request's id as key;
     * a listener previously stored for the same id is removed from Fetch.
     *
     * @param request  The {@link Request} associated with the listener.
     * @param listener The {@link DownloadCallback} to register as a listener.
     */
    public static void enqueueWithListener(Request request, DownloadCallback listener) {
        // The request and callback are wrapped together, so Fetch events can be tied back to this
        // request.
        RequestListener weakReferenceListener = new RequestListener(request, listener);

        // The request's n field is the map key. A cleared weak reference returns null from get, so
        // nothing is removed and the entry is simply overwritten.
        Reference previousListener = (WeakReference) weakListeners.get(request.n);
        if (previousListener != null) {
            DownloadEventListener previousListenerInstance = (DownloadEventListener) previousListener.get();
            if (previousListenerInstance != null) {
                // The old listener is removed from Fetch directly, before the new one is queued
                // for addition.
                fetch.removeListener(previousListenerInstance);
            }
        }
        // The map holds only a weak reference, so it does not by itself keep the listener alive.
        weakListeners.put(request.n, new WeakReference<>(weakReferenceListener));
        // register listener in fetch so the download events can be related to the listener
        FetchInstance fetchInstance = fetch;
        synchronized (fetchInstance.lock) {
            // The addition is posted to the handler thread, so the listener becomes active some
            // time after this method returns.
            fetchInstance.handlerWrapper.post(new AddListenerTask(fetchInstance, weakReferenceListener));
        }
    }

    /**
     * Starts a download for the given URL and callback.
     *
     * @param taskId      The unique identifier for the download task.
     * @param downloadUrl The URL of the file to download.
     * @param saveFile    The path where the file should be saved.
     * @param callback    The listener for download events.
     */
    public static void startDownload(String taskId, String downloadUrl, String saveFile, DownloadCallback callback) {
        // A null taskId, URL or save path throws here, before a Request is built.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(saveFile, "saveFile");

        Request request = new Request(downloadUrl, saveFile);
        request.e = 1;
        request.f = 2;

        // The logged message starts with "download request.id = " and includes the request's n
        // value, the taskId and the callback's toString.
        String tag = "lc1";
        StringBuilder builder = new StringBuilder("download request.id = ");
        StringBuilderUtil.appendAndBuild(builder, request.n, ", taskId ", taskId, "  ");
        builder.append(callback);
        com.facebook.appevents.i.c(tag, builder.toString());

        EnqueueDownloadTask enqueueTask = new EnqueueDownloadTask(16, request, callback, taskId);
        // The request, callback and taskId are handed to the shared instance as one task; this
        // path does not touch weakListeners.
        FetchManager.fetch.execute(enqueueTask);
    }
}
