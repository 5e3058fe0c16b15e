/*
 * Marks each brief as collected (1) or not (0) by whether its id is in the returned set, then
 * gives the list to the activity's adapter; an error only refreshes the list state.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.ResultCallback
import com.norsalix.art.model.PaintingTaskBrief

class CollectStatusCallback (private val briefs: List<PaintingTaskBrief>, private val activity: DailyDetailActivity) : ResultCallback<Any?> {
    override fun onError(e: Throwable?) {
        activity.updateListState()
    }

    override fun onSuccess(result: Any?) {
        result as Set<*>
        for (brief in briefs) {
            if (result.contains(brief.id)) {
                brief.setCollect(1)
            } else {
                brief.setCollect(0)
            }
        }
        activity.paintingTaskAdapter.setTaskList(briefs)
        activity.updateListState()
    }
}
