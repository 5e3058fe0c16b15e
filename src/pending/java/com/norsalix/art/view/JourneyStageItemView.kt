/*
 * A journey stage tile that shows a stage icon, a progress icon for 0 to 6 steps, a lock icon and
 * a title. Setting journeyStageInfo calls refresh, which picks the icons and switches between the
 * lock and stage visibility. The title text is set separately through setStageTitle, and the
 * selection animation view is exposed for callers to drive.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.JourneyStageInfo
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class JourneyStageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, unlike the other child views, so code outside this class can control the selection
     * animation.
     */
    val selectAnimationView: LottieAnimationView
    private val lockIconView: AppCompatImageView
    private val stageIconView: AppCompatImageView
    private val progressIconView: AppCompatImageView
    private val stageTitleView: TextView

    /**
     * The null initializer bypasses the setter, so refresh first runs when a value is assigned.
     */
    var journeyStageInfo: JourneyStageInfo? = null
        set(journeyStageInfo) {
            field = journeyStageInfo
            refresh()
        }

    private fun setStage(stage: Int) {
        // Stages outside 1 to 5 map to 0, which clears the stage icon.
        val theme = when (stage) {
            1 -> R.drawable.ic_journey_theme1
            2 -> R.drawable.ic_journey_theme2
            3 -> R.drawable.ic_journey_theme3
            4 -> R.drawable.ic_journey_theme4
            5 -> R.drawable.ic_journey_theme5
            else -> 0
        }
        stageIconView.setImageResource(theme)
    }

    private fun setProgress(progress: Int) {
        // Progress 0 to 6 selects one icon per step. A value such as 7 or -1 gives 0, which leaves
        // the progress icon empty.
        val resId = when (progress) {
            0 -> R.drawable.ic_journey_start_0
            1 -> R.drawable.ic_journey_start_1
            2 -> R.drawable.ic_journey_start_2
            3 -> R.drawable.ic_journey_start_3
            4 -> R.drawable.ic_journey_start_4
            5 -> R.drawable.ic_journey_start_5
            6 -> R.drawable.ic_journey_start_6
            else -> 0
        }
        progressIconView.setImageResource(resId)
    }

    fun refresh() {
        // The title is made visible even when no info is bound; in that case every other child
        // keeps its current state.
        stageTitleView.visibility = VISIBLE
        journeyStageInfo?.apply {
            setStage(stage)
            setProgress(getProgress(context))
            if (locked.value) {
                //加锁
                lockIconView.visibility = VISIBLE
                // INVISIBLE keeps the stage icon's space in the layout, while GONE on the progress
                // icon removes it from the layout entirely.
                stageIconView.visibility = INVISIBLE
                progressIconView.visibility = GONE
            } else {
                //不加锁
                lockIconView.visibility = GONE
                stageIconView.visibility = VISIBLE
                progressIconView.visibility = VISIBLE
            }
        }
    }

    fun setStageTitle(text:String) {
        stageTitleView.text = text
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        // The layout is inflated into this view before the lookups, so the child fields can be
        // assigned here.
        LayoutInflater.from(context).inflate(R.layout.view_journey_stage_item, this, true)
        selectAnimationView = findViewById(R.id.lav_select)
        lockIconView = findViewById(R.id.iv_lock)
        stageIconView = findViewById(R.id.iv_stage)
        progressIconView = findViewById(R.id.iv_progress)
        stageTitleView = findViewById(R.id.tv_journey_stage)
    }
}
