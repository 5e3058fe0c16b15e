/*
 * Turns a ranking result into a task list for the fragment. On success, RankedTaskListLoader
 * builds the list on the io scheduler from the ranked painting ids and rank map. The result is
 * delivered on the main thread to TaskListLoadCallback. On error, the fragment's own
 * loadTaskList(true) is used instead.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.CallableSingle
import com.ixvonix.lib.MainSchedulers
import com.ixvonix.lib.ObserveOnSingle
import com.ixvonix.lib.RankedTaskListLoader
import com.ixvonix.lib.RankingLoader
import com.ixvonix.lib.RankingResult
import com.ixvonix.lib.TaskListLoadListener
import com.ixvonix.lib.WorkSchedulers

class PaintingDataCallback(private val activity: FragmentActivity,
                           private val fragment: PaintingTaskListFragment,
                           private val callback: TaskListLoadListener)
    : RankingLoader.Callback<RankingResult>
{

    override fun onSuccess(result: RankingResult) {
        val paintingIdSet = result.paintingIds
        val paintingRankMap = result.rankMap
        // Because subscribeOn is set here, the loader's work runs off the main thread;
        // ObserveOnSingle then moves only the result back.
        val taskListSingle = CallableSingle(RankedTaskListLoader(activity, paintingIdSet, fragment, paintingRankMap))
            .subscribeOn(WorkSchedulers.io)
        ObserveOnSingle(taskListSingle, MainSchedulers.mainThread())
            .subscribe(TaskListLoadCallback(callback, fragment))
    }

    override fun onError(e: Throwable) {
        fragment.loadTaskList(true)
    }

}
