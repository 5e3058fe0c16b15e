/*
 * Holds a DRM session manager and an event dispatcher; release does no work itself but posts a
 * DispatchRunnable, tagged 29 and holding this object, to the manager's handler.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class DrmReleaseHandler implements Releasable2 {
    public DrmReleaseHandler(com.google.android.exoplayer2.drm.b drmSessionManager, DrmEventDispatcher eventDispatcher) {
        manager = drmSessionManager;
        this.eventDispatcher = eventDispatcher;
    }

    public final com.google.android.exoplayer2.drm.b manager;
    public final DrmEventDispatcher eventDispatcher;
    public boolean released;
    public DrmSessionReference sessionReference;

    @Override
    public final void release() {
        final Handler handler = manager.u;
        // Throws NullPointerException if that handler is null, before anything is posted.
        handler.getClass();
        Util2.postToHandler(handler, new DispatchRunnable(this, 29));
    }
}
