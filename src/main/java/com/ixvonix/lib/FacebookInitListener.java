/*
 * Receives the Audience Network SDK initialization result, records whether it succeeded, reports
 * it to every queued callback, then empties the queue.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class FacebookInitListener implements AudienceNetworkAds.InitListener {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static FacebookInitListener instance = null;

    public boolean initializing;
    public boolean initialized;

    // Callbacks notified once initialization finishes.
    public final ArrayList<InitCallbackHolder> pendingCallbacks;

    public FacebookInitListener() {
        initializing = false;
        initialized = false;
        pendingCallbacks = new ArrayList<InitCallbackHolder>();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Change the status of the listener.
        initializing = false;
        // Set from the result even on failure, so a failed attempt leaves initialized false.
        initialized = result.isSuccess();

        for (InitCallbackHolder holder : pendingCallbacks) {
            if (result.isSuccess()) {
                holder.callback.onInitializationSucceeded();
            } else {
                // Each callback gets an AdError built with code 104 and the SDK's message, but
                // only that message string is passed on. The code and domain never reach the
                // callback.
                AdError error =
                        new AdError(
                                104, result.getMessage(), "com.google.ads.mediation.facebook");
                holder.callback.onInitializationFailed(error.getMessage());
            }
        }
        // Clearing the queue means each holder is told of one result at most; a later result
        // reaches only holders added afterwards.
        pendingCallbacks.clear();
    }
}
