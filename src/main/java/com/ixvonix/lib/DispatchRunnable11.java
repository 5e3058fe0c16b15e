/*
 * Defers one of two static E0 calls to whoever runs it: kind 0 calls E0.c with the stored manager
 * and task, and any other kind calls E0.b.
 */
package com.ixvonix.lib;

import com.inmobi.media.E0;

public final class DispatchRunnable11 implements Runnable {
    public final int kind;
    public final E0 manager;
    public final com.inmobi.media.ya task;

    public DispatchRunnable11(E0 e0, com.inmobi.media.ya task, int kind) {
        this.kind = kind;
        this.manager = e0;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                E0.c(this.manager, this.task);
                return;
            default:
                E0.b(this.manager, this.task);
                return;
        }
    }
}
