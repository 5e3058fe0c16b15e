/*
 * Application-wide lifecycle callbacks that forward activity pauses and resumes to one static
 * callback as state codes 2 and 1. A resume that arrives while no callback is set raises
 * pendingShow instead. The remaining lifecycle events only null-check their arguments.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    /**
     * Static and shared by every activity. It is null until assigned outside this class, and while
     * it is null, pauses are dropped.
     */
    public static LifecycleCallback callback;
    /**
     * Set by a resume that finds no callback. This class never clears it.
     */
    public static boolean pendingShow;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleCallback lifecycleCallback = callback;
        if (lifecycleCallback != null) {
            lifecycleCallback.notifyState(2);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleCallback cb = callback;
        if (cb != null) {
            cb.notifyState(1);
        }
        // Tests the same local copy read above, so each resume either notifies or sets the flag,
        // even if callback changes meanwhile.
        if (cb == null) {
            pendingShow = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
