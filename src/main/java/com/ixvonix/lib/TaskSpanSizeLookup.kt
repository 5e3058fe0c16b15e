package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Column spans of a task grid: the header, the footer, the bonus banner, ad rows and transfer
 * rows take the whole width; task rows take one column.
 */
class TaskSpanSizeLookup(private val adapter: PaintingTaskAdapter, private val spanCount: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (position < 0 || position >= adapter.itemCount) return 1
        return when (adapter.getItemViewType(position)) {
            1, 4, 12, 17, 18, 28, 29 -> spanCount
            else -> 1
        }
    }
}
