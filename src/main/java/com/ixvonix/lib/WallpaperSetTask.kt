/*
 * Renders a finished painting as the device wallpaper, scaled to cover the desired minimum size,
 * then reports the outcome. Success and failure actions are launched on the main dispatcher in the
 * lifecycle scope, and each path logs the same analytics event with a result and source.
 */
package com.ixvonix.lib

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

class WallpaperSetTask(
    private val task: PaintingTask,
    private val activity: FragmentActivity,
    private val desiredMinimumFeatureHash: Point,
    private val lifecycleOwner: FragmentActivity,
    private val source: String
) {

    fun run() {
        try {
            val finishedBitmap: Bitmap? = task.getFinishImage(activity)
            // A missing or zero-sized image is turned into an exception so it takes the same
            // failure path as any other error.
            if (finishedBitmap == null || finishedBitmap.width == 0 || finishedBitmap.height == 0) {
                throw IllegalStateException()
            }
            val widthScale = desiredMinimumFeatureHash.x.toFloat() / finishedBitmap.width
            val heightScale = desiredMinimumFeatureHash.y.toFloat() / finishedBitmap.height
            // The larger ratio makes both sides reach at least the target; for a 1000x2000 image
            // and a 1080x1920 target, scales are 1.08 and 0.96, giving 1080x2160.
            val maxScale = max(widthScale, heightScale)
            val scaledBitmap = Bitmap.createScaledBitmap(
                finishedBitmap,
                (finishedBitmap.width * maxScale).toInt(),
                (finishedBitmap.height * maxScale).toInt(), true
            )

            WallpaperManager.getInstance(activity)?.setBitmap(scaledBitmap)
            // The success action is queued only after setBitmap returned without throwing, and is
            // skipped if the lifecycle ends first.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                WallpaperSuccessAction(activity).run()
            }

            val bundle = Bundle().apply {
                putString("result", "success")
                putString("from", source)
            }
            AnalyticsUtils.logEvent(bundle, "Wallpaper_SetWallpaper_onClick")

        } catch (e: Exception) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                WallpaperFailAction(activity).run()
            }

            CommonUtils.logBundleEvent(
                "result", "fail", "from", source, "Wallpaper_SetWallpaper_onClick"
            )
        }
    }
}
