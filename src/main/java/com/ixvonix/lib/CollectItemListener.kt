/*
 * Handles row events of PaintingTaskListFragment's collect list. Selecting a row starts its task
 * with a null second argument, uncollecting rebuilds the adapter's list without that task, and an
 * empty list shows the fragment's empty state.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The collect list's rows (kind 1): a selected task is opened, and a task the user uncollects
 * leaves the list at once.
 */
class CollectItemListener(private val fragment: PaintingTaskListFragment, private val kind: Int) : TaskItemListener {
    override fun onItemSelected(item: PaintingTaskBrief) = fragment.startTask(item, null)

    override fun onCollectChanged(task: PaintingTaskBrief, collected: Boolean) {
        // A task that becomes collected leaves the list as it is; only uncollecting edits the
        // list.
        if (collected) return
        val adapter = fragment.mPaintingTaskAdapter
        // Matching by id drops every row with that id, even one held as a different object for the
        // same task.
        adapter.applyOriginList(adapter.tasks.filter { it.id != task.id })
        fragment.updateListVisibility(false)
    }

    override fun onEmpty() = fragment.showEmptyState(false)

    /**
     * This and the remaining callbacks do nothing for this list.
     */
    override fun onRefresh() {}

    override fun onItemLongPress(position: Int, task: PaintingTaskBrief) {}

    override fun onPointTapped(position: Point, task: PaintingTaskBrief) {}

    override fun onItemAction(action: Int, task: PaintingTaskBrief) {}

    override fun onScroll(dx: Float, dy: Float) {}

    override fun onDismiss() {}

    override fun onLoadMore() {}

    override fun onPaintingSaved(
        taskIds: IntArray, savedTask: PaintingTaskBrief, currentScrollPosition: Int,
        dataUpdated: Boolean, bitmap: Bitmap, fromClick: Boolean
    ) {}

    override fun onSwitchView(isLits: Boolean, paintingView: View, listView: View) {}
}
