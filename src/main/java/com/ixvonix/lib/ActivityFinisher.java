package com.ixvonix.lib;

import android.app.Activity;

/** Holds the activity that a badge screen closes when it hands the user on to another screen. */
public final class ActivityFinisher {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }
}
