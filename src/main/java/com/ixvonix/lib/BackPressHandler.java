package com.ixvonix.lib;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handling of a full-screen page (2 the Halloween promotion store, 3 the task-finish greeting):
 * back closes the page through its own finish(), so the page's finish steps run.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressHandler(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
