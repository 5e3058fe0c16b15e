/*
 * A ViewPager whose swiping can be switched off through pageScrollEnabled, and which declines all
 * touches while it has no adapter or an empty one. Intercept and touch handling apply the same
 * gate before delegating to ViewPager.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var pageScrollEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With no pages, the event is refused without calling ViewPager. When paging is disabled,
        // the && short-circuits, so super is skipped and no drag begins; children and parents keep
        // the gesture.
        return if (this.adapter == null || (this.adapter?.count ?: 0) == 0) {
            false
        } else {
            pageScrollEnabled && super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.adapter == null || (this.adapter?.count ?: 0) == 0) {
            false
        } else {
            pageScrollEnabled && super.onTouchEvent(ev)
        }
    }

    /**
     * Each touch event is reported to SafeDK's touch detection before normal dispatch.
     */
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
