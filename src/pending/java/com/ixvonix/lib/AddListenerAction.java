/*
 * Function that registers a download listener on the client's handler. The listener goes into the
 * handler's strong list, then a weak reference to it goes into the registry under the handler's
 * listener id. Pending download states can then be posted to the UI handler, the addition is
 * logged, and processing can be started. This constructor sets both optional flags to false, so
 * only the two registrations and the log run.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AddListenerAction extends Lambda implements Function0 {
    public final DownloadEventListener listener;
    public final DownloadClient manager;
    public final boolean notifyExisting;
    public final boolean resumeAfterAdd;

    public AddListenerAction(DownloadClient manager, DownloadListenerAdapter listener) {
        super(0);
        this.manager = manager;
        this.listener = listener;
        this.notifyExisting = false;
        this.resumeAfterAdd = false;
    }

    @Override
    public final Object invoke() {
        DownloadHandler downloader = this.manager.handler;
        DownloadEventListener listener = this.listener;
        boolean notifyExisting = this.notifyExisting;
        boolean autoStart = this.resumeAfterAdd;
        NullChecks.checkParameterNotNull(listener, "listener");

        // Each collection is updated under its own lock, the listener list first and the registry
        // map second.
        synchronized (downloader.listeners) {
            downloader.listeners.add(listener);
        }

        ListenerRegistry registry = downloader.listenerRegistry;
        int listenerId = downloader.listenerId;
        synchronized (registry.lock) {
            Set listeners = (Set) registry.listenerMap.get(listenerId);
            // When the id has no entry yet, a fresh ordered set is made; the put below stores it
            // either way.
            if (listeners == null) {
                listeners = new LinkedHashSet<>();
            }

            // WeakReference keeps identity equality, so adding the same listener twice leaves two
            // entries rather than one.
            listeners.add(new WeakReference<>(listener));
            Integer key = listenerId;
            registry.listenerMap.put(key, listeners);
        }

        if (notifyExisting) {
            for (DownloadInfo download : (List<DownloadInfo>) downloader.downloadProvider.get()) {
                // Each existing download gets its own task posted to the UI handler, so the
                // listener sees them on that handler's thread, in list order.
                downloader.uiHandler.post(new SwitchRunnable(5, download, listener));
            }
        }

        downloader.logger.debug("Added listener " + listener);
        if (autoStart) {
            downloader.startProcessing();
        }

        return Unit.INSTANCE;
    }
}
