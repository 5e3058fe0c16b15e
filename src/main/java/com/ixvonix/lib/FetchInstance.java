// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchImpl (the library is not served; renamed in
// the app's package): one Fetch instance. There is no download engine here: each request handed to
// it fails at once, and its listeners are told so on the ui handler.
package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.LinkedHashSet;
import java.util.Set;

public class FetchInstance {
    public final String namespace;
    public final FetchConfiguration configuration;
    public final HandlerWrapper handlerWrapper;
    public final Handler uiHandler;
    public final FetchHandler fetchHandler;
    public final TagLogger logger;
    public final ListenerCoordinator listenerCoordinator;
    public final FetchDatabaseManagerWrapper databaseManagerWrapper;
    public final Object lock = new Object();
    public final Set<DownloadEventListener> listeners = new LinkedHashSet<>();
    public boolean started;

    public FetchInstance(String namespace, FetchConfiguration configuration, HandlerWrapper handlerWrapper, Handler uiHandler, FetchHandler fetchHandler, TagLogger logger, ListenerCoordinator listenerCoordinator, FetchDatabaseManagerWrapper databaseManagerWrapper) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = uiHandler;
        this.fetchHandler = fetchHandler;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.databaseManagerWrapper = databaseManagerWrapper;
    }

    public void addListener(DownloadEventListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadEventListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /** Runs the task on this instance's handler thread. */
    public void execute(Runnable task) {
        synchronized (lock) {
            handlerWrapper.post(task);
        }
    }

    /**
     * Queues the request; without a download engine it fails at once. The failure is posted on
     * the handler thread, after listeners added for the request earlier on that thread.
     */
    public void enqueue(Request request) {
        DownloadInfo download = new DownloadInfo();
        download.id = request.n;
        download.url = request.url;
        download.networkType = request.f;
        Throwable cause = new UnsupportedOperationException("no download engine in this build");
        handlerWrapper.post(() -> {
            DownloadEventListener[] targets;
            synchronized (lock) {
                targets = listeners.toArray(new DownloadEventListener[0]);
            }
            for (DownloadEventListener listener : targets) {
                uiHandler.post(() -> listener.onError(download, new FetchError(), cause));
            }
        });
    }
}
