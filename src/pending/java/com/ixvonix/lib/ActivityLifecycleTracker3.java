/*
 * Static state for tracking activity lifecycles and sessions. startTracking runs its setup only
 * once per process, recording the app id and registering lifecycle callbacks on the Application;
 * later calls do nothing. The current session id is read from the volatile sessionInfo. A pending
 * scheduled task is held in scheduledFuture, which cancelScheduledCheck cancels and clears under
 * lock. The static initializer creates the single-thread scheduler, the lock, the counter and the
 * started flag before any of these methods run.
 */
package com.ixvonix.lib;

import android.app.Application;

import com.facebook.appevents.n;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker3 {

    public static int sessionCount;

    public static String appId;

    public static long lastResumeTime;

    public static WeakReference currentActivityRef;

    public static final AtomicInteger activityCount;

    public static final AtomicBoolean isTrackingStarted;

    public static final String TAG;

    public static final UUID getCurrentSessionId() {
        UUID uuid = null;
        // sessionInfo is volatile and may change between reads, so it is copied to a local and
        // checked again before sessionId is read; the result is null when no session exists.
        if(ActivityLifecycleTracker3.sessionInfo != null) {
            AppSessionInfo sessionInfo = ActivityLifecycleTracker3.sessionInfo;
            if(sessionInfo != null) {
                uuid = sessionInfo.sessionId;
            }
        }
        return uuid;
    }

    public static volatile ScheduledFuture scheduledFuture;

    public static final ScheduledExecutorService executor;

    public static final Object lock;

    public static volatile AppSessionInfo sessionInfo;

    public static final void startTracking(Application application, String appId) {
        Intrinsics.checkNotNullParameter(application, "application");
        // compareAndSet lets exactly one caller, across threads, move the flag from false to true;
        // every later call skips setup, even one with a different appId.
        if(ActivityLifecycleTracker3.isTrackingStarted.compareAndSet(false, true)) {
            com.facebook.internal.u featureManager = com.facebook.internal.u.a;
            com.facebook.internal.s feature = com.facebook.internal.s.CodelessEvents;
            com.facebook.internal.u.a(new n(2), feature);
            ActivityLifecycleTracker3.appId = appId;
            application.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(1));
            return;
        }
    }

    public static void cancelScheduledCheck() {
        Object lockObject = ActivityLifecycleTracker3.lock;
        synchronized (lockObject) {
            if(ActivityLifecycleTracker3.scheduledFuture != null) {
                Future future = ActivityLifecycleTracker3.scheduledFuture;
                if(future != null) {
                    // cancel(false) does not interrupt a task that is already running; it only
                    // stops one that has not started.
                    future.cancel(false);
                }
            }
            // Cleared even when nothing was pending, so the field is null after every call.
            ActivityLifecycleTracker3.scheduledFuture = null;
        }
    }

    static {
        String canonicalName = ActivityLifecycleTracker3.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, hence the fixed fallback
        // name.
        TAG = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
        // With one thread, tasks submitted to this scheduler run one at a time.
        executor = Executors.newSingleThreadScheduledExecutor();
        lock = new Object();
        activityCount = new AtomicInteger(0);
        isTrackingStarted = new AtomicBoolean(false);
    }
}
