package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A tap on a task row: the list screen's click listener opens the task (no theme key for a plain
 * list); screens that set no click listener are told through the adapter's listener which task
 * was selected.
 */
class ItemClickHandler(
    private val position: Int,
    private val holder: TaskBriefViewHolder,
    private val item: PaintingTaskBrief,
    private val adapter: PaintingTaskAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickListener = adapter.onTaskClickListener
        if (clickListener != null) {
            clickListener.onTaskClick(position, item, null)
        } else {
            adapter.getListener()?.onItemSelected(item)
        }
    }
}
