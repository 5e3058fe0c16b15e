package com.ixvonix.lib

import com.norsalix.art.view.PaintingTaskView

/**
 * Deferred view work, by kind. Kind 12: the painting view has settled after a gesture or a new
 * picture (the view posts it 100 ms after the last change); the masks of newly finished
 * animations are built and the view redrawn.
 */
class DelayedTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val view = target as PaintingTaskView
                view.prepareAnimMasks()
                view.invalidate()
            }
            else -> throw IllegalStateException("DelayedTaskRunnable: unknown kind $kind")
        }
    }
}
