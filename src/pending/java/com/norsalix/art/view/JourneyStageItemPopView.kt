/*
 * A stage pop-up card that shows a JourneyStageInfo: title, start time, progress against the total
 * count, a stage background and a button that follows the lock flag. Assigning journeyStageInfo
 * re-binds all of these through refresh. The preview image is loaded with Glide only when the view
 * becomes visible. A styled attribute read at construction decides whether extra top padding is
 * added.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.JourneyStageInfo
import com.norsalix.art.R.styleable
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.math.roundToInt

class JourneyStageItemPopView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(mContext, attrs, defStyle) {

    private val stagePreviewView: AppCompatImageView
    private val titleView: AppCompatTextView
    private val progressTextView: AppCompatTextView
    private val progressBar: ProgressBar
    private val startTimeView: AppCompatTextView
    private val buttonView: AppCompatTextView

    /**
     * The initial null is stored without running the setter, so refresh is not called during
     * construction.
     */
    var journeyStageInfo: JourneyStageInfo? = null
        set(journeyStageInfo) {
            field = journeyStageInfo
            refresh()
        }

    private fun setStage(stage: Int) {
        // Stages 1 to 5 pick a themed background. Any other value gives 0, which clears the
        // background.
        val theme = when (stage) {
            1 -> R.drawable.img_pop_theme1
            2 -> R.drawable.img_pop_theme2
            3 -> R.drawable.img_pop_theme3
            4 -> R.drawable.img_pop_theme4
            5 -> R.drawable.img_pop_theme5
            else -> 0
        }
        setBackgroundResource(theme)
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
        // Reads max back from the bar, which is why refresh sets max before calling this. For
        // example, progress 3 with a total of 10 fills the string with 3 and 10.
        progressTextView.text = context.getString(R.string.m_over_n, progress, progressBar.max)
    }

    fun refresh() {
        // With no info bound, nothing is changed and the previous content stays.
        val journeyStageInfo = journeyStageInfo ?: return
        titleView.text = journeyStageInfo.title
        // Set before setProgress so the bar does not clamp the new progress to an old max and the
        // text shows the right total.
        progressBar.max = journeyStageInfo.totalCount
        startTimeView.text = context.getString(R.string.start_time, journeyStageInfo.startTime)
        setStage(journeyStageInfo.stage)
        journeyStageInfo.apply {
            setProgress(this.getProgress(context))
        }
        // A null locked value counts as unlocked. Text-size unit 1 is TypedValue.COMPLEX_UNIT_DIP,
        // so the two sizes are 12 and 18 dp.
        if (this.journeyStageInfo?.locked?.value == true) {
            buttonView.isEnabled = false
            buttonView.text = context.getString(R.string.unlock)
            buttonView.setTextSize(1, 12F)
        } else {
            buttonView.isEnabled = true
            buttonView.text = context.getString(R.string.christmas_promotion_store_btn_hint_action_ad)
            buttonView.setTextSize(1, 18F)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Runs for visibility changes of this view or any ancestor, so the preview is requested
        // again each time it becomes visible. The context check keeps Glide from starting on a
        // context that ContextUtils reports as invalid.
        if (visibility == VISIBLE) {
            journeyStageInfo?.let { stage ->
                if (ContextUtils.isContextValid(context)){
                    Glide.with(context).load(stage.previewUrl).into(stagePreviewView)
                }
            }
        }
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
        val typeArray = mContext.obtainStyledAttributes(attrs,
            styleable.JourneyStageItemPopView)
        // Reads index 0 of the JourneyStageItemPopView styleable, defaulting to 0. The TypedArray
        // is recycled right after because only this value is needed.
        val type = typeArray.getInt(0, 0)
        typeArray.recycle()
        LayoutInflater.from(mContext).inflate(R.layout.view_journey_stage_pop_item, this, true)
        // Type 1 adds 6 dp of top padding; other types leave the padding unchanged.
        if (type == 1) {
            setPaddingRelative(0, DisplayUtils.dpToPx(6f).roundToInt(), 0, 0)
        }
        stagePreviewView = findViewById(R.id.iv_stage_preview)
        titleView = findViewById(R.id.tv_title)
        progressTextView = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.pb_complete_progress)
        startTimeView = findViewById(R.id.tv_start_time)
        buttonView = findViewById(R.id.tv_button)
    }
}
