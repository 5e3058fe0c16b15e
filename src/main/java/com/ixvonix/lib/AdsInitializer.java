/*
 * Sets up the ad SDK once per process. The first call creates the shared instance and keeps the
 * context it was given. MobileAds.initialize then runs on that context's application context.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {

    public static AdsInitializer instance;
    public static Context appContext;
    public static final Object instanceLock = new Object();
    public static final Object contextLock = new Object();
    public static boolean adsInitialized = false;

    public static void initialize(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new AdsInitializer();
            }
        }

        synchronized (contextLock) {
            if (appContext == null) {
                appContext = context;
            }
        }

        // adsInitialized turns true only after MobileAds.initialize returns. A call that throws is
        // swallowed and leaves the flag false, so a later call tries again.
        if (!adsInitialized) {
            try {
                MobileAds.initialize(context.getApplicationContext());
                adsInitialized = true;
            } catch (Throwable ignored) {
                adsInitialized = false;
            }
        }
    }
}
