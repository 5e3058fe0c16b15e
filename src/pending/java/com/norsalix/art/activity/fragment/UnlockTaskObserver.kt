/*
 * When the observed work completes, stores the brief as the fragment's pending unlock and opens
 * the unlock navigator with "type_unlock_task"; errors and the subscription handle are ignored.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.CompletionObserver
import com.ixvonix.lib.ResultCallback3
import com.ixvonix.lib.TaskUnlockNavigator
import com.norsalix.art.model.PaintingTaskBrief

class UnlockTaskObserver(
    private val fragment: PaintingTaskListFragment,
    private val brief: PaintingTaskBrief
) : CompletionObserver {
    override fun onComplete() {
        fragment.pendingUnlockBrief = brief
        // The brief is saved even when the fragment has no activity; only the navigation is
        // skipped then.
        val activity: FragmentActivity = fragment.activity ?: return
        TaskUnlockNavigator.open(activity, "type_unlock_task")
    }

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: ResultCallback3) {
    }
}
