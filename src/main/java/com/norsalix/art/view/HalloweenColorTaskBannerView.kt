/*
 * A transparent card banner that shows hint and picture counts as formatted text. It is visible
 * only if HalloweenActivityInterval reports the colour-task interval at the moment the banner is
 * constructed.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.color.by.numbers.dark.skull.R
import com.norsalix.art.model.HalloweenActivityInterval
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class HalloweenColorTaskBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val hintCountView: TextView
    private val picsCountView: TextView

    init {
        // Attaching to this card makes the inflated layout its child, so the findViewById calls
        // below can find the two count views.
        LayoutInflater.from(context).inflate(R.layout.halloween_color_task_banner_view,
            this,
            true)
        hintCountView = findViewById(R.id.hint_count)
        picsCountView = findViewById(R.id.pic_count)
        // Replaces the card's own background colour so that only the inflated content is drawn.
        background = ColorDrawable(Color.TRANSPARENT)
        // Checked only once, here; later changes to the interval do not show or hide a banner that
        // already exists.
        visibility =
            if (!HalloweenActivityInterval.isInHalloweenColorTaskInterval) View.GONE else View.VISIBLE
    }

    fun setHintCount(count: Int) {
        // Both setters format their count through the same multiply_n string, so the hint and
        // picture counts look alike.
        hintCountView.text = context.getString(R.string.multiply_n, count)
    }

    fun setPicsCount(count: Int) {
        picsCountView.text = context.getString(R.string.multiply_n, count)
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Each touch is reported to DetectTouchUtils and then dispatched as usual.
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

}
