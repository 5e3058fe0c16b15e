/*
 * A Runnable that hands its weak reference to one of two static N7 methods when run: mode 0 calls
 * N7.b and every other mode calls N7.a.
 */
package com.ixvonix.lib;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class ReferenceTask implements Runnable {
    public final int mode;
    public final WeakReference reference;

    public ReferenceTask(int mode, WeakReference reference) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WeakReference weakReference = this.reference;
        // The referent is never read or null-checked here; the reference object itself is passed
        // on.
        switch (mode) {
            case 0:
                N7.b(weakReference);
                return;
            default:
                N7.a(weakReference);
                return;
        }
    }
}
