package com.ixvonix.lib

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Tells the adapter's listener where a task row was pressed (screen coordinates), so a preview
 * opened by the following long press can start from that point. The touch is not consumed: the
 * row's click and long click still run.
 */
class ItemTouchHandler(
    private val adapter: PaintingTaskAdapter,
    private val holder: TaskBriefViewHolder,
    private val item: PaintingTaskBrief
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            adapter.getListener()?.onPointTapped(Point(event.rawX.toInt(), event.rawY.toInt()), item)
        }
        return false
    }
}
