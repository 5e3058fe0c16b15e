// Stand-in for com.facebook.f, the Facebook SDK's AccessTokenManager (obfuscated): its companion f
// (the app's ImageLoader makes the one manager, getTokenManager()), the manager g and the current
// token c, which stays null since no Facebook login runs here.
package com.facebook;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvonix.lib.ImageLoader;

public final class f {
    public static final ImageLoader f = new ImageLoader();
    public static volatile f g;

    public final LocalBroadcastManager broadcastManager;
    public final a tokenCache;
    public AccessToken c;

    public f(LocalBroadcastManager broadcastManager, a tokenCache) {
        this.broadcastManager = broadcastManager;
        this.tokenCache = tokenCache;
    }
}
