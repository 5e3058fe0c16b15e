/*
 * Holds a TaskFinishedWithRecommendListActivity and a TaskFinishedRecommendAdapter as one
 * immutable value; both fields are final, set only by the constructor, and accepted as given,
 * including null.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Pairs the activity with its recommend adapter.
 */
public final class ActivityParams {
        public final TaskFinishedWithRecommendListActivity activity;
        public final TaskFinishedRecommendAdapter adapter;

        public ActivityParams(
                        TaskFinishedWithRecommendListActivity activity,
                        TaskFinishedRecommendAdapter adapter) {
                this.activity = activity;
                this.adapter = adapter;
        }
}
