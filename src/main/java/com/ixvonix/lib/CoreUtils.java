package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/** Actions of the finished page. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * The finished page's share button (TaskFinishedClickListener2 kinds 10, 11): the finished
     * picture is shared, asked from source (the page's shareSource); from names the page.
     */
    public static void launchWithSource(TaskFinishedWithRecommendListActivity activity, String source, String from) {
        KtHelpers.openShare(activity, activity.paintingTask, source != null ? source : from);
    }
}
