package com.ixvonix.lib

/**
 * Shows the gallery's start-up popups one after another: each step either shows its popup and
 * calls [PopupStep.Done] when it closes, or declines at once; after the last step the callback
 * hears that the queue is finished.
 */
object PopupQueue {

    /** A step of the queue. */
    interface PopupStep {
        /** Shows the popup and returns true, or returns false when there is nothing to show. */
        fun show(done: Done): Boolean
    }

    fun interface Done {
        fun proceed()
    }

    class Manager {
        /** The popup now on screen; isShowing is false between popups and after the last one. */
        val current = State()
    }

    class State {
        var isShowing = false
    }

    @JvmField
    val manager = Manager()

    @JvmStatic
    fun show(callback: PopupQueueCallback, steps: List<Any>) {
        runFrom(0, callback, steps)
    }

    private fun runFrom(index: Int, callback: PopupQueueCallback, steps: List<Any>) {
        var i = index
        while (i < steps.size) {
            val step = steps[i] as PopupStep
            val next = i + 1
            manager.current.isShowing = true
            if (step.show(Done { runFrom(next, callback, steps) })) {
                return
            }
            manager.current.isShowing = false
            i = next
        }
        manager.current.isShowing = false
        callback.onFinished()
    }
}
