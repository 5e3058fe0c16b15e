/*
 * Builds a store plan card from XML attributes. It reads the icon, title parts, hint count,
 * background and button attributes, then picks a layout and inflates it into itself. It binds the
 * child views and fills them in. After construction, the public setters let callers override the
 * icon, colors, background, tag image and promotion button background. A resource id of 0 is
 * skipped by every setter except setTag, which hides the sale view instead. The typed array is
 * recycled in a finally block, so it is released even if inflation or a lookup throws.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.LayoutRes
import com.ixvonix.lib.SkinManager
import com.ixvonix.lib.StringResources
import com.ixvonix.lib.StyleableRes
import com.norsalix.art.activity.BillingActivity

/**
 * Whichever layout is inflated must contain iv_icon, tv_title, tv_action and iv_bg, because these
 * are bound to non-null fields.
 */
class HalloweenPromotionStoreHintsPlanView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private val iconView: AppCompatImageView
    private val titleView: AppCompatTextView
    private val actionView: AppCompatTextView
    private val backgroundView: AppCompatImageView
    /**
     * Nullable, so a layout without these views leaves the field null. Every use goes through a
     * safe call.
     */
    private val saleView: AppCompatImageView?
    private val christmasActionView: View?
    private val promotionActionView: View?

    init {
        val tta =
            context.obtainStyledAttributes(
                attributeSet,
                StyleableRes.HalloweenPromotionStoreHintsPlanView
            )
        try {
            val iconResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_icon,
                    0
                )
            val boldTitleResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_bold_title,
                    0
                )
            val hintCount =
                tta.getString(StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_count)
            val titleResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_title,
                    0
                )
            val isUnlimited =
                tta.getBoolean(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_is_unlimited_hints,
                    false
                )
            val isCoupons =
                tta.getBoolean(StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_coupon_bg, false)
            val backgroundResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_bg,
                    0
                )
            val actionBtnResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_button_bg,
                    0
                )
            // The title is the bold part, then the plain part, then the count, joined with no
            // separator. For example, bold "Hints" with count "50" gives "Hints x50", or "Hints X
            // 50" when unlimited.
            val titleStrBuilder = StringBuilder()
            if (boldTitleResId != 0) {
                titleStrBuilder.append(context.getString(boldTitleResId))
            }
            if (titleResId != 0) {
                titleStrBuilder.append(context.getString(titleResId))
            }
            // Without a count attribute no separator is added. The unlimited flag only changes the
            // spacing and case of the separator.
            if (hintCount != null) {
                if (isUnlimited) {
                    titleStrBuilder.append(" X ")
                } else {
                    titleStrBuilder.append(" x")
                }
                titleStrBuilder.append(hintCount)
            }
            val actionTextResId =
                tta.getResourceId(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_action,
                    0
                )
            val isLarge =
                tta.getBoolean(
                    StyleableRes.HalloweenPromotionStoreHintsPlanView_halloween_hint_large_layout,
                    false
                )
            // Debug builds choose between the coupon and hints test cards and ignore isLarge.
            // Other builds choose the large or normal Halloween card and ignore isCoupons.
            val layoutResId =
                if (BillingActivity.isDebugBuild) {
                    if (isCoupons) {
                        LayoutRes.layout_promotion_store_coupons_plan_card_test
                    } else {
                        if (FeatureFlags.enableSkin) {
                            SkinManager.instance.hasSkin()
                        }
                        LayoutRes.layout_promotion_store_hints_plan_card_test
                    }
                } else {
                    if (isLarge) {
                        LayoutRes.layout_halloween_promotion_store_hints_plan_large
                    } else {
                        LayoutRes.layout_halloween_promotion_store_hints_plan
                    }
                }
            // Attaching to this view makes the inflated children searchable by the findViewById
            // calls below.
            LayoutInflater.from(context).inflate(layoutResId, this, true)

            iconView = findViewById(ResourceIds.iv_icon)
            titleView = findViewById(ResourceIds.tv_title)
            actionView = findViewById(ResourceIds.tv_action)
            backgroundView = findViewById(ResourceIds.iv_bg)
            saleView = findViewById(ResourceIds.iv_sale)
            christmasActionView = findViewById(ResourceIds.christmas_promotion_store_btn_hint_action)
            // A custom background also pushes the title down 3dp, added to whatever top margin the
            // layout already gives it.
            if (backgroundResId != 0) {
                backgroundView.setBackgroundResource(backgroundResId)
                val mLayoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                mLayoutParams.topMargin += DeviceUtils.dpToPx(3f).toInt()
                titleView.layoutParams = mLayoutParams
            }
            // Compares the resolved strings, not the ids. Any bold title whose text matches the
            // unlimited title shows the sale badge.
            if (boldTitleResId != 0 && context.getString(boldTitleResId) == context.getString(StringResources.christmas_promotion_store_btn_hint_title_unlimited)) {
                saleView?.visibility = View.VISIBLE
            }
            // The button background from XML goes to the christmas action view. The promotion
            // action view is styled only through setHintActionResource.
            if (actionBtnResId != 0) {
                christmasActionView?.setBackgroundResource(actionBtnResId)
            }
            titleView.text = titleStrBuilder.toString()
            promotionActionView = findViewById(ResourceIds.promotion_store_btn_hint_action)
            // Both calls keep the layout's own icon and action text when the attribute is missing
            // and therefore 0.
            setIcon(iconResId)
            setAction(actionTextResId)
        } finally {
            tta.recycle()
        }
    }

    fun setHintActionResource(actionBtnResId: Int) {
        if (actionBtnResId != 0) promotionActionView?.setBackgroundResource(actionBtnResId)
    }

    /**
     * A non-zero id replaces the sale image. Zero hides the sale view entirely. Nothing happens
     * when the layout has no iv_sale.
     */
    fun setTag(tagResId: Int) {
        saleView?.let {
            if (tagResId != 0) {
                it.setImageResource(tagResId)
            } else it.visibility = View.GONE
        }
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        if (iconResId != 0) {
            iconView.setImageResource(iconResId)
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through resources before
     * applying it.
     */
    fun setTitleTextColor(titleColor: Int) {
        if (titleColor != 0) {
            val titleTextColor: Int = resources.getColor(titleColor)
            titleView.setTextColor(titleTextColor)
        }
    }

    /**
     * Applies the same resolved color to the action text and to tv_uh_original_price, so the
     * layout must contain that view too.
     */
    fun setTextColor(textColor: Int) {
        if (textColor != 0) {
            val actionTextColor: Int = resources.getColor(textColor)
            actionView.setTextColor(actionTextColor)
            findViewById<TextView>(ResourceIds.tv_uh_original_price).setTextColor(
                resources.getColor(
                    textColor
                )
            )
        }
    }

    private fun setAction(@StringRes actionResId: Int) {
        if (actionResId != 0) {
            actionView.setText(actionResId)
        }
    }

    /**
     * Unlike the XML background in init, this does not shift the title's top margin.
     */
    fun setBackground(backgroundResId: Int) {
        if (backgroundResId != 0) {
            backgroundView.setBackgroundResource(backgroundResId)
        }
    }
}
