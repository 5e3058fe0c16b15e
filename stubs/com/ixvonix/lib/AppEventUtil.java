// Stand-in for the Facebook SDK's AppEventUtility.getRootView: the root view of an activity's window,
// or null without an activity or window.
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class AppEventUtil {
    private AppEventUtil() {
    }

    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
