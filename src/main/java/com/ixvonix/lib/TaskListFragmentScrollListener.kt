package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/** When the task list comes to rest, its visible rows are refreshed (video previews). */
class TaskListFragmentScrollListener(private val fragment: PaintingTaskListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.refreshVisibleItems()
        }
    }
}
