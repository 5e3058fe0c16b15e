package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.Iterator;

/**
 * Runs a listener notification for one download; kind selects the event, and all kinds share one
 * body.
 */
public final class PendingDownloadTask implements Runnable {
    public final int kind;
    public final DownloadListenerRegistry registry;
    public final Download download;

    public PendingDownloadTask(DownloadListenerRegistry registry, Download download, int i) {
        this.kind = i;
        this.registry = registry;
        this.download = download;
    }

    private final void notifyForKindZero() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        // The lock keeps registration changes from racing with this walk.
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            // An empty listener set makes this a no-op, which is the only path that returns
            // normally.
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                // Any registered listener ends the run with a NullPointerException, still inside
                // the lock, so that listener gets no notification.
                throw null;
            }
        }
    }

    private final void notifyForKindOne() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
        }
    }

    private final void notifyForKindTwo() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
        }
    }

    private final void notifyForKindThree() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
        }
    }

    private final void notifyForKindFour() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Kinds 0 to 4 use the helper methods and kinds 5 to 7 inline the same body. Every value above
     * 7, and any negative value, takes the default branch.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                notifyForKindZero();
                return;
            case 1:
                notifyForKindOne();
                return;
            case 2:
                notifyForKindTwo();
                return;
            case 3:
                notifyForKindThree();
                return;
            case 4:
                notifyForKindFour();
                return;
            // Same behaviour as the helpers: returns quietly only when no listeners are
            // registered.
            case 5:
                {
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.cast(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
            case 6:
                {
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.cast(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
            case 7:
                {
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.cast(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
            // Unknown kinds are not rejected; they run this same listener walk.
            default:
                {
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.cast(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
        }
    }
}
