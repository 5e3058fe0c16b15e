/*
 * Scans the system's list of erroring processes for a not-responding entry belonging to this app
 * and, when one is found, captures the main thread's stack as a JSON array string and saves a
 * report. A trace identical to the last saved one is not saved again. Any throwable during the
 * scan goes to CrashShieldTracker instead of propagating.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrMonitor {

    /**
     * This process's uid, compared with each error entry so that other apps' entries are ignored.
     */
    public static final int appUid;
    public static final ScheduledExecutorService scheduler;
    /**
     * Last saved trace, used to drop repeats; starts empty.
     */
    public static String lastStackTrace;
    public static final SdkInitTask2 handler;

    static {
        appUid = android.os.Process.myUid();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        lastStackTrace = "";
        handler = new SdkInitTask2(17);
    }

    public static final void checkForAnr(ActivityManager activityManager) {
        // When the tracker reports this class as tracked, the scan is skipped entirely.
        if (CrashShieldTracker.isTracked(AnrMonitor.class)) {
            return;
        }
        try {
            List processes = activityManager.getProcessesInErrorState();
            if (processes == null) {
                return;
            }

            for (Object item : processes) {
                ActivityManager.ProcessErrorStateInfo error = (ActivityManager.ProcessErrorStateInfo) item;
                // Condition 2 is ProcessErrorStateInfo.NOT_RESPONDING; crash entries and other
                // uids are passed over.
                if (error.condition == 2 && error.uid == appUid) {
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Intrinsics.checkNotNullExpressionValue(mainThread, "getMainLooper().thread");
                    StackTraceElement[] stackTrace = mainThread.getStackTrace();
                    JSONArray stackJson = new JSONArray();

                    Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                    for (StackTraceElement el : stackTrace) {
                        stackJson.put(el.toString());
                    }

                    String currentTrace = stackJson.toString();
                    // Saves only a trace that differs from the last one and whose thread passes
                    // isRelevantThread; the same frozen stack seen on two scans is saved once.
                    if (!Intrinsics.areEqual(currentTrace, lastStackTrace) && ThreadInspector.isRelevantThread(mainThread)) {
                        lastStackTrace = currentTrace;
                        AnrReports.create(error.shortMsg, currentTrace).save();
                    }
                }
            }
        } catch (Throwable oops) {
            CrashShieldTracker.recordCrash(AnrMonitor.class, oops);
        }
    }
}
