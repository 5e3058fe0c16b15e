/*
 * Holds a TaskFinishedWithRecommendListActivity and a title, both set once in the constructor,
 * which takes the activity first.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class RecommendListParams {

    public final String title;
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendListParams(TaskFinishedWithRecommendListActivity self, String title) {
        this.activity = self;
        this.title = title;
    }
}
