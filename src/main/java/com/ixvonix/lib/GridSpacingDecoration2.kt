/*
 * Spaces items horizontally by rewriting each child's layout margins instead of filling outRect.
 * The first item gets edgeSpacing on its left, the last item gets it on its right, and every other
 * side gets spacing.
 */
package com.ixvonix.lib

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2 : RecyclerView.ItemDecoration() {
    var spacing = 0
    /**
     * Defaults to -1, which gives a negative edge margin until it is set.
     */
    var edgeSpacing = -1
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        if (position == 0) {
            //第一个
            params.setMargins(edgeSpacing, 0, spacing, 0)
        } else if (position == itemCount - 1) {
            //最后一行
            params.setMargins(spacing, 0, edgeSpacing, 0)
        } else {
            params.setMargins(spacing, 0, spacing, 0)
        }
        view.layoutParams = params
        super.getItemOffsets(outRect, view, parent, state)
    }
}
