package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The task list's data observers. Kind 0: the gallery's paged list (the data of its load state) is shown, and the list counts
 * as loaded; kind 1: the collected tasks are shown; kind 2: the unlocked tasks are handed to the
 * adapter, which shows them without a price, and kept by the list for its unlock checks. Nothing
 * is done once the activity is finishing.
 */
class ActivityTaskObserver(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (activity.isFinishing) return
        val adapter = fragment.mPaintingTaskAdapter
        when (kind) {
            0 -> {
                // The list's load state (ImageLoader.getTaskLiveData): its data is the paged list.
                adapter.submitList((value as Resource<*>?)?.data as PagedList<PaintingTaskBrief>?)
                fragment.updateListVisibility(false)
                fragment.listLoaded.value = true
            }
            1 -> {
                adapter.applyOriginList((value as List<Any?>?) ?: emptyList())
                fragment.updateListVisibility(false)
            }
            2 -> {
                val unlocked = (value as List<Any>?) ?: emptyList()
                // The list also keeps them for its unlock checks (TaskInfoObserver mode 1).
                fragment.unlockedTasks = unlocked as List<com.norsalix.art.database.entity.UnlockTaskInfo>
                adapter.setItems(unlocked)
            }
            else -> throw IllegalArgumentException("No ActivityTaskObserver kind $kind")
        }
    }
}
