package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Column spans of the search list: a picture takes one column, every title, query or hot-word row
 * the full width (four columns on large screens, two otherwise, as the search screen sets up).
 */
class SpanLookup(val adapter: SearchResultAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        if (adapter.getBriefAt(position) != null) {
            return 1
        }
        return if (com.moloco.sdk.internal.publisher.i0.L(adapter.context)) 4 else 2
    }
}
