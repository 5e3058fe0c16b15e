package com.ixvonix.lib;

/**
 * An ad request and the callback its outcome goes to: CallbackWrapper kind 0 hands a failure
 * (after the wrapped callback) and a displayed ad on to this callback.
 */
public final class AdRequestManager {
    public final AdCallback callback;

    public AdRequestManager(AdCallback callback) {
        this.callback = callback;
    }
}
