package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.ExecuteStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The finished page's "color" choice (the racing event's gift dialog): opens the next picture to
 * colour, the page's next task or else the first recommended picture not yet done; with none it
 * goes on as the page's continue does.
 */
class OpenRecommendTaskBlock(private val activity: TaskFinishedWithRecommendListActivity) : SuspendAction {
    /** The form the launcher is handed (it passes the continuation later). */
    constructor(activity: TaskFinishedWithRecommendListActivity, completion: Continuation<*>?) : this(activity)

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        if (activity.isFinishing) return
        val next = activity.nextTask
            ?: activity.recommendList?.firstOrNull { it.executeStatus != ExecuteStatus.Done }
        if (next != null) {
            activity.showRecommendedTask(next)
        } else {
            activity.proceedToNext()
        }
    }
}
