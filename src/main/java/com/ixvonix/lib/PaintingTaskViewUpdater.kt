/*
 * Applies one of three UI updates to a task detail fragment when run as a Runnable. Type 1 fills
 * the preview and action buttons according to the task's execute status, type 0 shows or hides the
 * video play control, and any other type releases the preview. For finished tasks, the type 1 path
 * starts FinishImageLoader on an IO coroutine and PaintingFragmentRefreshTask on the main
 * dispatcher, each in a fresh CoroutineScope(Job()) that nothing here cancels. Views are touched
 * directly, which Android allows only on the main thread.
 */
package com.ixvonix.lib

import com.norsalix.art.R
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.ixvonix.lib.TaskDetailDialog as PaintingFragment

/**
 * type selects the branch in run; only 0 and 1 have their own updates.
 */
class PaintingTaskViewUpdater(
    private val fragment: PaintingFragment,
    private val type: Int,
) : Runnable {
    
    override fun run() {
        when (type) {
            1 -> {
                // Stops silently when the fragment is detached or has no task.
                val activity = fragment.activity ?: return
                val brief = fragment.task ?: return
                val isFinished = brief.executeStatus == ExecuteStatus.Done
                // Only an in-progress task uses its on-disk preview, and only if the file exists;
                // Done and other statuses get null.
                val previewTempFilePath = if (brief.executeStatus == ExecuteStatus.Processing) {
                    PaintingTask.getPreviewPath(activity, brief.id).takeIf {
                        FileUtils.exists(it)
                    }
                } else {
                    null
                }
                if (isFinished) {
                    // Finished tasks load their image off the main thread, in a new scope that is
                    // not cancelled here.
                    CoroutineScope(Job()).launch(Dispatchers.IO) {
                        FinishImageLoader(brief, activity, fragment, null).invokeSuspend(Unit)
                    }
                } else if (previewTempFilePath != null && FileUtils.exists(previewTempFilePath)) {
                    if (com.facebook.appevents.g.y(activity)) {
                        // Memory and disk caching are off, so the preview file, which can change
                        // while the task is processing, is read fresh each time.
                        Glide.with(activity)
                            .load(previewTempFilePath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(fragment.ivPreviewAnimation)
                    }
                    fragment.hideProgress()
                } else {
                    // Fallback for tasks with no preview file: look the brief up by id and show
                    // its preview center-cropped. If no brief is found, only the progress is
                    // hidden.
                    val taskBrief = ImageLoader.findBriefById(brief.id)
                    if (taskBrief != null && com.facebook.appevents.g.y(activity)) {
                        val preview = taskBrief.getPreview(false, true)
                        Glide.with(activity).load(preview)
                            .centerCrop().into(fragment.ivPreviewAnimation)
                    }
                    fragment.hideProgress()
                }
                // Download, share, wallpaper and video actions show only for finished tasks;
                // restart and delete show in every state.
                fragment.ivDownload?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.tvDownloadImage.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.ivShare?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.tvShare?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.ivSetAsWallpaper?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.tvSetAsWallpaper?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.ivDownloadVideo?.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.tvDownloadVideo.visibility = if (isFinished) View.VISIBLE else View.GONE
                fragment.ivRestart?.visibility = View.VISIBLE
                fragment.tvRestart.visibility = View.VISIBLE
                fragment.ivDelete?.visibility = View.VISIBLE
                fragment.tvDelete.visibility = View.VISIBLE
                // In wallpaper mode the restart label sits 170dp from the bottom when the task is
                // finished and 214dp otherwise.
                if (fragment.isWallpaperMode()) {
                    fragment.tvRestart.layoutParams =
                        (fragment.tvRestart.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.bottomMargin = DeviceUtils.dpToPx(
                                if (isFinished) 170f else 214f
                            ).roundToInt()
                        }
                }
                // The watermark shows only for a finished task on a fragment not yet initialized.
                // With enableWaterMarkAD it hides only once removed; otherwise wallpaper mode also
                // hides it.
                fragment.ivWaterMark.visibility = if (isFinished && !fragment.initialized) {
                    if (FeatureFlags.enableWaterMarkAD) {
                        if (fragment.waterMarkRemoved) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    } else if (fragment.isWallpaperMode() || fragment.waterMarkRemoved) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.GONE
                }
                if (isFinished) {
                    fragment.ivShare?.visibility = View.VISIBLE
                    fragment.tvShare?.visibility = View.VISIBLE
                    fragment.clShare?.visibility = View.VISIBLE
                    fragment.ivDownload?.visibility = View.VISIBLE
                    fragment.tvDownloadImage.visibility = View.VISIBLE
                    if (fragment.isWallpaperMode()) {
                        fragment.ivSetAsWallpaper?.visibility = View.VISIBLE
                        fragment.tvSetAsWallpaper?.visibility = View.VISIBLE
                    }
                    // Lite mode overrides the rule above: the watermark shows whenever the user is
                    // not premium and has not removed it, regardless of initialized.
                    if (FeatureFlags3.isLiteMode) {
                        if (!fragment.billingViewModel.isPremium() && !fragment.waterMarkRemoved) {
                            fragment.ivWaterMark.visibility = View.VISIBLE
                        } else {
                            fragment.ivWaterMark.visibility = View.GONE
                        }
                    }
                    // Resource 0 clears the tag label image.
                    fragment.tagLabelImage?.setImageResource(0)
                    // The refresh is launched on the main dispatcher in its own scope.
                    CoroutineScope(Job()).launch(Dispatchers.Main) {
                        PaintingFragmentRefreshTask(fragment, null).invokeSuspend(Unit)
                    }
                } else {
                    fragment.tvContinue.visibility = View.VISIBLE
                    if (!fragment.isWallpaperMode()) {
                        // Outside wallpaper mode the restart label gets a 43dp top margin, but
                        // only when its params are ConstraintLayout ones; reassigning layoutParams
                        // makes the view lay out again.
                        val layoutParams = fragment.tvRestart.layoutParams
                        if (layoutParams is ConstraintLayout.LayoutParams) {
                            layoutParams.setMargins(
                                0,
                                DeviceUtils.dpToPx(
                                    43f
                                ).toInt(),
                                0,
                                0
                            )
                        }
                        fragment.tvRestart.layoutParams = layoutParams
                    }
                }
                // Logged on every type 1 run; the event name is MyWorks followed by the fragment's
                // suffix and _show.
                AnalyticsLogger.logEvent("MyWorks${fragment.getAnalyticsSuffix()}_show")
            }
            0 -> {
                // The play control appears only outside lite mode and only for a Done task; its
                // icon shows suspend while the preview runs and replay otherwise.
                if (!FeatureFlags3.isLiteMode
                    && fragment.task?.executeStatus == ExecuteStatus.Done
                ) {
                    fragment.ivVideoController?.visibility = View.VISIBLE
                    if (fragment.previewRunning) {
                        fragment.ivVideoController?.setImageResource(R.drawable.ic_suspend)
                    } else {
                        fragment.ivVideoController?.setImageResource(R.drawable.ic_replay)
                    }
                } else {
                    fragment.ivVideoController?.visibility = View.GONE
                }
            }
            else -> {
                // Every type other than 0 and 1 releases the preview.
                fragment.releasePreview()
            }
        }
    }
    
}
