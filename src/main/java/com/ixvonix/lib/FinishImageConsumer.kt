package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Shows the finished image FinishImageCallable found on the finished page ([kind] 2); the running
 * lookup is kept as the page's disposable, and a picture without a finished image shows nothing.
 */
class FinishImageConsumer(
    val kind: Int,
    val activity: TaskFinishedWithRecommendListActivity,
    val task: PaintingTaskBrief
) : ResultObserver {
    override fun onSubscribe(subscription: ResultCallback3) {
        activity.disposable = subscription
    }

    override fun onSuccess(value: Any) {
        TaskFinishedWithRecommendListActivity.showImage(activity, value as String)
    }

    override fun onError(error: Throwable) {
        com.facebook.appevents.i.c("TaskFinishedWithRecommendListActivity", "loadFinishImage ${task.id}: $error")
    }
}
