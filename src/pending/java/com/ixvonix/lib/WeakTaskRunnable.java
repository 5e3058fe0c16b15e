/*
 * Runnable that hands an E0 and a weak reference to one of two static C0 methods.
 */
package com.ixvonix.lib;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class WeakTaskRunnable implements Runnable {
    public final E0 target;
    /**
     * Held only weakly, so its referent may already be collected by the time run executes.
     */
    public final WeakReference reference;
    public final int kind;

    public WeakTaskRunnable(E0 e0, WeakReference weakReference, int kind) {
        this.kind = kind;
        this.target = e0;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WeakReference weakReference = this.reference;
        E0 e0 = this.target;

        // 0 calls C0.b and any other value calls C0.a, each with the same two arguments.
        switch (i) {
            case 0:
                C0.b(e0, weakReference);
                return;
            default:
                C0.a(e0, weakReference);
                return;
        }
    }
}
