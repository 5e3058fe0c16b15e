/*
 * Edit text that draws itself into an offscreen bitmap, copies that bitmap to the screen, and
 * switches font and size depending on whether it holds text. onSizeChanged allocates the bitmap
 * and its BitmapCanvas; onDraw clears that canvas, lets the superclass render into it, then draws
 * the result, so onDraw relies on onSizeChanged having run first. Empty text uses the sans-serif
 * face at 16dp and non-empty text a bold asset font at 24dp.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ThanksGivingEditText : AppCompatEditText {

    /**
     * Offscreen buffer sized to the view and replaced whenever the size changes.
     */
    private var bitmap: Bitmap? = null
    private var canvas: BitmapCanvas? = null

    private val defaultTypeface = Typeface.SANS_SERIF
    private val boldTypeface: Typeface

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Loaded once per instance from the app assets; createFromAsset throws if the font file
        // cannot be found.
        boldTypeface = Typeface.createFromAsset(context.assets, "fonts/PreludeFLF-Bold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        // CLEAR mode resets every pixel to transparent, so text from the previous frame does not
        // remain under the new drawing.
        this.canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // The superclass renders into the offscreen canvas rather than the screen; the !! fails if
        // no size has been set yet.
        super.onDraw(this.canvas!!)
        canvas.drawBitmap(this.bitmap!!, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reallocates only when a dimension changes. Example: going from 300x80 to 300x120 creates
        // a new 300x120 ARGB_8888 bitmap of 144,000 bytes at 4 bytes per pixel.
        if (w != oldw || h != oldh) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            canvas = BitmapCanvas(bitmap!!)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // isEmpty is true for null or zero-length text, so clearing the field brings back the
        // default face at 16dp.
        if (TextUtils.isEmpty(text)) {
            setTypeface(defaultTypeface)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            setTypeface(boldTypeface)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        }
    }

    // Reports touches to the SafeDK brand-safety tracker.
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    // The first branch never runs; measuring always goes to the superclass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Canvas that ignores clipping so the text is drawn unclipped into the bitmap.
    class BitmapCanvas constructor(b: Bitmap) : Canvas(b) {
        /**
         * Only this four-float overload is overridden, and it returns true without calling super;
         * other clipRect variants still clip as usual.
         */
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return true
        }
    }
}
