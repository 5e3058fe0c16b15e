/*
 * Shows one day cell of a check-in calendar: a day label, a reward icon chosen from XML
 * attributes, and a background, caption, icon and pulse animation that depend on status. The
 * constructor reads the counts from styled attributes, inflates the layout, sets the static
 * content and calls refreshState. refreshState derives status from CheckInCalendar's current day
 * and the claimed days stored in shared preferences, and can be called again after either changes.
 * The pulse animator is created lazily, cancelled on detach and restarted on attach.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.CheckInCalendar
import com.ixvonix.lib.DimensionUtils
import com.ixvonix.lib.MathUtils
import com.ixvonix.lib.PulseUpdateListener
import com.norsalix.art.R.styleable
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

@SuppressLint("SetTextI18n")
class CheckInDayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These three are fixed at construction from styled attributes 0, 1 and 2, each defaulting to
     * 0.
     */
    val dayCount: Int
    val hintRewardCount: Int
    val picRewardCount: Int

    private val container: ConstraintLayout
    private val textView: AppCompatTextView
    private val statusIcon: AppCompatImageView
    /**
     * Created on the first refresh that yields status 2, then reused.
     */
    private var animator: ValueAnimator? = null

    /**
     * Assigned only by refreshState, with a value from 0 to 3 that drives every visual branch
     * below.
     */
    var status = defaultStatus
        private set

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val styleArray = context.obtainStyledAttributes(attrs, styleable.CheckInDayView)
        // The try/finally recycles the TypedArray even if a read throws.
        try {
            dayCount = styleArray.getInteger(0, 0)
            hintRewardCount =
                styleArray.getInteger(1, 0)
            picRewardCount =
                styleArray.getInteger(2, 0)
        } finally {
            styleArray.recycle()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.layout_check_in_day, this, true)

        container = view.findViewById(R.id.cl_container)
        val dayText: AppCompatTextView = view.findViewById(R.id.tv_day)
        val rewardIcon: AppCompatImageView = view.findViewById(R.id.iv_reward)
        statusIcon = view.findViewById(R.id.iv_status)
        textView = view.findViewById(R.id.tv_text)

        // content
        dayText.text = StringBuilder("12.").append(dayCount).toString()
        // When both reward kinds are present, the icon's height is also overridden to a pixel
        // value derived from 28 dp.
        if (hintRewardCount > 0 && picRewardCount > 0) {
            val layoutParams: ViewGroup.LayoutParams = rewardIcon.layoutParams
            layoutParams.height = MathUtils.roundToPx(DimensionUtils.dp(28f))
            rewardIcon.layoutParams = layoutParams
        }
        // Both counts positive picks the special image. Otherwise the hint image takes precedence
        // over the picture image, and with neither count positive, resource 0 is passed.
        rewardIcon.setImageResource(
            if (hintRewardCount > 0 && picRewardCount > 0) R.drawable.img_checkin_special
            else if (hintRewardCount > 0) R.drawable.img_checkin_hint
            else if (picRewardCount > 0) R.drawable.img_checkin_pic
            else 0
        )
        // state
        refreshState()
    }

    fun refreshState() {
        val rewardedStatus = CheckInCalendar.rewardCounts
        val checkedDay: Int = CheckInCalendar.day.currentDay(context)
        val pref = context.applicationContext
            .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        // Claimed days are stored as day numbers in string form. A missing key gives an empty set.
        val rewardedDays = HashSet<String>(
            pref.getStringSet("pref2022XmasCheckInDaySet", setOf())!!
        )


        // Order matters: a future day is 3 even if its number is in the claimed set, and for other
        // days being claimed wins over being today. With checkedDay 5, dayCount 7 gives 3;
        // dayCount 5 gives 1 if claimed and 2 otherwise; an unclaimed dayCount 3 gives 0.
        status = if (dayCount > checkedDay) {
            // 尚未到达
            3
        } else {
            if (rewardedDays.contains(dayCount.toString())) {
                // 已领取
                1
            } else if (dayCount == checkedDay) {
                // 当天可签到
                2
            } else {
                // 今日以前未签到，可补签
                0
            }
        }

        container.setBackgroundResource(
            when (status) {
                2 -> R.drawable.img_checkin_checkin
                1 -> R.drawable.img_checkin_claimed
                3 -> R.drawable.img_check_in_unclaimed
                0 -> R.drawable.img_checkin_makeup
                else -> 0
            }
        )

        textView.text = when (status) {
            1 -> context.getString(R.string.day_status_checked_in)
            2 -> context.getString(R.string.day_status_check_in)
            0 -> context.getString(R.string.day_status_makeup)
            3 -> ""
            else -> ""
        }

        textView.setTextColor(
            if (status == 2) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        )

        // Status 2 and status 3 both pass resource 0, so only claimed and makeup days get a status
        // image.
        statusIcon.setImageResource(
            when (status) {
                2 -> 0
                1 -> R.drawable.img_checkin_right
                0 -> R.drawable.img_checkin_video
                else -> 0
            }
        )


        // refreshState may run many times. The null check keeps a single animator, and any other
        // status cancels it.
        if (status == 2) {
            if (animator == null) {
                // Eleven evenly spaced keyframes over 2 seconds. The value holds at 1 for the
                // first half, then swings between 0.9 and 1.06 and settles back at 1, repeating
                // forever; PulseUpdateListener receives each value.
                animator = ValueAnimator.ofFloat(1f, 1f, 1f, 1f, 1f, 1f, 0.9f, 1.06f, 0.9f,1.06f, 1.0f).also {
                    it.repeatCount = ValueAnimator.INFINITE
                    it.duration = 2000L
                    it.addUpdateListener(
                        PulseUpdateListener(this, 2)
                    )
                }
            }
            animator?.start()
        } else {
            animator?.cancel()
        }

    }

    companion object {
        /**
         * Initial value, replaced by refreshState before the constructor returns.
         */
        const val defaultStatus = 0
    }

    /**
     * Each touch event is first reported to SafeDK's touch detection, then dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the pulse after a detach cancelled it. A null animator makes the comparison
        // false, so views with other statuses are skipped.
        if (status == 2 && animator?.isStarted == false) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animation from continuing to update the view after it leaves the
        // window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
