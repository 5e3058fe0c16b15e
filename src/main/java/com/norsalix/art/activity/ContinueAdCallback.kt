package com.norsalix.art.activity

import com.ixvonix.lib.AdCallback
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The "continue" ad shown before a daily card's task opens: the task opens once the ad is closed,
 * or at once when the ad cannot be shown.
 */
class ContinueAdCallback(private val activity: DailyDetailActivity, private val task: PaintingTaskBrief) : AdCallback() {
    override fun onAdClosed() {
        activity.startPaintingTask(task.id)
    }

    override fun onAdFailed(error: String?) {
        activity.startPaintingTask(task.id)
    }
}
