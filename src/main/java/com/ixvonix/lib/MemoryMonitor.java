/*
 * Captures the system memory figures and the process runtime once, at construction, for later
 * reading through its public fields.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryMonitor {

    public final Context context;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime = Runtime.getRuntime();

    static {
        // Obtains the shared logger as soon as the class is loaded.
        AppLogger.getInstance();
    }

    public MemoryMonitor(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();
        // Fills memoryInfo a single time here; nothing in this class refreshes it afterwards.
        activityManager.getMemoryInfo(memoryInfo);
    }
}
