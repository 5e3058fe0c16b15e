/*
 * Merges a collection-status result into a paged task list and resubmits it to the fragment's
 * adapter. On success each task gets its collect flag from the collected id set and, outside
 * gallery mode, a daily tag when one exists. Tasks then get their source and category before the
 * list is submitted, and the fragment reloads with false. On error the fragment reloads with true
 * instead.
 */
package com.norsalix.art.activity.fragment

import androidx.paging.PagedList

import com.ixvonix.lib.CollectResult
import com.ixvonix.lib.TaskCollectRepository
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.updateRealFrom

class CollectStatusCallback(
    private val list: PagedList<PaintingTaskBrief>,
    private val fragment: PaintingTaskListFragment
) : TaskCollectRepository.Callback {

    override fun onError(e: Throwable) {
        fragment.loadTaskList(true)
    }

    override fun onSuccess(obj: Any) {
        // Throws ClassCastException if the repository passes anything other than a CollectResult.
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

        fragment.mPaintingTaskAdapter.let {
            list.forEach { task ->
                task.updateRealFrom(
                    fragment.resolveTaskFrom(null),
                    fragment.getTaskCategory()
                )
            }
            it.submitList(list)
            if (it.isFirstPageShown()) {
                // lastStartedTaskId is cleared only when the first page is shown and its first
                // task has that id.
                if (list.firstOrNull()?.id == fragment.lastStartedTaskId) {
                    fragment.lastStartedTaskId = null
                }
            }
        }
        fragment.mPaintingTaskAdapter.let {
            fragment.loadTaskList(false)
        }
    }
}
