package com.ixvonix.lib

import androidx.lifecycle.Observer

/**
 * More of the task list's observers. Kind 0: the user's uploaded (UGC) tasks are shown; kind 1:
 * a refresh asked by the main screen reloads the list; kind 2: a purchase redraws the rows (their
 * lock and price state).
 */
class FragmentObserver(private val fragment: PaintingTaskListFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                fragment.mPaintingTaskAdapter.applyOriginList((value as List<Any?>?) ?: emptyList())
                fragment.updateListVisibility(false)
            }
            1 -> if (value != null) fragment.model.refresh()
            2 -> fragment.mPaintingTaskAdapter.notifyDataSetChanged()
            else -> throw IllegalArgumentException("No FragmentObserver kind $kind")
        }
    }
}
