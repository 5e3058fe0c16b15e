package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/**
 * A click on a screen's own button; the action picks what it does. Action 2 is the close button:
 * the screen finishes.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityActionListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 2) {
            activity.finish();
        }
    }
}
