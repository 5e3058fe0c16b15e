/*
 * Draws a bitmap revealed through parallel strips whose thickness grows with ratio, giving a
 * blinds-style effect. onDraw paints the strips into an offscreen mask, draws the image into a
 * saved layer scaled to the view width, then composites the mask over it with the chosen
 * Porter-Duff mode. Only setting ratio triggers a redraw; setImageBitmap, leafCount, orientation
 * and mode take effect on the next draw.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.math.ceil

@SuppressLint("DrawAllocation")
class BlindsView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint()

    private var bitmap: Bitmap? = null

    /**
     * Percentage of each strip that is filled: 0 draws no strip and 100 a full one. The setter
     * invalidates, so animating this value repaints the view.
     */
    var ratio = 0
        set(value) {
            field = value
            invalidate()
        }

    var leafCount = 6

    // 0: leaves split the width, otherwise they split the height
    var orientation = 0

    /**
     * With DST_IN the image stays visible only where the mask strips are drawn.
     */
    var mode: PorterDuff.Mode = PorterDuff.Mode.DST_IN

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) {
            return
        }
        val width = measuredWidth
        val height = measuredHeight
        canvas.drawColor(Color.TRANSPARENT)
        // A new mask the size of the view is allocated on every draw, using the source bitmap's
        // config.
        val bitmap2 = Bitmap.createBitmap(width, height, bitmap!!.config!!)
        val canvas2 = Canvas(bitmap2)
        for (i in 0 until leafCount) {
            if (orientation == 0) {
                // Strips are laid out from the right edge inward. With width 100 and 6 leaves,
                // widthLeaf is ceil(16.67) = 17. Leaf 2 then has right = 66, and at ratio 50 it
                // covers 58..66, because the integer division 50*17/100 gives 8.
                val widthLeaf = ceil(width * 1f / leafCount).toInt()
                val right = width - widthLeaf * i
                canvas2.drawRect(
                    (right - ratio * widthLeaf / 100).toFloat(),
                    0f,
                    right.toFloat(),
                    height.toFloat(),
                    paint
                )
            } else {
                val widthLeaf = ceil(height * 1f / leafCount).toInt()
                // The same layout runs vertically: each strip grows upward from its own bottom
                // edge.
                val bottom = height - widthLeaf * i
                canvas2.drawRect(
                    0f,
                    (bottom - ratio * widthLeaf / 100).toFloat(),
                    width.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
        // The separate layer keeps the mask's compositing confined to the image, so content
        // already on the canvas is not affected.
        val save = canvas.saveLayer(
            0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG
        )
        // The image is scaled to the view width with its aspect ratio kept. A 200x300 bitmap in a
        // 100-wide view gets a 100x150 destination; the height is not fitted to the view.
        canvas.drawBitmap(
            bitmap!!,
            Rect(0, 0, bitmap!!.width, bitmap!!.height),
            Rect(0, 0, width, width * bitmap!!.height / bitmap!!.width),
            paint
        )

        paint.xfermode = PorterDuffXfermode(mode)
        canvas.drawBitmap(bitmap2, 0f, 0f, paint)
        // The mode is cleared so that the next draw's image pass uses normal drawing.
        paint.xfermode = null
        canvas.restoreToCount(save)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
