package com.ixvonix.lib

import android.app.Activity

/**
 * Runs the check-in screen's rewarded task: shows the "unlock" rewarded video and hands its
 * outcome to the callback. A run without a callback only prepares the runner for the screen.
 */
class PaintingTaskRunner {
    /** False while the screen is not in front; runs are then refused. */
    var enableRunTask = true
    private var callback: AdCallback? = null

    fun run(activity: Activity, callback: AdCallback?) {
        if (callback == null) {
            return
        }
        if (!enableRunTask || activity.isFinishing) {
            callback.onAdFailed("task disabled")
            return
        }
        this.callback = callback
        if (AdUnlockManager.canShow("unlock")) {
            AdUnlockManager.showAd(callback, "unlock", false)
        } else {
            callback.onAdFailed("ad not ready")
        }
    }

    fun release() {
        callback = null
    }
}

object PaintingTaskRunnerProvider {
    @JvmStatic
    fun build(): PaintingTaskRunner = PaintingTaskRunner()
}
