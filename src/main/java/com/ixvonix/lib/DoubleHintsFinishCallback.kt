package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Runs when the double-hints animation has put the double-hints button in place: the button's
 * 15 s countdown starts.
 */
class DoubleHintsFinishCallback(private val activity: PaintingTaskActivity) : Runnable {
    override fun run() {
        activity.guideTimer.cancel()
        activity.guideTimer.start()
    }
}
