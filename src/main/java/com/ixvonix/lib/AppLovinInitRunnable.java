/*
 * Runnable that hands the stored sdk object and initialization listener to one of two static calls
 * on that sdk class, chosen by the mode given at construction.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInitRunnable implements Runnable {

    public final int mode;
    public final com.applovin.impl.sdk.k sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public AppLovinInitRunnable(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener reference, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.listener = reference;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AppLovinSdk.SdkInitializationListener reference = this.listener;
        com.applovin.impl.sdk.k sdk = this.sdk;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.k.l(sdk, reference);
                return;
            // Every mode except 0, negative values included, takes this branch.
            default:
                com.applovin.impl.sdk.k.k(sdk, reference);
                return;
        }
    }
}
