// Stand-in for the Smaato ad SDK's entry point (com.smaato.sdk.core.SmaatoSdk): keeps the publisher
// id; no ad server is contacted.
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    private static String publisherId;

    private SmaatoSdk() {
    }

    public static void init(Application application, String id) {
        publisherId = id;
    }
}
