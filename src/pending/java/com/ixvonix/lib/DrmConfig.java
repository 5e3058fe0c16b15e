/*
 * Mutable DRM settings holder: a parameter map, a scheme UUID that starts as
 * MediaConstants.NIL_UUID, a holder object, two flags that default to false, and a fixed 300000 ms
 * (five-minute) timeout.
 */
package com.ixvonix.lib;

import java.util.HashMap;
import java.util.UUID;

public final class DrmConfig {

    public final HashMap parameters = new HashMap();

    public UUID uuid = MediaConstants.NIL_UUID;
    public EmptyHolder2 holder = com.google.android.exoplayer2.drm.f.d;

    public final ToastUtils toastUtils = new ToastUtils();
    public boolean singleSession;
    public boolean playClearSamples;
    public final long timeoutMillis = 300000;
}
