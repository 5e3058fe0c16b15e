/*
 * Renders a PaintingTask into a white RGB_565 preview bitmap that is targetWidth wide with the
 * task's aspect ratio. drawPreview has to run first: it creates the bitmap and canvas, loads the
 * contour paths and, unless outlineOnly, paints them. drawSectionTo and drawSectionOnBitmap then
 * paint single sections onto that shared canvas. recycle frees it. Those three are synchronized on
 * the renderer, so recycling cannot interleave with a section draw.
 */
package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import com.norsalix.art.model.PaintingTask
import java.io.File
import kotlin.math.roundToInt

class PaintingBitmapRenderer(
    val task: PaintingTask,
    val targetWidth: Int,
    val outlineOnly: Boolean
) {
    @JvmField var bitmap: Bitmap? = null
    var canvas: Canvas? = null
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val paths = ArrayList<PathScaler>()
    /**
     * Keeps the task's aspect ratio with truncation. A 1000x1500 task at targetWidth 400 gives 400
     * / 1000 * 1500 = 600.
     */
    val targetHeight =
        (targetWidth.toFloat() / task.getWidth() * task.getHeight()).toInt()

    fun drawPreview(context: Activity) {
        bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565).also { canvas = Canvas(it) }
        canvas?.drawColor(Color.WHITE)

        // Contour SVG text comes from the encrypted pack when that flag is on and the encrypted
        // file exists. Otherwise it comes from the SVG file on disk, if present. Parsed paths are
        // appended to the paths list.
        if (FeatureFlags.encryptedPack && PaintingTask.isContentCryptFileExist(context, task.id)) {
            val svg = ContourBitmapLoader.loadContour(context, task.id).data as String?
            AnalyticsTracker.parseSvgString(paths, svg ?: "")
        } else {
            val svgImage = task.getContourSvgImagePath(context)
            if (!TextUtils.isEmpty(svgImage)) {
                val file = File(svgImage)
                if (file.exists()) {
                    com.facebook.appevents.i.q("VideoGenerator", "has svg")
                    AnalyticsTracker.loadSvgFile(paths, file, false)
                } else {
                    com.facebook.appevents.i.e("VideoGenerator", "no svg")
                }
            }
        }
        // In outline-only mode the bitmap stays plain white, though paths are still loaded.
        if (outlineOnly) {
            return
        }

        val ratio = targetWidth.toFloat() / task.getWidth()
        // The finish image is requested with round(1 / ratio). For example, task width 1000 and
        // targetWidth 400 give ratio 0.4, so 3 is passed.
        val imgRaw =
            task.getFinishImage(context, (1.0f / ratio).roundToInt())
        // Iterates over a copy of the list. Each path is moved to the origin and scaled to the
        // preview size only for its draw, then reset to scale 1.
        for (path2 in paths.toList()) {
            path2.translateTo(0.0f, 0.0f)
            path2.setScale(ratio)
            // The finished image is only used as a shader when colored previews are enabled
            val shaderBitmap = if (AnalyticsLogger.getBoolean(context, "prefAnimEffectThumbnail", FeatureFlags.paintAnimEffect)) imgRaw else null
            val fill = path2.fillPaint
            // The fill is drawn only when its paint style is FILL, and the stroke only when its
            // style is STROKE. A null shader leaves the paint's own colour in effect.
            if (fill.style == Paint.Style.FILL) {
                fill.shader = shaderBitmap?.let {
                    BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                }
                canvas?.drawPath(path2.path, fill)
            }
            val stroke = path2.strokePaint
            if (stroke.style == Paint.Style.STROKE) {
                stroke.shader = shaderBitmap?.let {
                    BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                }
                canvas?.drawPath(path2.path, stroke)
            }
            path2.setScale(1f)
        }
    }

    /**
     * Draws a section onto the preview bitmap and passes the result to the given consumer
     */
    @Synchronized
    fun drawSectionTo(consumer: PreviewWriter, sectionId: Int, bmp: Bitmap?): Boolean {
        // Returns true and calls the consumer, while holding the renderer's lock, only when the
        // preview bitmap, the source bitmap and the drawn result are all unrecycled.
        val d = bitmap


        if (d != null && !d.isRecycled) {
            if (bmp != null && !bmp.isRecycled) {
                val drawSectionOnBitmap = drawSectionOnBitmap(sectionId, bmp)
                if (drawSectionOnBitmap != null && !drawSectionOnBitmap.isRecycled) {
                    consumer.accept(drawSectionOnBitmap)
                    return true
                }
            }
        }

        return false
    }

    @Synchronized
    fun recycle() {
        // After this, drawSectionTo returns false until drawPreview creates a new bitmap.
        bitmap?.recycle()
        bitmap = null
        canvas = null
    }

    @Synchronized
    fun drawSectionOnBitmap(sectionId: Int, bmp: Bitmap?): Bitmap? {
        if (bmp == null || bmp.isRecycled) {
            return bitmap
        }

        for (group in task.getSectionGroupSet()) {
            for (section in group.sections) {
                if (section != null && section.id == sectionId) {
                    try {
                        val canvas2 = canvas
                        if (canvas2 != null) {
                            val sectionPath = section.path
                            val matrix = Matrix()
                            // The path is transformed in place into bmp's pixel space, and the
                            // canvas is scaled from bmp width to targetWidth. With task width
                            // 1000, bmp width 500 and targetWidth 400, the path is halved and the
                            // canvas scaled by 0.8.
                            val scale = task.getWidth().toFloat() / bmp.width

                            if (bmp.width != targetWidth) {
                                canvas2.save()
                                canvas2.scale(
                                    targetWidth.toFloat() / bmp.width,
                                    targetWidth.toFloat() / bmp.width
                                )
                            }
                            matrix.setScale(1.0f / scale, 1.0f / scale, 0.0f, 0.0f)
                            sectionPath.transform(matrix)
                            fillPaint.shader = BitmapShader(
                                bmp,
                                Shader.TileMode.CLAMP,
                                Shader.TileMode.CLAMP
                            )
                            canvas2.drawPath(sectionPath, fillPaint)
                            if (bmp.width != targetWidth) {
                                canvas2.restore()
                            }
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.report(e)
                    }
                    return bitmap
                }
            }
        }
        return bitmap
    }
}
