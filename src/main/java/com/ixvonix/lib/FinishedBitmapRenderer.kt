/*
 * Builds a time-lapse style preview file at outputPath when a download callback fires. It replays
 * the task's executed sections through PaintingBitmapRenderer into a PreviewWriter, holds the
 * finished picture, appends an end-card image, and then reports the path or an error through the
 * DownloadResult. The type field picks the host: 0 treats target as
 * TaskFinishedWithRecommendListActivity, and any other value treats it as PaintingFragment. The
 * two branches differ mainly in where the finished bitmap, blind flag and progress bar come from,
 * and in what stops the work early. Renderer and writer are created per call, and each branch
 * releases and recycles them before it returns.
 */
package com.ixvonix.lib

import com.norsalix.art.R
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.ixvonix.lib.TaskDetailDialog as PaintingFragment

/**
 * onResult checks type only against 0, so target must be of the matching class or the cast throws
 * ClassCastException.
 */
class FinishedBitmapRenderer(
    private val target: Any,
    private val activity: Activity,
    private val outputPath: String,
    private val type: Int,
) : DownloadCallback {
    
    /**
     * Runs the whole render synchronously on the calling thread and returns only after the writer
     * is finished or abandoned. result gets success or fail, except when an early stop returns
     * without touching it.
     */
    override fun onResult(result: DownloadResult) {
        when (type) {
            0 -> {
                val recommendListActivity = target as TaskFinishedWithRecommendListActivity
                val brief = recommendListActivity.paintingTask
                // A null paintingTask makes the call a no-op, and result is never completed.
                brief?.let {
                    // Jigsaw tasks are rejected before the try block, so this RuntimeException
                    // escapes onResult instead of reaching result.fail.
                    if (brief.isJigsaw) {
                        recommendListActivity.currentTask?.blind
                        throw RuntimeException("Should not be here")
                    }
                    // Renderer width in pixels; the same value later divides the end-card width to
                    // pick a decode sample size.
                    val baseWidth = 512
                    // Blind mode is on when currentTask.blind is non-zero; a missing currentTask
                    // counts as 0, so blind mode is off.
                    val bitmapRenderer = PaintingBitmapRenderer(
                        brief,
                        baseWidth,
                        (recommendListActivity.currentTask?.blind ?: 0) != 0
                    )
                    val previewWriter = PreviewWriter()
                    try {
                        bitmapRenderer.drawPreview(activity)
                        // The writer takes the output path and the height-to-width ratio, e.g. a
                        // 1000x1500 task gives 1.5.
                        previewWriter.init(
                            outputPath,
                            brief.getHeight().toFloat() / brief.getWidth().toFloat()
                        )
                        // The finished picture is read through a reference held by the activity;
                        // if that reference has been cleared this is null and the else branch
                        // fails result.
                        val finishedBitmap = recommendListActivity.cachedBitmapRef?.get()
                        val bitmapOptions = BitmapFactory.Options()
                        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565
                        bitmapOptions.inScaled = false
                        bitmapOptions.inJustDecodeBounds = true
                        bitmapOptions.inSampleSize = bitmapOptions.outWidth / baseWidth
                        bitmapOptions.inJustDecodeBounds = false
                        if (finishedBitmap != null) {
                            if (brief.isJigsaw) {
                                throw RuntimeException("Should not be here")
                            }
                            val elseSectionIndexes = brief.executedSectionList
                            // The progress divisor is the section count plus 91, while the steps
                            // written are the sections plus 30 plus 60. With 10 sections the
                            // divisor is 101 and the last value written is 99*100/101 = 98.
                            val totalProgress = elseSectionIndexes.size + 91
                            var index = 0
                            // The first frame is the complete picture, written before the sections
                            // are replayed.
                            previewWriter.setBitmap(finishedBitmap)
                            for (sectionIndex in elseSectionIndexes) {
                                // Leaving the resumed state stops the render: writer and renderer
                                // are freed and the method returns without completing result.
                                if (!recommendListActivity.isResumed) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                // drawSectionTo writes one section into the writer; the bar moves
                                // only when it returns true, but index advances either way so
                                // later percentages still count every section.
                                if (bitmapRenderer.drawSectionTo(previewWriter, sectionIndex,
                                        recommendListActivity.cachedBitmapRef?.get())
                                ) {
                                    val progress = index * 100 / totalProgress
                                    recommendListActivity.progressView?.progress = progress
                                }
                                index++
                            }
                            // Appends 30 frames of the finished picture to hold it on screen,
                            // checking the resumed state before each frame.
                            var i = 0
                            while (i < 30) {
                                if (!recommendListActivity.isResumed) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                val progress = index * 100 / totalProgress
                                recommendListActivity.progressView?.progress = progress
                                index++
                                previewWriter.setBitmap(finishedBitmap)
                                ++i
                            }
                            // Switches the options to a bounds-only pass for the end-card
                            // resource, so its width can be read without allocating pixels.
                            bitmapOptions.inJustDecodeBounds = true
                            bitmapOptions.inSampleSize = 1
                            if (!recommendListActivity.isResumed) {
                                previewWriter.release()
                                bitmapRenderer.recycle()
                                return
                            }
                            // taskType 1 selects the wallpaper end card, 2 the landscape one, and
                            // anything else, including a null task, the default.
                            // VideoLogoConfig.check() runs for every case except 2.
                            val videoFinishRes = when (recommendListActivity.currentTask?.taskType) {
                                1 -> {
                                    VideoLogoConfig.check()
                                    R.drawable.video_finish_wallpaper
                                }
                                2 -> R.drawable.video_finish_land
                                else -> {
                                    VideoLogoConfig.check()
                                    R.drawable.video_finish
                                }
                            }
                            // Bounds-only decode: it returns no bitmap but fills outWidth.
                            BitmapFactory.decodeResource(
                                recommendListActivity.resources, videoFinishRes, bitmapOptions
                            )
                            // Integer division of the end-card width by 512, e.g. 1080 gives 2;
                            // widths under 512 give 0, which the decoder treats as 1.
                            bitmapOptions.inSampleSize = bitmapOptions.outWidth / baseWidth
                            bitmapOptions.inJustDecodeBounds = false
                            if (!recommendListActivity.isResumed) {
                                previewWriter.release()
                                bitmapRenderer.recycle()
                                return
                            }
                            // Real decode at the reduced size, in RGB_565 and without density
                            // scaling, as set on the options.
                            val videoBitmap = BitmapFactory
                                .decodeResource(
                                    recommendListActivity.resources, videoFinishRes, bitmapOptions
                                )
                            i = 0
                            // Appends 60 frames of the end card after the held picture.
                            while (i < 60) {
                                if (!recommendListActivity.isResumed) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                val progress = index * 100 / totalProgress
                                recommendListActivity.progressView?.progress = progress
                                index++
                                previewWriter.setBitmap(videoBitmap)
                                ++i
                            }
                            // finish(true) closes out the file before release; success reports
                            // outputPath, and the renderer is recycled only after that.
                            previewWriter.finish(true)
                            previewWriter.release()
                            result.success(outputPath)
                            bitmapRenderer.recycle()
                        } else {
                            // With no finished bitmap, both objects are freed and result fails
                            // unless it was already completed.
                            previewWriter.release()
                            bitmapRenderer.recycle()
                            if (!result.isCompleted) {
                                result.fail(Exception("bitmap is null"))
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in rendering or decoding is reported, resources are freed,
                        // and result fails once; the isCompleted check keeps a second completion
                        // off it.
                        ErrorReporter.report(e)
                        previewWriter.release()
                        bitmapRenderer.recycle()
                        if (!result.isCompleted) {
                            result.fail(e)
                        }
                    }
                }
            }
            else -> {
                // Every type other than 0 uses this branch, which mirrors the activity branch with
                // three differences. Blind mode comes from isBlindMode(), the fragment's
                // downloadingVideo flag stops the work instead of the resumed state, and the
                // finished bitmap passed to each section is read once.
                val paintingFragment = target as PaintingFragment
                val brief = paintingFragment.task
                brief?.let {
                    // activity must be a FragmentActivity here or this cast throws.
                    val fullActivity = activity as FragmentActivity
                    if (brief.isJigsaw) {
                        paintingFragment.isBlindMode()
                        throw RuntimeException("Should not be here")
                    }
                    val baseWidth = 512
                    val bitmapRenderer = PaintingBitmapRenderer(
                        brief,
                        baseWidth,
                        paintingFragment.isBlindMode()
                    )
                    val previewWriter = PreviewWriter()
                    try {
                        bitmapRenderer.drawPreview(fullActivity)
                        previewWriter.init(
                            outputPath,
                            brief.getHeight().toFloat() / brief.getWidth().toFloat()
                        )
                        // cachedBitmap holds an untyped value that is cast to Bitmap; a non-Bitmap
                        // value throws inside try and fails result.
                        val finishedBitmap = paintingFragment.cachedBitmap?.get() as Bitmap?
                        if (finishedBitmap != null) {
                            if (brief.isJigsaw) {
                                throw RuntimeException("Should not be here")
                            }
                            val elseSectionIndexes = brief.executedSectionList
                            // Same divisor as the activity branch: sections plus 91, against
                            // sections plus 90 written steps.
                            val totalProgress = elseSectionIndexes.size + 91
                            var index = 0
                            previewWriter.setBitmap(finishedBitmap)
                            for (sectionIndex in elseSectionIndexes) {
                                // Clearing downloadingVideo cancels the render between steps and
                                // leaves result uncompleted.
                                if (!paintingFragment.downloadingVideo) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                if (bitmapRenderer.drawSectionTo(
                                        previewWriter, sectionIndex,
                                        finishedBitmap
                                    )
                                ) {
                                    val progress = index * 100 / totalProgress
                                    paintingFragment.downloadProgressBar.progress = progress
                                }
                                index++
                            }
                            var i = 0
                            while (i < 30) {
                                if (!paintingFragment.downloadingVideo) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                val progress = index * 100 / totalProgress
                                paintingFragment.downloadProgressBar.progress = progress
                                index++
                                previewWriter.setBitmap(finishedBitmap)
                                ++i
                            }
                            // Options are built only here, after the held frames, and start as a
                            // bounds-only pass with sample size 1.
                            val bitmapOptions = BitmapFactory.Options()
                            bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565
                            bitmapOptions.inScaled = false
                            bitmapOptions.inJustDecodeBounds = true
                            bitmapOptions.inSampleSize = 1
                            if (!paintingFragment.downloadingVideo) {
                                previewWriter.release()
                                bitmapRenderer.recycle()
                                return
                            }
                            // This branch runs no VideoLogoConfig check; taskType picks the end
                            // card as in the activity branch.
                            val videoFinishRes = when (paintingFragment.getTaskType()) {
                                1 -> R.drawable.video_finish_wallpaper
                                2 -> R.drawable.video_finish_land
                                else -> R.drawable.video_finish
                            }
                            BitmapFactory.decodeResource(
                                paintingFragment.resources, videoFinishRes, bitmapOptions
                            )
                            // Same sample-size rule as above: end-card width divided by 512, with
                            // results of 0 or 1 decoding at full size.
                            bitmapOptions.inSampleSize = bitmapOptions.outWidth / baseWidth
                            bitmapOptions.inJustDecodeBounds = false
                            if (!paintingFragment.downloadingVideo) {
                                previewWriter.release()
                                bitmapRenderer.recycle()
                                return
                            }
                            val videoBitmap = BitmapFactory
                                .decodeResource(
                                    paintingFragment.resources, videoFinishRes, bitmapOptions
                                )
                            i = 0
                            while (i < 60) {
                                if (!paintingFragment.downloadingVideo) {
                                    previewWriter.release()
                                    bitmapRenderer.recycle()
                                    return
                                }
                                val progress = index * 100 / totalProgress
                                paintingFragment.downloadProgressBar.progress = progress
                                index++
                                previewWriter.setBitmap(videoBitmap)
                                ++i
                            }
                            // The file is finished and released before success is reported, and
                            // the renderer is recycled last.
                            previewWriter.finish(true)
                            previewWriter.release()
                            result.success(outputPath)
                            bitmapRenderer.recycle()
                        } else {
                            previewWriter.release()
                            bitmapRenderer.recycle()
                            if (!result.isCompleted) {
                                result.fail(Exception("finishedBitmap is null"))
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are reported and resources freed; result fails only if nothing
                        // has completed it yet.
                        ErrorReporter.report(e)
                        previewWriter.release()
                        bitmapRenderer.recycle()
                        if (!result.isCompleted) {
                            result.fail(e)
                        }
                    }
                }
            }
        }
    }
    
}
