// Stand-in for com.facebook.appevents.h, the Facebook SDK's AppEventQueue: its single-thread
// executor b and the flush call c(reason). Nothing is sent anywhere.
package com.facebook.appevents;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class h {
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();

    private h() {
    }

    public static void c(q reason) {
        Log.d("AppEvents", "flush " + reason);
    }
}
