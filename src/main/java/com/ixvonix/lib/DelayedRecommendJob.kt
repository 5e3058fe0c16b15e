/*
 * Suspend job that records a finished task against a badge, waits five seconds and then runs
 * HideQuestGuideContinuation for the activity.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedRecommendJob(private val badge: BadgeInfo,
                           private val taskId: String,
                           private val activity: TaskFinishedWithRecommendListActivity) {

    suspend operator fun invoke() {
        PaintingRepository.addFinishedTaskToBadge(badge, taskId)
        delay(5000L)
        // Only the continuation is moved to the main dispatcher; the repository call and the delay
        // stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            HideQuestGuideContinuation(activity, null).invoke(this, null)
        }
    }
}
