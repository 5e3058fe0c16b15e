package com.ixvonix.lib;

import android.app.Activity;

/** Whether a screen can still show dialogs: it is neither finishing nor destroyed. */
public final class ActivityState {

    private ActivityState() {
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
