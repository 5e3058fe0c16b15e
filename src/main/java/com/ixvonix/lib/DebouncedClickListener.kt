package com.ixvonix.lib

import android.view.View

/**
 * Passes a click on only when the previous one on the same view is at least intervalMillis old,
 * so rapid taps open an item once.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val view: View,
    private val listener: View.OnClickListener
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        listener.onClick(v)
    }
}
