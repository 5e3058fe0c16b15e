/*
 * Handles a tap on the painting: it finds the section under the tapped point and, if that section
 * is not yet painted, runs optional visual feedback and then has the controller paint it. The flow
 * is guard checks, then `handleTouch` to pick a section, then three effects when
 * `isAnimEffectThumbnail` is set: a tinted tap animation, an icon flying to the event counter, and
 * a snapshot of the section handed to `ivSectionReveal`. After the effects come `updateSection`,
 * guide and analytics bookkeeping, the event item counter and finally `onSectionPainted`. All
 * state lives on the activity, which this code both reads and writes. The snapshot is drawn from
 * `taskView` before `updateSection` is called.
 */
package com.ixvonix.lib

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.PaintingTaskView.Companion.toViewPoint
import com.norsalix.art.R

/**
 * Keeps only the activity reference; every flag, view and controller it touches is read from that
 * activity at the time of each tap.
 */
class PaintingTouchHandler(@JvmField val activity: PaintingTaskActivity) : TaskViewTouchListener {

    /**
     * `point` is in painting coordinates: it goes straight to `handleTouch`, and `toViewPoint`
     * converts it whenever an on-screen position is needed.
     */
    override fun onTouch(point: PointF) {
        // While the painting is locked, taps are ignored entirely.
        if (activity.isPaintingLocked) {
            return
        }
        // When the bucket display is enabled and auto-painting is running, manual taps are ignored
        // so they do not interfere with it.
        if (PaintingTaskViewModel2.isBucketDisplayEnabled(activity, activity.paintBuckInfo.alreadyUseBucket) && activity.paintBuckInfo.autoPainting) {
            return
        }
        // Without a controller or a task the tap is dropped silently.
        val renderer = activity.taskController ?: return
        val task = activity.paintingTask ?: return

        // The coordinates are truncated toward zero, so 12.9 becomes 12; `section` is null when no
        // section lies under the point.
        val section = task.handleTouch(point.x.toInt(), point.y.toInt())

        // Tapping an already executed section does nothing at all: no effects, no analytics and no
        // callback.
        if (section != null && !task.isSectionExecuted(section)) {
            if (PaintingTaskViewModel2.isBucketDisplayEnabled(activity, activity.paintBuckInfo.alreadyUseBucket)) {
                // `hasPainted` is only recorded in bucket-display mode.
                activity.hasPainted = true
            }
            if (activity.isAnimEffectThumbnail) {
                val renderer = activity.taskController
                if (renderer != null) {
                    val task = activity.paintingTask
                    if (task != null) {
                        // The touch is converted to view pixels; a null result skips the tap
                        // animation and the flying icon.
                        val size = activity.taskView.toViewPoint(point.x, point.y)
                        size?.apply {
                            if (renderer.isReady()) {
                                y += 0f
                                val group = task.getSectionGroupById(task.getActivatedGroup())
                                // With no active group the color is 0, so every channel is 0, the
                                // bias is +64 and the tint becomes rgb(64,64,64).
                                val groupColor = group?.color ?: 0
                                if (!task.isSectionExecuted(section)) {
                                    // The icon grows with zoom: at `scale` 16 the factor is 2,
                                    // giving 96×56 dp converted to pixels.
                                    val zoomFactor = 1f + activity.taskView.scale / 16
                                    val iconWidth = (DeviceUtils.dpToPx(48f) * zoomFactor).toInt()
                                    val iconHeight = (DeviceUtils.dpToPx(28f) * zoomFactor).toInt()
                                    if (activity.isAnimEffectThumbnail) {
                                        activity.ivTouchAnimation?.let { icon ->
                                            val drawable = icon.drawable
                                            // The cast requires `ivTouchAnimation` to hold an
                                            // `AnimationDrawable`; any other drawable throws here.
                                            val animationDrawable = drawable as AnimationDrawable
                                            // The drawable is stopped first so that the `start()`
                                            // below replays it from the first frame for this tap.
                                            animationDrawable.stop()
                                            val red = Color.red(groupColor)
                                            val green = Color.green(groupColor)
                                            val blue = Color.blue(groupColor)
                                            // darken light colors, lighten the rest
                                            val colorBias = if ((red > 170 && green > 170) && blue > 170) {
                                                -64
                                            } else {
                                                64
                                            }
                                            // Each channel is clamped to 0..255 after the bias is
                                            // added.
                                            animationDrawable.setTint(Color.rgb(Math.max(Math.min(red + colorBias, 255), 0), Math.max(Math.min(green + colorBias, 255), 0), Math.max(Math.min(blue + colorBias, 255), 0)))
                                            icon.visibility = View.VISIBLE
                                            icon.layoutParams = ConstraintLayout.LayoutParams(iconWidth, iconHeight)
                                            // The icon is centered on the touch point by
                                            // subtracting half its size.
                                            icon.x = this.x - iconWidth / 2
                                            icon.y = this.y - iconHeight / 2
                                            animationDrawable.start()
                                        }
                                    }
                                    if (activity.showCardEvent) {
                                        // Both offsets use `iconHeight`, so the flying item starts
                                        // half the icon height up and left of the touch.
                                        val startX = this.x - iconHeight / 2
                                        val startY = this.y - iconHeight / 2
                                        // The target is the counter's position inside its
                                        // container plus a quarter of its size, which lands near
                                        // the counter's upper-left area.
                                        val endX = activity.clCardEventItemCountContainer.x + activity.tvCardEventItemCount.x + activity.tvCardEventItemCount.width / 4
                                        val endY = activity.clCardEventItemCountContainer.y + activity.tvCardEventItemCount.y + activity.tvCardEventItemCount.height / 4
                                        // The flight is skipped when the start lies on or beyond
                                        // the top or left edge.
                                        if (activity.showCardEvent && startX > 0 && startY > 0) {
                                            val itemDiamondImage = AppCompatImageView(activity)
                                            // For a remote event the icon is loaded from the
                                            // active event's URL; with no active event or no URL
                                            // the view stays empty but still flies.
                                            if (!FeatureFlags.isLocalEvent) {
                                                CardEventInfo.getActivateEvent()?.let {
                                                    it.topGatherPropsIcon?.let { iconUrl ->
                                                        AppResourceHelper.loadImage(itemDiamondImage, iconUrl, null)
                                                    }
                                                }
                                            } else {
                                                itemDiamondImage.setImageResource(R.drawable.top_gather_props_icon)
                                            }
                                            val itemDiamondSize = ResultUtils.roundToInt(DeviceUtils.dpToPx(20f))
                                            val layoutParams = ConstraintLayout.LayoutParams(itemDiamondSize, itemDiamondSize)
                                            itemDiamondImage.layoutParams = layoutParams
                                            itemDiamondImage.x = startX.toFloat()
                                            itemDiamondImage.y = startY.toFloat()
                                            // The view is added to `clContent` and given to
                                            // `AnimationEndListener` below together with the
                                            // activity.
                                            activity.clContent.addView(itemDiamondImage)
                                            val animationX = ObjectAnimator.ofFloat(itemDiamondImage, "x", startX.toFloat(), endX.toFloat())
                                            val animationY = ObjectAnimator.ofFloat(itemDiamondImage, "y", startY.toFloat(), endY.toFloat())
                                            val animationSet = AnimatorSet()
                                            animationSet.duration = 500
                                            animationSet.addListener(AnimationEndListener(2, activity, itemDiamondImage))
                                            // The x and y animators run together for 500 ms.
                                            animationSet.play(animationX).with(animationY)
                                            animationSet.start()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The reveal effect copies the tapped section's current pixels into a bitmap that
            // `ivSectionReveal` draws around the touch point.
            if (activity.isAnimEffectThumbnail) {
                val task = activity.paintingTask
                if (task != null && !task.isSectionExecuted(section)) {
                    val rect = section.getBounds()
                    // `scale` is view pixels per painting unit: a view scale of 2, `coordSize.x`
                    // 1000 and a task width of 500 give 4.
                    var scale = (activity.taskView.scale * activity.taskView.coordSize.x) / task.getWidth()
                    // This is the section's top-left corner in view pixels.
                    activity.taskView.toViewPoint(rect.left, rect.top)?.let {
                        var touchPoint: PointF? = null
                        var offsetX = 0f
                        var offsetY = 0f
                        var sectionBitmap: Bitmap? = null
                        val topOffset = 0f
                        it.y += topOffset
                        try {
                            val currentRenderer = activity.taskController
                            if (currentRenderer != null) {
                                // `sectionX` and `sectionY` are where the painting origin (0,0)
                                // falls on screen.
                                val sectionX = it.x - rect.left * scale
                                val sectionY = it.y - rect.top * scale
                                // snap the visible start of the section to the renderer's grid
                                val startX = ((Math.max(0f, it.x) - sectionX) / scale / currentRenderer.highlightPatternWidth).toInt() * currentRenderer.highlightPatternWidth * scale + sectionX
                                val startY = ((Math.max(0f, it.y) - sectionY) / scale / currentRenderer.highlightPatternWidth).toInt() * currentRenderer.highlightPatternWidth * scale + sectionY
                                // The end is clipped to the view size, plus one pixel.
                                var endX = Math.min(activity.taskView.width.toFloat(), it.x + rect.width() * scale) + 1
                                var endY = Math.min(activity.taskView.height.toFloat() + topOffset, it.y + rect.height() * scale) + 1
                                // The touch point is made relative to the snapshot's top-left
                                // corner.
                                activity.taskView.toViewPoint(point.x, point.y)?.also { point ->
                                    point.x -= startX
                                    point.y -= startY
                                    touchPoint = point
                                }
                                // Nothing is prepared when the touch has no view position or the
                                // span is empty.
                                if (touchPoint != null && endX > startX && endY > startY) {
                                    val revealView = activity.ivSectionReveal
                                    val layoutParams = revealView.layoutParams
                                    // A span wider than the view is clamped to the view, and
                                    // `offsetX` records how far the snapshot origin lies from the
                                    // reveal view.
                                    if ((endX - startX) > activity.taskView.width) {
                                        layoutParams.width = activity.taskView.width
                                        revealView.x = Math.max(it.x, activity.taskView.x)
                                        endX = Math.min(activity.taskView.width.toFloat(), endX)
                                        offsetX = startX - revealView.x
                                    } else {
                                        revealView.x = startX
                                        layoutParams.width = (endX - startX).toInt()
                                    }
                                    if ((endY - startY) > activity.taskView.width) {
                                        layoutParams.height = activity.taskView.height
                                        revealView.y = Math.max(it.y, activity.taskView.y)
                                        endY = Math.min(activity.taskView.height + topOffset, endY)
                                        offsetY = startY - revealView.y
                                    } else {
                                        revealView.y = startY
                                        layoutParams.height = (endY - startY).toInt()
                                    }
                                    revealView.layoutParams = layoutParams
                                    val sectionW = (endX - startX).toInt()
                                    val sectionH = (endY - startY).toInt()
                                    // Leaving here exits the whole `let` block, so the reveal view
                                    // keeps its previous bitmap and point even though its layout
                                    // was already changed.
                                    if (sectionW < 1 || sectionH < 1) {
                                        return@let
                                    }
                                    // `ARGB_4444` uses 2 bytes per pixel; an allocation failure is
                                    // caught below.
                                    sectionBitmap = Bitmap.createBitmap(sectionW, sectionH, Bitmap.Config.ARGB_4444)
                                    if (sectionBitmap != null) {
                                        // The section path is scaled into view pixels and then
                                        // shifted by `sectionX - startX`, which puts it in bitmap
                                        // coordinates.
                                        val path = section.getPath()
                                        val matrix = Matrix()
                                        matrix.setScale(scale, scale, 0f, 0f)
                                        path.transform(matrix)
                                        path.offset(it.x - rect.left * scale - startX, it.y - rect.top * scale - startY)
                                        val canvas = Canvas(sectionBitmap)
                                        canvas.save()
                                        // The clip limits the copy to the section's pixels, and
                                        // the translation maps view pixel `startX` to bitmap
                                        // column 0.
                                        canvas.clipPath(path)
                                        canvas.translate(-startX, -startY + topOffset)
                                        activity.taskView.draw(canvas)
                                        canvas.restore()
                                        // The number rectangle is measured from the painting
                                        // origin at the current scale and is one pixel larger; it
                                        // is drawn after `restore`, so neither the clip nor the
                                        // translation applies to it.
                                        val textRect = Rect((startX - sectionX).toInt(), (startY - sectionY).toInt(), (endX - sectionX).toInt() + 1, (endY - sectionY).toInt() + 1)
                                        activity.taskView.drawSectionNumber(canvas, section, textRect)
                                    }
                                }
                            }
                        } catch (e: OutOfMemoryError) {
                            // An out-of-memory error is reported and swallowed; the tap still
                            // proceeds, possibly with a null bitmap.
                            DescriptorHashUtil.report(e)
                        }
                        // Without a touch point nothing is handed to the reveal view.
                        val point = touchPoint ?: return@let
                        point.y += topOffset
                        com.facebook.appevents.i.c("PaintingRevealImageView", "prepare " + point.x + " " + point.y)
                        activity.ivSectionReveal.revealPoint.set(point.x, point.y)
                        // The previous bitmap is recycled before it is replaced. The new one may
                        // be null, in which case the view is not made visible.
                        val oldBitmap = activity.ivSectionReveal.revealBitmap
                        if (!(oldBitmap == null || oldBitmap.isRecycled)) {
                            oldBitmap.recycle()
                        }
                        activity.ivSectionReveal.revealBitmap = sectionBitmap
                        activity.ivSectionReveal.offsetX = offsetX
                        activity.ivSectionReveal.offsetY = offsetY
                        if (sectionBitmap != null) {
                            activity.ivSectionReveal.visibility = View.VISIBLE
                            // The radius is reset to 0 so the reveal grows from the touch point.
                            activity.ivSectionReveal.revealRadius = 0f
                            activity.ivSectionReveal.invalidate()
                        }
                    }
                }
            }
            // The section is painted whether or not any effect ran.
            renderer.updateSection(section, activity.sectionPaintCallback, false)
            val guideView = activity.paintGuideView
            // Visibility 0 is `VISIBLE`; the guide click is logged only if the guide was showing
            // before it is hidden below.
            if (guideView != null && guideView.visibility == 0) {
                AnalyticsLogger.logEvent("PaintingTaskActivity_ColorGuide_onClick")
            }
            // The first paint sets `prefPaintGuideShown` and triggers one upload.
            if (!AnalyticsLogger.getBoolean(activity, "prefPaintGuideShown", false)) {
                AnalyticsLogger.putBoolean(activity, "prefPaintGuideShown", true)
                Analytics.uploadWithDeviceCheck(activity, "type_shared_preference")
            }

            // Any running view animation is stopped, the guide is hidden and the pending stop
            // runnable is cancelled before it may be re-posted.
            activity.taskView.stopAnimation()
            activity.paintGuideView?.visibility = View.GONE
            activity.handler.removeCallbacks(activity.pendingStopRunnable)
            val flags = Flags.enabled
            // Re-posting needs a device that is not low-end and `prefHintGuideShown` stored as
            // false; when the key is missing the default is true, so there is no re-post.
            if (!PaintingApplication.isLowDevice && !AnalyticsLogger.getBoolean(activity, "prefHintGuideShown", true)) {
                activity.handler.postDelayed(activity.pendingStopRunnable, 5000)
            }
            // `hasStartedColor` makes the start-color event fire once per activity, tagged with
            // the task id.
            if (!activity.hasStartedColor) {
                activity.hasStartedColor = true
                val analyticsTag = AnalyticsTag.TAG
                val params = Bundle().apply {
                    putString("cardName", task.id)
                }
                AnalyticsLogger.logEventWithParams(params, "PaintingTaskActivity_StartColor_onCreate")
            }
            // Each painted section adds one event item. The shown count comes from the saved event
            // info for remote events or from the preference for local ones, with 0 when missing.
            if (activity.showCardEvent) {
                CardEventInfo.getActivateEvent()?.let {
                    it.addItem(1)
                    val saveCount = if (!FeatureFlags.isLocalEvent) {
                        (CardEventInfo.getActivateEvent()?.cardEventSaveInfo?.itemCount) ?: 0
                    } else {
                        AnalyticsLogger.getInt(activity, 0, "prefEventsPropsCount")
                    }
                    activity.tvCardEventItemCount.text = activity.getString(StringResources.watch_ad_to_unlock_dialog_button_diamond_count, saveCount)
                }
            }
            // The activity is told a section was painted only after all the bookkeeping above has
            // run.
            activity.onSectionPainted()
        }
    }
}
