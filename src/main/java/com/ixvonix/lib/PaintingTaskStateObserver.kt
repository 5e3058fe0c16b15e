package com.ixvonix.lib

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * The painting screen's view model observers, by kind: 0 the opened picture's load result (its
 * renderer is built and prepared, then the setup completes on the main thread), 1 the number of
 * hints left, 2 whether hints are unlimited.
 */
class PaintingTaskStateObserver(
    private val activity: PaintingTaskActivity,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> onTaskResource(value as? TaskResult ?: return)
            1 -> {
                activity.hintCount = (value as? Int) ?: 0
                activity.updateHintCount()
            }
            else -> {
                activity.isUnlimitedHints = value == true
                activity.updateHintCount()
            }
        }
    }

    private fun onTaskResource(resource: TaskResult) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                // The picture is set up once: a save of it, left just before, hands its earlier
                // status back while this screen loads, and a second setup would list the colours
                // again after some were painted.
                if (activity.taskController != null) return
                val task = resource.data as? com.norsalix.art.model.PaintingTask ?: return
                activity.paintingTask = task
                val renderer = PaintingCanvasRenderer(task)
                renderer.ownerRef = WeakReference(activity)
                activity.taskController = renderer
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    renderer.prepareSvg(activity, task.id)
                    // The bitmap the painted regions are drawn on, at the picture's size.
                    renderer.baseBitmap = android.graphics.Bitmap.createBitmap(task.getWidth(), task.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)
                        .also { renderer.baseCanvas = android.graphics.Canvas(it) }
                    // The decoders over the picture's finished image, whose regions colour the filled ones.
                    CoroutineLauncher.launch(this, null, 0, PrepareRegionDecoderTask(renderer, activity, null), 3).join()
                    // A saved (or restored) picture opens with its filled regions drawn in their colours.
                    val decoder = renderer.regionDecoder
                    if (decoder != null && !decoder.isRecycled) {
                        renderer.drawExecutedSections(renderer.baseCanvas!!, decoder)
                    }
                    withContext(Dispatchers.Main) {
                        PaintingTaskSetupObserver(renderer, TaskSetupParams(activity, renderer)).onComplete()
                    }
                }
            }
            LoadState.ERROR -> {
                ErrorReporter.report(RuntimeException("PaintingTaskActivity, load task failed: " + resource.message))
                activity.finish()
            }
            else -> {
            }
        }
    }
}
