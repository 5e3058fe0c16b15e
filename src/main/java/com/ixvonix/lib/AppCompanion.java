package com.ixvonix.lib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import java.util.List;
import java.util.UUID;

/**
 * Process-wide helpers of PaintingApplication, reached through PaintingApplication.Companion.
 */
public final class AppCompanion {

    /**
     * Returns the name of the process this code runs in, or null when it cannot be found. From
     * API 28 the application reports it itself; earlier the running processes are searched for
     * this process id.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /** Names the application's class and process, for the crash log. */
    public static String describe(Application application) {
        return application.getClass().getName() + " in process " + getProcessName(application);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The install's virtual user id, sent with every content request ("Vuid" header): a random
     * UUID made on first use and kept in the app's preferences ("prefVuid").
     */
    public static synchronized String getVuid() {
        SharedPreferences prefs = AnalyticsLogger.getPreferences();
        String vuid = prefs.getString("prefVuid", null);
        if (vuid == null || vuid.isEmpty()) {
            vuid = UUID.randomUUID().toString();
            prefs.edit().putString("prefVuid", vuid).apply();
        }
        return vuid;
    }
}
