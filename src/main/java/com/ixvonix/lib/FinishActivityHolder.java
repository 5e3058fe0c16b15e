package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Holds the finished-with-recommendations screen a guide belongs to.
 */
public interface FinishActivityHolder {
    TaskFinishedWithRecommendListActivity getListener();
}
