/*
 * Applies the same collect-flag and daily-tag merge to a plain list, but hands the result to the
 * adapter with setTaskList.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.CollectResult
import com.ixvonix.lib.TaskCollectRepository
import com.norsalix.art.model.PaintingTaskBrief

class CollectStatusListCallback(
    private val list: List<PaintingTaskBrief>,
    private val fragment: PaintingTaskListFragment
) : TaskCollectRepository.Callback {

    override fun onError(e: Throwable) {
        fragment.loadTaskList(true)
    }

    override fun onSuccess(obj: Any) {
        val jh = obj as CollectResult
        val hashSet1 = jh.collectedIds
        val hashMap1 = jh.dailyTags

        list.forEach { task ->
            task.setCollect(if (hashSet1.contains(task.id)) 1 else 0)
            if (!fragment.isGalleryMode() && hashMap1 != null) {
                hashMap1[task.id]?.let {
                    task.dailyTag = it
                }
            }
        }

        // Tasks with taskType 2 are left out of the adapter list, though the loop above still
        // updated them.
        val filteredList = list.filterNot { it.taskType == 2 }
        fragment.mPaintingTaskAdapter.setTaskList(filteredList)
        // The full redraw is posted to the RecyclerView to run on a later UI pass; if recyclerView
        // is null, nothing is redrawn.
        fragment.recyclerView?.post {
            fragment.mPaintingTaskAdapter.notifyDataSetChanged()
        }
        fragment.loadTaskList(false)
    }
}
