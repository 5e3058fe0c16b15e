package com.ixvonix.lib

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.norsalix.art.activity.ChristmasPromotionStoreActivity

/** The Christmas store's buttons by kind: 0 closes the store, 1 opens the terms of service. */
class StoreButtonClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.onCloseStore()
            activity.finish()
        } else {
            activity.openTermsOfService()
        }
    }
}

/** The Christmas store's privacy policy link (kind 3). */
class PolicyLinkClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openPrivacyPolicy()
    }
}

/** Selects the weekly plan (kind 5). */
class WeeklyPlanClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.updatePlanSelection(SubscriptionPlan.WEEKLY)
    }
}

/** Selects the yearly plan of the build's variant (kind 4). */
class YearlyPlanClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.updatePlanSelection(
            when {
                AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled -> SubscriptionPlan.YEARLY_DISCOUNT_TEST
                AppVariant.isDiscountVariant() -> SubscriptionPlan.YEARLY_DISCOUNT
                else -> SubscriptionPlan.YEARLY
            }
        )
    }
}

/** Selects the monthly plan of the build's variant (kind 5). */
class MonthlyPlanClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.updatePlanSelection(
            when {
                AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled -> SubscriptionPlan.MONTHLY_DISCOUNT_TEST
                AppVariant.isDiscountVariant() -> SubscriptionPlan.MONTHLY_DISCOUNT
                else -> SubscriptionPlan.MONTHLY
            }
        )
    }
}

/** Buys the selected plan (kind 7). */
class SubscribeClickListener(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.subscribe(activity.currentPlan)
    }
}

/**
 * Sizes the store's title once it is laid out (kind 8): the height keeps a width-to-height ratio
 * of 3.18, so a width of 636 gives a height of 200.
 */
class TopTitleRunnable(private val activity: ChristmasPromotionStoreActivity, private val kind: Int) : Runnable {
    override fun run() {
        val title = activity.tvTopTitle
        title.layoutParams.height = (title.measuredWidth / 3.18f).toInt()
        title.requestLayout()
    }
}

/** Swallows every touch (kind 0), so the views under a loading overlay can't be tapped. */
class ConsumeTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
