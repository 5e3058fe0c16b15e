/*
 * Builds a settings row that shows an image with an optional check mark, configured from XML
 * attributes. The constructor inflates a layout into this view, finds both images, then reads the
 * drawable, the checked flag and the skin value from the styled attributes. Afterwards callers can
 * only toggle the check mark, while skin stays fixed from outside.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.norsalix.art.R.styleable
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class SettingsSkinItem : ConstraintLayout {
    private val metaphorImage: AppCompatImageView
    private val checkedImage: AppCompatImageView

    /**
     * Read once from XML in the constructor and 0 when the attribute is absent; the private setter
     * means no caller outside this class can change it.
     */
    var skin: Int = 0
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_settings_highlight_area_item, this, true)
        metaphorImage = findViewById<AppCompatImageView>(R.id.iv_metaphor)!!
        checkedImage = findViewById<AppCompatImageView>(R.id.iv_checked)!!

        // The integer arguments below are positions in the styleable array: index 0 is read as the
        // checked flag, 1 as the drawable and 2 as the skin value.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.SettingsSkinItem)
        setMetaphor(typedArray.getResourceId(
            1, R.drawable.icon_settings_highlight_area_gray))
        setChecked(typedArray.getBoolean(0, false))
        skin = typedArray.getInteger(2, 0)
        // Recycling returns the TypedArray for reuse, so every read from it has to happen before
        // this call.
        typedArray.recycle()
    }

    /**
     * Two-argument form used by XML inflation; it passes 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setMetaphor(@DrawableRes metaphorId: Int) {
        metaphorImage.setImageResource(metaphorId)
    }

    fun setChecked(checked: Boolean) {
        // GONE rather than INVISIBLE, so a hidden check mark takes no space in the layout.
        checkedImage.visibility = if (checked) View.VISIBLE else View.GONE
    }

    // Reports touches to the SafeDK brand-safety tracker.
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    // The first branch never runs; measuring always goes to the superclass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
