// Stand-in for com.facebook.appevents.m, the Facebook SDK's app events logger (AppEventsLoggerImpl),
// which the SDK ships obfuscated: the logger made for an activity and app id, its shared flush
// executor (d, read through b() under the lock c()) and the "activateApp was called" flag g.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class m {
    private static final Object LOCK = new Object();
    /** The executor of the periodic flush; null until the app creates it. */
    public static ScheduledThreadPoolExecutor d;
    /** Set once an explicit fb_mobile_activate_app was logged. */
    public static boolean g;

    public final String activityName;
    public final String applicationId;

    public m(String activityName, String applicationId) {
        this.activityName = activityName;
        this.applicationId = applicationId;
    }

    public static Object c() {
        return LOCK;
    }

    public static ScheduledThreadPoolExecutor b() {
        return d;
    }

    /** Logs an event with its parameters. */
    public void d(Bundle params, String eventName) {
        Log.d("AppEvents", eventName + " " + params);
    }
}
