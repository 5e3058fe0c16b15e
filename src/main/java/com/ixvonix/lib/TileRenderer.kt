/*
 * Supplies tiles of a painting to a subsampling image view. init renders the task's finished image
 * at eight times scale and reports a virtual source size. decodeRegion builds each tile by filling
 * every painted stroke that crosses it with the matching crop of that image. Unpainted areas stay
 * transparent, so only strokes show. init must run before decodeRegion, and recycle drops the
 * image.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder
import com.norsalix.art.view.PaintingTaskView
import kotlin.math.roundToInt

internal class TileRenderer(private val taskDrawingFacility: PaintingCanvasRenderer) : ImageRegionDecoder {

    private var finishImage: Bitmap? = null

    private var scale: Float = 0F

    override fun isReady(): Boolean = finishImage != null && scale != 0F

    override fun init(context: Context, uri: Uri): Point {
        val bitmapScale = 8
        finishImage = taskDrawingFacility.task.getFinishImage(context, bitmapScale)
        val tempSize = PaintingTaskView.baseSize * bitmapScale * PaintingTaskView.displayScale
        val ratio = taskDrawingFacility.task.getHeight().toFloat() / taskDrawingFacility.task.getWidth()
        // Maps virtual source coordinates to finishImage pixels: a virtual width of 800 with an
        // image 400 pixels wide gives 0.5. A null image leaves 0, which keeps isReady false.
        scale = finishImage?.let { it.width / tempSize } ?: 0F
        return Point(tempSize.toInt(), (tempSize * ratio).toInt())
    }

    override fun decodeRegion(sRect: Rect, divisor: Int): Bitmap {
        // The view asks for subsampled tiles: a 512 by 512 source rect with divisor 2 yields a 256
        // by 256 bitmap.
        val incWidth = sRect.width() / divisor
        val incHeight = sRect.height() / divisor

        val bitmap = Bitmap.createBitmap(incWidth, incHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val width = taskDrawingFacility.task.getWidth().toFloat()
        val mSize = PaintingTaskView.baseSize * 8 * PaintingTaskView.displayScale
        val mScale = mSize / 1/ divisor / width
        val rectF = Rect(0, 0, incWidth, incHeight)

        // The crop of the finished image is drawn without alpha and serves as the shader source
        // for the stroke paints.
        val selectBitmap = Bitmap.createBitmap(incWidth, incHeight, Bitmap.Config.RGB_565)
        Canvas(selectBitmap).apply {
            val srcRect = Rect(
                (sRect.left * scale).roundToInt(),
                (sRect.top * scale).roundToInt(),
                (sRect.right * scale).roundToInt(),
                (sRect.bottom * scale).roundToInt()
            )
            drawBitmap(finishImage!!, srcRect, Rect(0, 0, incWidth, incHeight), Paint())
        }

        // Each stroke is rescaled and shifted in place to tile pixels, so its stored geometry
        // reflects the last tile drawn.
        taskDrawingFacility.paintStrokes.forEach { stroke ->
            stroke.setScale(mScale)
            stroke.translateTo(-sRect.left.toFloat() /divisor , -sRect.top.toFloat() / divisor )
            if (stroke.intersects(rectF)) {
                if (stroke.fillPaint.style == Paint.Style.FILL) {
                    stroke.fillPaint.shader = BitmapShader(selectBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    canvas.drawPath(stroke.path, stroke.fillPaint)
                }
                if (stroke.strokePaint.style == Paint.Style.STROKE) {
                    stroke.strokePaint.shader = BitmapShader(selectBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    canvas.drawPath(stroke.path, stroke.strokePaint)
                }
            }
        }
        return bitmap
    }

    override fun recycle() {
        finishImage?.recycle()
        finishImage = null
    }
}
