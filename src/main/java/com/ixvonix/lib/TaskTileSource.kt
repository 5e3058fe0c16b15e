/*
 * Feeds a subsampling image view with tiles painted from vector strokes instead of decoded from a
 * file. init reports a virtual image size, and decodeRegion rescales and shifts every stroke of
 * drawingFacility into each requested region, painting it into a new bitmap under the paintStrokes
 * lock.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder
import com.norsalix.art.view.PaintingTaskView

class TaskTileSource(val drawingFacility: PaintingCanvasRenderer) :
    ImageRegionDecoder {

    override fun init(context: Context, uri: Uri): Point {
        // Virtual width is baseSize * 8 * displayScale, and the height keeps the task's aspect
        // ratio: with a width of 1600 and a 300 x 600 task, h = 1600 * 2 = 3200.
        val w = 1.0f * PaintingTaskView.baseSize * 8 * PaintingTaskView.displayScale
        val h = (w * (1f * drawingFacility.task.getHeight() / drawingFacility.task.getWidth())).toInt()
        return Point(w.toInt(), h)
    }

    override fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap {
        // Integer division shrinks the region by the sample size, so a 512-wide region at
        // sampleSize 4 becomes a 128-pixel-wide bitmap.
        val sampledRect = Rect(0, 0, (sRect.right - sRect.left) / sampleSize, (sRect.bottom - sRect.top) / sampleSize)
        val bitmap =
            Bitmap.createBitmap(sampledRect.width(), sampledRect.height(), Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)

        val originWidth = drawingFacility.task.getWidth().toFloat()
        val width = 1.0f * PaintingTaskView.baseSize * 8 * PaintingTaskView.displayScale
        // Maps task coordinates to tile pixels: a width of 1600, sampleSize 2 and a task width of
        // 400 give 1600 / 2 / 400 = 2.
        val ratio = width / sampleSize / originWidth

        val viewRect = Rect(0, 0, sampledRect.width(), sampledRect.height())
        // Tiles are drawn on several threads and the view refits the same strokes; one at a time
        // moves and draws them, or a stroke lands in another tile's place.
        synchronized(drawingFacility.paintStrokes) {
            drawingFacility.paintStrokes.forEach { paintStroke ->
                paintStroke.setScale(ratio)
                paintStroke.translateTo(-sRect.left / sampleSize.toFloat(), -sRect.top / sampleSize.toFloat())
                // Strokes outside the tile are skipped.
                if (paintStroke.intersects(viewRect)) {
                    paintStroke.paint.let { paint ->
                        if (paint.style == Paint.Style.FILL) {
                            canvas.drawPath(paintStroke.path, paint)
                        }
                    }
                    paintStroke.strokePaint.let { strokePaint ->
                        if (strokePaint.style == Paint.Style.STROKE) {
                            canvas.drawPath(paintStroke.path, strokePaint)
                        }
                    }
                }
            }
        }

        return bitmap
    }

    override fun isReady() = true

    override fun recycle() {

    }
}
