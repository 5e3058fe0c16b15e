/*
 * Builds a promotion store card from XML attributes. It reads an icon, title parts, content text,
 * action text and a size flag, picks one of three layouts, inflates it into itself, then fills in
 * the title, icon and action. The public setters change the inner backgrounds and icon afterwards.
 * Each setter ignores Resources.ID_NULL, so an unset value leaves the layout's own drawable in
 * place.
 */
package com.norsalix.art.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.PlatformChecks
import com.ixvonix.lib.RuntimeFlags
import com.norsalix.art.R.styleable
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ChristmasPromotionStoreHintsPlanView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs) {

    val iconView: AppCompatImageView
    val actionText: AppCompatTextView
    val backgroundView: AppCompatImageView
    val hintActionView: View

    /**
     * Set from attribute 4. It only chooses between the plain and large layouts when the card
     * layout is not selected.
     */
    private var large = false

    /**
     * This takes an Int, so it does not replace View.setBackground(Drawable); it sets a resource
     * on the inner background image view, not on this layout.
     */
    fun setBackground(resId: Int) {
        if (resId != Resources.ID_NULL) {
            backgroundView.setBackgroundResource(resId)
        }
    }

    fun setHintActionResource(resId: Int) {
        if (resId != Resources.ID_NULL) {
            hintActionView.setBackgroundResource(resId)
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        if (resId != Resources.ID_NULL) {
            iconView.setImageResource(resId)
        }
    }

    /**
     * Private: the action text is set only from attribute 0 during init.
     */
    private fun setAction(@StringRes textId: Int) {
        if (textId != Resources.ID_NULL) {
            this.actionText.setText(textId)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val styleArray =
            context.obtainStyledAttributes(attrs, styleable.ChristmasPromotionStoreHintsPlanView)
        try {
            val iconRes =
                styleArray.getResourceId(3, Resources.ID_NULL)
            val titleRes =
                styleArray.getResourceId(1, Resources.ID_NULL)
            val content = styleArray.getString(2)
            val noTitleRes =
                styleArray.getResourceId(5, Resources.ID_NULL)
            // The title joins attribute 1, then attribute 5, then " x " plus the content from
            // attribute 2 when present. Title "Hints" with content "10" gives "Hints x 10", while
            // content alone gives " x 10".
            val titleStr = StringBuilder()
            if (titleRes != Resources.ID_NULL) {
                titleStr.append(context.getString(titleRes))
            }
            if (noTitleRes != Resources.ID_NULL) {
                titleStr.append(context.getString(noTitleRes))
            }
            if (content != null) {
                titleStr.append(" x ")
                titleStr.append(content)
            }
            val actionTextRes = styleArray.getResourceId(
                0, Resources.ID_NULL
            )
            large = styleArray.getBoolean(
                4, false
            )
            // && binds tighter than ||, so the test is Tango or Foxtrot or (Uniform and
            // RuntimeFlags.enabled). If any of these holds, the card layout is used and large is
            // ignored.
            val layout =
                if (PlatformChecks.checkTango() || PlatformChecks.checkFoxtrot() || PlatformChecks.checkUniform() && RuntimeFlags.enabled) {
                    R.layout.layout_christmas_promotion_store_hints_plan_card
                } else {
                    if (large) {
                        R.layout.layout_christmas_promotion_store_hints_plan_large
                    } else {
                        R.layout.layout_christmas_promotion_store_hints_plan
                    }
                }
            // Because attachToRoot is true, the returned root is this view, and the lookups below
            // search its inflated children.
            val root = LayoutInflater.from(context).inflate(layout, this, true)
            iconView = root.findViewById(R.id.iv_icon)
            val titleView: TextView = root.findViewById(R.id.tv_title)
            this.actionText = root.findViewById(R.id.tv_action)
            backgroundView = root.findViewById(R.id.iv_bg)
            // All three layouts must contain these ids, since the fields hold non-null views.
            hintActionView = root.findViewById(R.id.christmas_promotion_store_btn_hint_action)

            // Content is applied inside the try, so the TypedArray is recycled only after every
            // value has been used.
            titleView.text = titleStr.toString()
            setIcon(iconRes)
            setAction(actionTextRes)
        } finally {
            styleArray.recycle()
        }
    }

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
