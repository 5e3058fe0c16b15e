package com.norsalix.art.activity

import androidx.lifecycle.Observer
import android.view.View
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.PaintingRepository
import com.ixvonix.lib.TaskResult
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Shows the daily detail screen's task list as it loads: the loading view while the first load
 * runs, then the loaded tasks; a finished load (or a failed one) settles the list, empty view and
 * pull-to-refresh state through updateListState.
 */
class DailyTaskListObserver(private val activity: DailyDetailActivity) : Observer<TaskResult> {

    override fun onChanged(result: TaskResult?) {
        if (result == null) {
            return
        }
        when (result.status) {
            LoadState.LOADING -> {
                // A pull to refresh shows its own spinner; the loading view is for the first load.
                if (!activity.refreshing && activity.paintingTaskAdapter.itemCount == 0) {
                    activity.loadingView.visibility = View.VISIBLE
                    activity.emptyView.visibility = View.GONE
                }
            }
            LoadState.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val tasks = result.data as? List<PaintingTaskBrief> ?: emptyList()
                activity.paintingTaskAdapter.setTaskList(tasks)
                activity.updateListState()
                // The collected ids load after; the callback marks each task and shows the list again.
                PaintingRepository.logAppEvents(CollectStatusCallback(tasks, activity))
            }
            else -> activity.updateListState()
        }
    }
}
