/*
 * Reacts to global layout passes of an activity's view tree by running an IndexedRunnable, tagged
 * 21, on the main thread. Both onGlobalLayout and refresh first ask CrashShieldTracker whether
 * this instance is tracked, and do nothing if it is. Any Throwable thrown inside either method
 * goes to CrashShieldTracker.recordCrash instead of reaching the caller.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final SharedUtil sharedUtil = new SharedUtil(0, 0);

    public static final HashMap activityListeners = new HashMap();

    /**
     * Holds the activity weakly, so this listener alone does not keep it reachable.
     */
    public final WeakReference activityReference;
    public final Handler handler;
    public final AtomicBoolean isTracking;

    public ActivityLayoutListener(Activity activity) {
        this.activityReference = new WeakReference(activity);
        // Bound to the main looper, so work posted through it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.isTracking = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShieldTracker.isTracked(this)) {
            return;
        }
        try {
            refresh();
        } catch (Throwable throwable) {
            CrashShieldTracker.recordCrash(this, throwable);
        }
    }

    public final void refresh() {
        if (CrashShieldTracker.isTracked(this)) {
            return;
        }
        try {
            IndexedRunnable runnable = new IndexedRunnable(this, 21);
            // Run directly on the main thread, otherwise hand it over to the main looper.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                this.handler.post(runnable);
            }
        } catch (Throwable throwable) {
            CrashShieldTracker.recordCrash(this, throwable);
        }
    }
}
