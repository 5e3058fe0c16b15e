/*
 * Calls animatePaintingTask each time the owner reaches RESUMED; repeatOnLifecycle cancels it
 * below RESUMED, restarts it on resume and suspends until destruction.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.norsalix.art.view.PaintingTaskView

suspend fun LifecycleOwner.runPaintingAnimation(
    taskView: PaintingTaskView,
    animator: ValueAnimator
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        animatePaintingTask(taskView, animator)
    }
}
