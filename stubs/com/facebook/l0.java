// Stand-in for com.facebook.l0, the Facebook SDK's ProfileManager (obfuscated): the one manager e,
// made with the broadcast manager and profile cache.
package com.facebook;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class l0 {
    public static volatile l0 e;

    public final LocalBroadcastManager broadcastManager;
    public final i0 profileCache;

    public l0(LocalBroadcastManager broadcastManager, i0 profileCache) {
        this.broadcastManager = broadcastManager;
        this.profileCache = profileCache;
    }
}
