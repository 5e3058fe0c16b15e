package com.ixvonix.lib

import androidx.lifecycle.Observer

/**
 * Hands each load state of a paged task list's data source (LOADING, SUCCESS, ERROR) to the
 * adapter's status listener, so the list screen can end its refresh or load-more. site numbers
 * the place that attached it.
 */
class LoadStateObserver(private val adapter: PaintingTaskAdapter, private val site: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as? LoadState ?: return
        adapter.statusChangeListener?.onStatusChanged(state)
    }
}
