/*
 * Shows one day cell of an Easter check-in calendar, deriving a status from its month and day, the
 * current date and a set of checked-in dates stored in the misc_prefs shared preferences. refresh
 * computes that status and then drives the background, the ad image, the label text and colour,
 * and the today animation from it. The constructor calls refresh once after finding the child
 * views, and it has to be called again whenever the stored set or the date changes. Dates are
 * keyed as month_day strings through the date property, and clicks go to a FollowingClickListener
 * attached to the view.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.FollowingClickListener
import com.ixvonix.lib.PrefsUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Calendar

class EasterCheckInDayView : ConstraintLayout {
    /**
     * One-based calendar month, compared in refresh against Calendar.MONTH plus one; it defaults
     * to 3 and day defaults to 1.
     */
    var month: Int = 3
        private set
    var day: Int = 1
        private set
    private val container: ConstraintLayout
    private val adImage: AppCompatImageView
    private val textView: AppCompatTextView

    /**
     * 0.可补签
     * 1.已签到
     * 2.立即签到
     * 3.待开启
     */
    var status: Int = 0
        private set
    private val todayAnimation: LottieAnimationView
    var listener: OnCheckInListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_easter_check_in_day, this, true)
        container = findViewById<ConstraintLayout>(R.id.cl_container)!!
        adImage = findViewById<AppCompatImageView>(R.id.iv_ad)!!
        textView = findViewById<AppCompatTextView>(R.id.tv_text)!!
        todayAnimation = findViewById<LottieAnimationView>(R.id.lottie_today)!!
        refresh()
        setOnClickListener(FollowingClickListener(this, 25))
    }
    fun refresh() {
        // Calendar.MONTH is zero-based, so 1 is added to match month; only month and day are
        // compared, never the year.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        val numPrefs = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val set = PrefsUtils.getStringSet(numPrefs, "pref2024EasterCheckInDateSet")
        val checkInDateSet = HashSet(set)

        // Future days get 3 whatever the stored set holds; for past and current days a stored date
        // wins, then today gets 2 and any other past day 0. For example, on April 5 a 3_1 cell
        // missing from the set gives 0, and a 4_10 cell gives 3.
        status = if (month > currentMonth) {
            3
        } else if (month == currentMonth && day > currentDay) {
            3
        } else {
            if (checkInDateSet.contains(date)) {
                1
            } else {
                if (month == currentMonth && day == currentDay) {
                    2
                } else {
                    0
                }
            }
        }

        // Status 2 maps to 0, and setBackgroundResource(0) removes the container background.
        val bgRes: Int = when (status) {
            0 -> R.drawable.btn_easter_normal
            1 -> R.drawable.btn_easter_cheched_in
            2 -> {
                0
            }
            3 -> R.drawable.btn_easter_normal
            else -> {
                0
            }
        }
        container.setBackgroundResource(bgRes)


        // The ad image is shown only for status 0.
        adImage.visibility = if (status == 0) View.VISIBLE else View.GONE
        textView.text = when (status) {
            0 -> {
                context.getString(R.string.day_status_makeup)
            }
            1 -> {
                context.getString(R.string.day_status_checked_in)
            }
            2 -> {
                context.getString(R.string.day_status_check_in)
            }
            3 -> {
                // Status 3 shows the date itself; for example, month 4 and day 10 are formatted
                // through m_over_n.
                context.getString(R.string.m_over_n, month, day)
            }
            else -> {
                ""
            }
        }
        textView.setTextColor(when (status) {
            0 -> {
                Color.parseColor("#FA6766")
            }
            1 -> {
                Color.parseColor("#D56E00")
            }
            2 -> {
                Color.WHITE
            }
            3 -> {
                Color.parseColor("#629B96")
            }
            else -> {
                Color.BLACK
            }
        })

        // Cancelling for every other status stops an animation left running by an earlier refresh
        // once the day is no longer today.
        if (status == 2) {
            todayAnimation.visibility = View.VISIBLE
            todayAnimation.playAnimation()
        } else {
            todayAnimation.visibility = View.GONE
            todayAnimation.cancelAnimation()
        }
    }

    /**
     * Key format used by the stored set; for example, month 3 and day 1 give 3_1, and refresh
     * checks membership with it.
     */
    val date: String
        get() = "${month}_${day}"

    interface OnCheckInListener {
        fun onCheckIn(v: EasterCheckInDayView, isAD: Boolean)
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
        const val defaultFlag : Int = 0
    }

}
