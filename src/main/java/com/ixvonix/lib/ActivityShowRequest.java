package com.ixvonix.lib;

import android.app.Activity;

/** Content waiting to be shown over an activity once one is at hand (TaskRunner kind 12). */
public final class ActivityShowRequest {

    /** What is shown. */
    public interface Content {
        void show(Activity activity);
    }

    public final Content content;

    public ActivityShowRequest(Content content) {
        this.content = content;
    }
}
