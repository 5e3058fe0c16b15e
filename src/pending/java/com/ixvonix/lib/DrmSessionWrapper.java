/*
 * Holds a reference to a DRM session manager.
 */
package com.ixvonix.lib;

public final class DrmSessionWrapper {
    public final com.google.android.exoplayer2.drm.b drmSessionManager;

    public DrmSessionWrapper(com.google.android.exoplayer2.drm.b drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    /**
     * Chains to the one-argument constructor; the int argument has no effect on the result.
     */
    public DrmSessionWrapper(com.google.android.exoplayer2.drm.b drmSessionManager, int type) {
        this(drmSessionManager);
    }
}
