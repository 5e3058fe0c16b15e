/*
 * Wraps one mediation initialization-complete callback in a final field so it travels as one
 * object.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackHolder {
    public final InitializationCompleteCallback callback;

    public InitCallbackHolder(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }
}
