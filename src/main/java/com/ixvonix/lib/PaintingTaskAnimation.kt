package com.ixvonix.lib

import android.animation.ValueAnimator
import com.norsalix.art.view.PaintingTaskView
import kotlinx.coroutines.awaitCancellation

/**
 * Runs [animator] on [taskView] until the calling coroutine is cancelled (the owner dropped below
 * RESUMED), then cancels it and redraws the view without it.
 */
suspend fun animatePaintingTask(taskView: PaintingTaskView, animator: ValueAnimator) {
    animator.start()
    try {
        awaitCancellation()
    } finally {
        animator.cancel()
        taskView.invalidate()
    }
}
