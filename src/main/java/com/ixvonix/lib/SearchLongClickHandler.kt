package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Long press on a search picture: once its preview is shown the picture is lifted above the
 * dimmed list.
 */
class SearchLongClickHandler(
    val adapter: SearchResultAdapter,
    val holder: TaskViewHolder,
    val position: Int,
    val brief: PaintingTaskBrief
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        if (!adapter.shownPositions.contains(position)) {
            return false
        }
        adapter.taskClickListener.updateLongClickState(true, holder.previewImage, holder.itemView)
        return true
    }
}
