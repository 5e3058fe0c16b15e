/*
 * Shows a dialog-styled promotion page for a yearly subscription and can open
 * PaintingTaskListActivity once it finishes. initView inflates the layout, routes the close button
 * through onBackPressed and writes preference and sync entries. priceListener is returned from
 * providePriceListener and, when its onPricesLoaded runs, fills the subscribe button text. Intent
 * extras control the page: "from" is the source, "disable_back" blocks back and close, and
 * "launch_task_list_activity" opens the next screen from finish.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.color.by.numbers.dark.skull.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.PromotionConfig as AppConfigUtils
import com.ixvonix.lib.BaseBillingActivity
import com.ixvonix.lib.Analytics as DataSyncManager
import com.ixvonix.lib.SubscriptionPlan as DiscountType
import com.ixvonix.lib.AnalyticsLogger as PreferenceUtils
import com.ixvonix.lib.SkuConfig
import com.ixvonix.lib.SkuInfo
import com.ixvonix.lib.AnalyticsLogger as TypefaceUtils
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class DialogStylePromotionActivity : BaseBillingActivity() {

    // Christmas promotion is active only between Dec 1, 2021 and Jan 6, 2022
    val isChristmasPromo = if (AppConfigUtils.isPromotionEnabled()) {
        // Computed once, when the activity object is built, in the device's default time zone. It
        // is true only if the current instant is strictly after the start and strictly before the
        // end, and it is false without any date check when isPromotionEnabled() returns false.
        val startCal = Calendar.getInstance()
        startCal.set(2021, 11, 1, 0, 0, 0)
        val endCal = Calendar.getInstance()
        endCal.set(2022, 0, 6, 0, 0, 0)
        val now = Date()
        startCal.time.before(now) && now.before(endCal.time)
    } else false

    override fun providePriceListener(): BaseBillingActivity.PriceListener {
        return priceListener
    }

    override fun getSource(): String? {
        return intent?.getStringExtra("from")
    }

    override fun finish() {
        // super.finish() runs first. When the flag is set, the next screen gets every extra of
        // this intent, including the flag and "from", and fades replace the default transition.
        super.finish()

        if (intent.getBooleanExtra("launch_task_list_activity", false)) {
            startActivityTracked(this, Intent(this, PaintingTaskListActivity::class.java).putExtras(intent))
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }

    override fun onRewardGranted(count: Int) {}

    override fun initView() {
        setContentView(R.layout.activity_dialog_style_promotion)
        // The close button goes through onBackPressed, so with "disable_back" set it does nothing.
        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener {
            onBackPressed()
        }

        tvTopTitle = findViewById<AppCompatTextView>(R.id.tv_top_title).apply {
            typeface = TypefaceUtils.loadTypeface(this@DialogStylePromotionActivity, "Exo2-Black.ttf")
            post {
                invalidate()
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow).run {
            typeface = TypefaceUtils.loadTypeface(this@DialogStylePromotionActivity, "Exo2-Black.ttf")
        }

        findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).run {
            setOnClickListener {
            }
        }
        // Must be assigned before priceListener writes to it, because a price callback that
        // arrives before initView would throw on this lateinit field.
        tvSubscribeBtnText = findViewById(R.id.tv_subscribe_button_description)

        PreferenceUtils.putLong(this, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis())
        DataSyncManager.uploadWithDeviceCheck(this, "type_shared_preference")

        // Only the sources "first_open" and "openscreen" set this boolean. Any other source, or
        // none, leaves it untouched.
        if (getSource() == "first_open" || getSource() == "openscreen") {
            PreferenceUtils.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true)
        }
    }

    override fun onBackPressed() {
        if (!intent.getBooleanExtra("disable_back", false)) {
            super.onBackPressed()
        }
    }

    /**
     * activityOnTouch runs first and its result is only the receiver of run. The value returned is
     * super.dispatchTouchEvent's.
     */
    override fun dispatchTouchEvent(me: MotionEvent?) = DetectTouchUtils.activityOnTouch("bolts", me).run {
        super.dispatchTouchEvent(me)
    }

    override fun getPageName(): String {
        return "ChristmasPage"
    }

    companion object {
        const val defaultIndex = 0

        // Starts the activity through SafeDK's ad-click detection
        @JvmStatic
        fun startActivityTracked(context: Context, intent: Intent?) {
            // The log line comes before the null check, so a null intent is logged but nothing
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }
    }

    private lateinit var tvTopTitle: AppCompatTextView
    private lateinit var tvSubscribeBtnText: AppCompatTextView

    /**
     * Initializers run in declaration order, so isChristmasPromo is already set here. The SKU
     * match takes precedence: "39.99usd_year_xmas" picks the 3999 plan even when the flag is
     * false.
     */
    private val discountType = when {
        SkuConfig.getYearlyPromotionSku() == "39.99usd_year_xmas" -> DiscountType.YEARLY_XMAS_DISCOUNT_3999
        isChristmasPromo -> DiscountType.YEARLY_XMAS_DISCOUNT
        else -> DiscountType.YEARLY_DISCOUNT
    }

    private val priceListener = object : BaseBillingActivity.PriceListener() {
        override fun onPricesLoaded(map: HashMap<String, SkuInfo>) {
            // Only "59.99usd_year_discount" is used. Its price and R.string.yearly are joined with
            // no separator, so price P and text Y give "PY", which becomes the argument of
            // dialog_promotion_subscribe_price.
            for ((k, v) in map) {
                when (k) {
                    "59.99usd_year_discount" -> {
                        val price = String.format("%s%s", v.getPrice(), getString(R.string.yearly))
                        tvSubscribeBtnText.text = getString(R.string.dialog_promotion_subscribe_price, price)
                    }
                }
            }
        }
    }

}
