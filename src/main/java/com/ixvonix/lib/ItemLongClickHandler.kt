package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/** A long press on a task row: the adapter's listener handles it (e.g. a preview of the task). */
class ItemLongClickHandler(
    private val position: Int,
    private val holder: TaskBriefViewHolder,
    private val item: PaintingTaskBrief,
    private val adapter: PaintingTaskAdapter
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val listener = adapter.getListener() ?: return false
        listener.onItemLongPress(position, item)
        return true
    }
}
