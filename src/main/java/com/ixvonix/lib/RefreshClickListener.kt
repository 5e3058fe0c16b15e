package com.ixvonix.lib

/** The hot-word title's refresh button: shows the hot words in a new order. */
class RefreshClickListener(val adapter: SearchResultAdapter) : () -> Unit {

    override fun invoke() {
        adapter.hotQueries.shuffle()
        adapter.notifyDataSetChanged()
    }
}
