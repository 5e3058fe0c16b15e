/*
 * A looping Lottie entrance animation whose size comes from the app flavour, not from its layout
 * parameters. Construction sets up looping, loads the asset and computes a festival flag from
 * today's date and the flavour. setEnable and setShowing later overwrite the flags it holds.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.AppFlavor
import com.ixvonix.lib.DeviceUtils as DisplayUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Calendar
import kotlin.math.roundToInt

class FestivalEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LottieAnimationView(
    context, attrs, defStyleAttr
) {
    /**
     * Computed on the first measure and then kept: 125 dp for the three entrance flavours checked
     * here and 80 dp otherwise, rounded to whole pixels.
     */
    private val measureWidth =
        lazy {
            if (AppFlavor.isWideEntranceFlavor() || AppFlavor.isTallEntranceFlavor() || AppFlavor.isLargeEntranceFlavor()) DisplayUtils.dpToPx(125f).roundToInt()
            else DisplayUtils.dpToPx(80f).roundToInt()
        }
    private val measureHeight =
        lazy {
            // Uses the same flavour test as the width, giving 137 by 125 dp for those flavours, so
            // the large variant is not square.
            if (AppFlavor.isWideEntranceFlavor() || AppFlavor.isTallEntranceFlavor() || AppFlavor.isLargeEntranceFlavor()) DisplayUtils.dpToPx(137f).roundToInt()
            else DisplayUtils.dpToPx(80f).roundToInt()
        }

    private var festivalActive = false
    private var showing = false

    init {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        setCacheComposition(true)
        setAnimation("check_in_entrance.json")
        val todayDate = Calendar.getInstance()
        val todayYear = todayDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so adding 1 makes December compare as 12.
        val todayMonth = todayDate[Calendar.MONTH] + 1
        val todayDay = todayDate[Calendar.DAY_OF_MONTH]
        // This is true only on the first 25 days of the month and year written here, and only for
        // one of the listed flavours. Any other day or flavour leaves it false until setEnable
        // changes it.
        festivalActive =
            todayYear == 2022 && todayMonth == 12 && todayDay <= 25 && (AppFlavor.isHolidayFlavor() || AppFlavor.isWideEntranceFlavor() || AppFlavor.isSeasonalFlavor()
                    || AppFlavor.isTallEntranceFlavor() || AppFlavor.isLargeEntranceFlavor() || AppFlavor.isEventFlavor() || AppFlavor.isFestiveFlavor())

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so Lottie completes its own measuring. Its result is then replaced by
        // the fixed size, whatever the measure specs asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth.value, measureHeight.value)
    }

    fun setEnable(enable: Boolean) {
        festivalActive = enable
    }

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // The event is passed to DetectTouchUtils first. The return value still comes from normal
        // dispatch, so this reporting does not change how the touch is handled.
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

}
