/*
 * A ranking banner inflated from layout_ranking_banner. init keeps the title, subtitle, time and
 * background views, and gives the two mask images rounded-corner backgrounds built once from
 * drawable resources. setContent then fills in the texts and loads the banner picture into bgImage
 * with Glide.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.BitmapUtils
import com.ixvonix.lib.DeviceUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class RankingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val bgImage: AppCompatImageView
    val titleText: AppCompatTextView
    val subtitleText: AppCompatTextView
    val updateTimeText: AppCompatTextView
    val timeText: AppCompatTextView

    init{
        LayoutInflater.from(context)
            .inflate(R.layout.layout_ranking_banner, this, true)

        bgImage = findViewById(R.id.iv_bg)
        val iconImage = findViewById<AppCompatImageView>(R.id.iv_icon)
        titleText = findViewById(R.id.tv_title)
        subtitleText = findViewById(R.id.tv_subtitle)
        updateTimeText = findViewById(R.id.tv_update_time)
        timeText = findViewById(R.id.tv_time)
        val maskLeft = findViewById<AppCompatImageView>(R.id.iv_mask_left)
        val maskRight = findViewById<AppCompatImageView>(R.id.iv_mask_right)

        val leftMaskBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ranking_mask_left)
        // The radius is 10 dp converted to pixels; the two Boolean flags are swapped between the
        // left and right masks, so each mask gets different corners rounded.
        val leftMask = BitmapUtils.roundCorners(leftMaskBitmap, DeviceUtils.dpToPx(10f), true, false)
        // The decoded source is recycled as soon as roundCorners returns; only its result is used
        // afterwards.
        leftMaskBitmap.recycle()
        maskLeft.background = BitmapDrawable(resources, leftMask)

        val rightMaskBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ranking_mask_right)
        val rightMask = BitmapUtils.roundCorners(rightMaskBitmap, DeviceUtils.dpToPx(10f), false, true)
        rightMaskBitmap.recycle()
        maskRight.background = BitmapDrawable(resources, rightMask)
    }

    override fun dispatchTouchEvent(
        ev: MotionEvent?
    ): Boolean {
        // Touches are reported to DetectTouchUtils before normal dispatch, whose result is
        // returned as is.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(p0: Int, p1: Int) {

        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(p0, p1)
    }

    /** Shows a ranking: its name, its comment, its banner picture and when it is next updated. */
    fun setContent(title: String, subtitle: String, bannerUrl: String, updateTime: String) {
        titleText.text = title
        subtitleText.text = subtitle
        // updateTime is written to timeText; updateTimeText keeps whatever the layout gave it.
        timeText.text = updateTime
        // With an empty bannerUrl no load starts, so bgImage keeps whatever it showed before.
        if (bannerUrl.isNotEmpty()) {
            com.bumptech.glide.Glide.with(context).load(bannerUrl).into(bgImage)
        }
    }
}
