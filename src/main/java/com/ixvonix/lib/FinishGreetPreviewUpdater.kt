/*
 * When a task result arrives, fills the finish-greeting screen's preview with the task's finished
 * image and a border, then starts the congratulation animation. Variant 1 also resizes the preview
 * to 250 by 425 dp and uses the wallpaper border.
 */
package com.ixvonix.lib

import com.ixvonix.lib.DrawableIds3 as IdRes2
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.model.PaintingTask

class FinishGreetPreviewUpdater(val activity: TaskFinishGreetActivity, val variant: Int) :
    Function1<TaskResult?, Unit> {

    override fun invoke(result: TaskResult?) {
        val e = activity
        if (result != null) {
            val t = result.data as PaintingTask?
            if (t != null) {
                // Only variant 1 changes the preview size. Every other variant keeps the current
                // layout and uses the plain border.
                val resId: Int = if (variant == 1) {
                    val iV: AppCompatImageView = e.previewImage
                    val requiredPreviewSize2 = floatArrayOf(
                        250.0F,
                        425.0F
                    )
                    val layoutParams = iV.layoutParams
                    // When layoutParams is null the size change is skipped. Reassigning the same
                    // params object makes the view lay itself out again with the new width and
                    // height.
                    if (layoutParams != null) {
                        iV.layoutParams.width =
                            DeviceUtils.dpToPx(requiredPreviewSize2[0]).toInt()
                        iV.layoutParams.height =
                            DeviceUtils.dpToPx(requiredPreviewSize2[1]).toInt()
                    }
                    iV.layoutParams = layoutParams
                    iV.invalidate()

                    IdRes2.ic_finish_greet_preview_border_wallpaper
                } else {
                    IdRes2.ic_finish_greet_preview_border
                }

                val pB: View? = e.previewBorder
                // With no border view, no background is set, but the image is still filled in.
                pB?.setBackgroundResource(resId)

                val iV: AppCompatImageView = e.previewImage
                iV.setImageBitmap(t.getFinishImage(e))
            }
        }
        // The congratulation animation plays even when the result or task is null, unless
        // the device is a low-end one.
        if ((!PaintingApplication.isLowDevice)) {
            val lv: LottieAnimationView? = e.lottieCongratulation
            lv?.playAnimation()
        }
    }
}
