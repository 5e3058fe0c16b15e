/*
 * Sets the Exo2-Black.ttf typeface on each instance; it is loaded through
 * AnalyticsLogger.loadTypeface and shared through a weak reference in the companion object, so
 * instances reuse one Typeface while it is still referenced.
 */
package com.norsalix.art.view

import android.graphics.Typeface
import android.view.MotionEvent
import com.ixvonix.lib.AnalyticsLogger
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.lang.ref.WeakReference

class Exo2BlackTextView : androidx.appcompat.widget.AppCompatTextView {
    /**
     * Delegates to the three-argument constructor, so the init block runs once per instance.
     */
    constructor(context : android.content.Context, attr : android.util.AttributeSet?) : this(
        context,
        attr,
        0
    )

    constructor(context : android.content.Context, attr : android.util.AttributeSet?, defStyleAttr : Int) : super(
        context,
        attr,
        defStyleAttr
    )

    init {
        // Once the weak reference is cleared, get returns null, and the font is loaded again and
        // cached anew.
        val cachedTypeFace = cachedTypeface?.get()
        if (cachedTypeFace != null) {
            typeface = cachedTypeFace
        } else {
            typeface = AnalyticsLogger.loadTypeface(context, "Exo2-Black.ttf")
            cachedTypeface = WeakReference(typeface)
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    companion object {
        /**
         * Shared by all instances and held weakly, so the cached Typeface can be reclaimed once no
         * view holds it.
         */
        var cachedTypeface : WeakReference<Typeface>? = null
    }
}
