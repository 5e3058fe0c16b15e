/*
 * Passes one download's update to registered notification managers as a Runnable that can be
 * handed to any executor. The constructor captures a registry, a download and an integer kind, and
 * run switches on kind, but every branch does the same thing. Each branch takes the registry's
 * lock, iterates registry.listeners in that collection's order, and calls postDownloadUpdate with
 * the download. The walk stops at the first manager that returns true.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchNotificationManager;

import java.util.Iterator;

/**
 * Runs a listener notification for one download; kind selects the event, and all kinds share one
 * body.
 */
public final class PendingDownloadTask implements Runnable {
    /**
     * Only chooses a switch branch in run, and no branch behaves differently, so kind 3 and kind
     * 42 both end in the same listener walk.
     */
    public final int kind;
    public final DownloadListenerRegistry registry;
    /**
     * Passed as the same reference to every manager that the walk reaches.
     */
    public final Download download;

    /**
     * The int parameter becomes kind with no range check, since run accepts any value.
     */
    public PendingDownloadTask(DownloadListenerRegistry registry, Download download, int i) {
        this.kind = i;
        this.registry = registry;
        this.download = download;
    }

    /**
     * Shared walk body, reached from run when kind is 0; the next four helpers repeat it line for
     * line.
     */
    private final void notifyForKindZero() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        // The lock keeps registration changes from racing with this walk.
        synchronized (registry.lock) {
            // The raw Iterator is cast per element, so every entry in registry.listeners must be a
            // FetchNotificationManager or the cast fails mid-walk while the lock is still held.
            Iterator iterator = registry.listeners.iterator();
            // Each listener in turn is handed the download, until one of them takes it.
            while (iterator.hasNext()) {
                // With three managers where the second returns true, the third is never called; if
                // every manager returns false, all of them are called and the task simply ends.
                if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
            }
        }
    }

    /**
     * Reached from run when kind is 1; its behaviour is the same as notifyForKindZero.
     */
    private final void notifyForKindOne() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            while (iterator.hasNext()) {
                if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
            }
        }
    }

    /**
     * Reached from run when kind is 2; its behaviour is the same as notifyForKindZero.
     */
    private final void notifyForKindTwo() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            while (iterator.hasNext()) {
                if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
            }
        }
    }

    /**
     * Reached from run when kind is 3; its behaviour is the same as notifyForKindZero.
     */
    private final void notifyForKindThree() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            while (iterator.hasNext()) {
                if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
            }
        }
    }

    /**
     * Reached from run when kind is 4; its behaviour is the same as notifyForKindZero.
     */
    private final void notifyForKindFour() {
        DownloadListenerRegistry registry = this.registry;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        synchronized (registry.lock) {
            Iterator iterator = registry.listeners.iterator();
            while (iterator.hasNext()) {
                if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
            }
        }
    }

    /**
     * Kinds 0 to 4 use the helper methods and kinds 5 to 7 inline the same body. Every value above
     * 7, and any negative value, takes the default branch.
     */
    @Override
    public final void run() {
        // Dispatch only; a task built with kind 6 runs the case 6 block and kind 2 calls
        // notifyForKindTwo, and the managers see the same calls either way.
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
            // Same body as the helpers.
            case 5:
                {
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    // The lock is held across every postDownloadUpdate call, so code that
                    // synchronizes on registry.lock to change listeners waits until the whole walk
                    // finishes.
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        while (iterator.hasNext()) {
                            // Breaking leaves only the inner loop; control then falls out of the
                            // synchronized block, which releases the lock, and reaches the return.
                            if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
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
                        while (iterator.hasNext()) {
                            if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Like cases 5 and 6, this block declares its own locals inside braces so the
                    // names do not clash across cases.
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        while (iterator.hasNext()) {
                            if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
                        }
                    }
                    return;
                }
            // Unknown kinds are not rejected; they run this same listener walk.
            default:
                {
                    // A kind of -1 or 8 lands here and still notifies managers exactly as kind 0
                    // would.
                    DownloadListenerRegistry registry = this.registry;
                    Download download = this.download;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Intrinsics.checkNotNullParameter(download, "$download");
                    synchronized (registry.lock) {
                        Iterator iterator = registry.listeners.iterator();
                        while (iterator.hasNext()) {
                            if (((FetchNotificationManager) iterator.next()).postDownloadUpdate(download)) break;
                        }
                    }
                    // Every branch returns, so no case falls through into the next one.
                    return;
                }
        }
    }
}
