package com.ixvonix.lib;

import android.content.Context;

/**
 * Receiver of the interstitial ad events, created at start-up with the application
 * (InterstitialSettings.listener). The files hold no event method it is called with.
 */
public final class InterstitialListener {
    private final Context context;

    public InterstitialListener(Context context) {
        this.context = context.getApplicationContext();
    }
}
