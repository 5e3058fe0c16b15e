package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A tap on a task row: the list screen's click listener opens the task (no theme key for a plain
 * list), and the adapter's listener is told which task was selected.
 */
class ItemClickHandler(
    private val position: Int,
    private val holder: TaskBriefViewHolder,
    private val item: PaintingTaskBrief,
    private val adapter: PaintingTaskAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onTaskClickListener?.onTaskClick(position, item, null)
        adapter.getListener()?.onItemSelected(item)
    }
}
