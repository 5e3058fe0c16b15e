/*
 * Builds one daily reward row that inflates layout_daily_rewards_item and fills its icon,
 * description and coin amount from XML attributes, then lets callers change them or show a
 * progress bar. The constructor reads the styled attributes, inflates the children and hides the
 * progress views. It then sends each value through the same public setters callers use later, so a
 * -1 resource id is skipped the same way in both paths. The padding field must be read before
 * setIconForeground runs, and it is only applied when a foreground drawable is set.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.DimensionUtils
import com.ixvonix.lib.SetIconTask
import com.norsalix.art.R.styleable
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.lang.ref.WeakReference

class DailyRewardsItemView : ConstraintLayout {
    private var icon: AppCompatImageView
    private var description: AppCompatTextView
    private var coinsAmount: AppCompatTextView
    private var progressText: AppCompatTextView
    private var progressBar: ProgressBar
    /**
     * Holds the last value passed to setCoinsAmount; the label shows it formatted, and this keeps
     * the raw number.
     */
    var rewardAmount: Int = 0
    private var iconBitmap: WeakReference<Bitmap>? = null
    /**
     * Pixel padding applied to all four sides of the icon by setIconForeground; stays 0 unless the
     * attribute sets it.
     */
    private var padding = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var iconId: Int
        var foregroundId: Int
        var descId: Int
        // This local name shadows the coinsAmount view field, which is why the view is assigned
        // through this.coinsAmount below.
        var coinsAmount: Int

        val typedArray = context.obtainStyledAttributes(attrs, styleable.DailyRewardsItemView)
        try {
            // Styleable indices 0 to 4 are read here; a missing resource id comes back as -1,
            // which each id setter treats as nothing to apply, and a missing integer comes back as
            // 0.
            iconId = typedArray.getResourceId(2, -1)
            foregroundId = typedArray.getResourceId(3, -1)
            padding = typedArray.getInteger(4, 0)
            // Converted by DimensionUtils.toPixels before it is stored, and it has to be set
            // before setIconForeground runs at the end of this block.
            padding = DimensionUtils.toPixels(padding, context)
            descId = typedArray.getResourceId(1, -1)
            coinsAmount = typedArray.getInteger(0, 0)

            LayoutInflater.from(context).inflate(R.layout.layout_daily_rewards_item, this, true)
            icon = findViewById(R.id.iv_icon)
            description = findViewById(R.id.tv_description)
            this.coinsAmount = findViewById(R.id.tv_coins_amount)
            progressText = findViewById(R.id.tv_progress)
            progressBar = findViewById(R.id.progress)

            // Both progress views start hidden; within this class, only showProgress makes them
            // visible.
            progressBar.visibility = View.GONE
            progressText.visibility = View.GONE

            setIcon(iconId)
            setIconForeground(foregroundId)
            setDescriptionText(descId)
            setCoinsAmount(coinsAmount)
        } finally {
            // Recycled in finally, so the TypedArray is released even if inflation or a setter
            // throws.
            typedArray.recycle()
        }
    }

    fun showProgress(progress: Int, total: Int, showHint: Boolean) {
        progressBar.visibility = View.VISIBLE
        progressBar.max = total
        // The bar value is capped at total, while the hint text below shows
        // the uncapped progress. For example, progress 120 of total 100 fills the bar but
        // reads 120 over 100.
        progressBar.progress = if (progress <= total) progress else total
        // With showHint false, only the text is hidden; the bar stays visible with its updated
        // value.
        if (showHint) {
            progressText.visibility = View.VISIBLE
            progressText.text = context.getString(R.string.m_over_n, progress, total)
        } else {
            progressText.visibility = View.GONE
        }
    }

    fun setCoinsAmount(@StringRes coinsAmount: Int) {
        rewardAmount = coinsAmount
        // The label comes from multiply_n with the amount substituted, and rewardAmount is updated
        // first, so the two always match.
        val text = context.getString(R.string.multiply_n, coinsAmount)
        this.coinsAmount.text = text
    }

    fun setDescriptionText(@StringRes id: Int) {
        if (id == -1) {
            return
        }
        description.setText(id)
    }

    fun setIcon(@DrawableRes id: Int) {
        if (id == -1) {
            return
        }
        icon.setImageResource(id)
    }

    fun setIconForeground(@DrawableRes foregroundId: Int) {
        if (foregroundId == -1) {
            return
        }
        // The drawable becomes the icon's background, drawn behind the image, and the padding
        // insets the image inside it.
        icon.background = ResourcesCompat.getDrawable(context.resources, foregroundId, context.theme)
        icon.setPadding(padding, padding, padding, padding)
    }

    fun setDescriptionText(text: Spanned) {
        description.text = text
    }

    fun setIcon(url: String) {
        // Loading is deferred: the task is posted to the icon's message queue with this view, so
        // it runs after the current pass rather than inside this call.
        icon.post(SetIconTask(24, url, this))
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Each touch is reported to DetectTouchUtils first, and the result of the normal dispatch
        // is returned unchanged.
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
