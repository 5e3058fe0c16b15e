/*
 * Shows a dialog-styled store with a weekly subscription, hint packs and ad removal, each row
 * priced from billing data. initView binds every view by name through getIdentifier and gives each
 * product row to setupPurchaseButton with its SKU and product type. priceListener then writes
 * prices into the text fields that were bound. Intent extras control the source, back handling and
 * opening PaintingTaskListActivity after finish.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.BaseBillingActivity
import com.ixvonix.lib.SkuConfig
import com.ixvonix.lib.SkuInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import java.util.HashMap

class DialogStylePromotionStoreActivity : BaseBillingActivity() {

    override fun providePriceListener(): BaseBillingActivity.PriceListener {
        return priceListener
    }

    override fun getSource(): String? {
        return intent?.getStringExtra("from")
    }

    override fun finish() {
        super.finish()

        // After finishing, and when the flag extra is set, this starts the task list with every
        // extra copied onto the new intent.
        if (intent.getBooleanExtra("launch_task_list_activity", false)) {
            startActivityTracked(this, Intent(this, PaintingTaskListActivity::class.java).putExtras(intent))
        }
    }

    override fun onRewardGranted(count: Int) {}
    /**
     * Each view field stays null until initView runs. Every later use goes through ?., so a view
     * that was never found is simply skipped.
     */
    private var weekSubscriptionPrice: AppCompatTextView? = null
    private var hints12Price: AppCompatTextView? = null
    private var hints50Price: AppCompatTextView? = null
    private var unlimitedHintsPrice: AppCompatTextView? = null
    private var removeAdPrice: AppCompatTextView? = null
    private var closeButton: AppCompatImageView? = null
    private var termsOfServiceText: AppCompatTextView? = null
    private var privacyPolicyText: AppCompatTextView? = null
    private var subscriptionLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var hint12Layout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var hint50Layout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var unlimitedHintLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var hintByAdLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var removeAdsLayout: androidx.constraintlayout.widget.ConstraintLayout? = null

    override fun initView() {
        setContentView(R.layout.activity_dialog_style_promotion_store)

        // getIdentifier returns 0 when no id of that name exists in this package. The nullable
        // fields let such a lookup come back empty without failing.
        subscriptionLayout = findViewById<androidx.constraintlayout.widget.ConstraintLayout?>(resources.getIdentifier("cl_subscription", "id", packageName))
        hint12Layout = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(resources.getIdentifier("cl_12_hint", "id", packageName))
        hint50Layout = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(resources.getIdentifier("cl_50_hint", "id", packageName))
        unlimitedHintLayout = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(resources.getIdentifier(
            "cl_unlimited_hint", "id", packageName))
        hintByAdLayout = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(resources.getIdentifier("cl_hint_by_ad", "id", packageName))
        removeAdsLayout = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(resources.getIdentifier("cl_remove_ads", "id", packageName))
        weekSubscriptionPrice = findViewById<AppCompatTextView?>(resources.getIdentifier(
            "tv_week_subscription_price","id", packageName))
        hints12Price = findViewById<AppCompatTextView?>(resources.getIdentifier("tv_12_hints_price","id", packageName))
        hints50Price = findViewById<AppCompatTextView?>(resources.getIdentifier("tv_50_hints_price","id", packageName))
        unlimitedHintsPrice = findViewById<AppCompatTextView?>(resources.getIdentifier(
            "tv_unlimited_hints_price","id", packageName))
        removeAdPrice = findViewById<AppCompatTextView?>(resources.getIdentifier("tv_remove_ad_price","id", packageName))
        closeButton = findViewById<AppCompatImageView?>(resources.getIdentifier("iv_close_btn","id", packageName))
        termsOfServiceText = findViewById<AppCompatTextView>(resources.getIdentifier("tv_terms_of_service", "id", packageName))
        privacyPolicyText = findViewById<AppCompatTextView>(resources.getIdentifier("tv_private_policy", "id", packageName))

        // Closing goes through onBackPressed, so "disable_back" also disables this button.
        closeButton?.setOnClickListener {
            onBackPressed()
        }

        // Only the weekly plan is registered as "subs", and the hint packs use "inapp". The
        // unlimited-hints SKU is read from SkuConfig at the time of this call, and the ad row gets
        // no SKU or type.
        subscriptionLayout?.run { (this@DialogStylePromotionStoreActivity).setupPurchaseButton(this, "4.99usd_week", "subs", null) }
        hint12Layout?.run { (this@DialogStylePromotionStoreActivity).setupPurchaseButton(this, "1.99usd_12hints", "inapp", null) }
        hint50Layout?.run { (this@DialogStylePromotionStoreActivity).setupPurchaseButton(this, "5.99usd_50hints", "inapp", null) }
        unlimitedHintLayout?.run { (this@DialogStylePromotionStoreActivity).setupPurchaseButton(this, SkuConfig.getUnlimitedHintsSku(), "inapp", null) }
        hintByAdLayout?.run { (this@DialogStylePromotionStoreActivity).setupPurchaseButton(this, null, null, null) }
        removeAdsLayout?.run {
            setOnClickListener {
            }
        }
        termsOfServiceText?.setOnClickListener {
        }
        privacyPolicyText?.setOnClickListener {
        }
    }

    override fun onBackPressed() {
        if (!intent.getBooleanExtra("disable_back", false)) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0, 0 removes the transition animation each time this activity pauses, which
        // includes finishing or opening the task list.
        overridePendingTransition(0, 0)
    }

    /**
     * The touch helper sees each event first, and the value returned is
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
            // Logs before the null check, then passes the intent to detectAdClick before starting
            // it.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }
    }

    private val priceListener = object : BaseBillingActivity.PriceListener() {
        override fun onPricesLoaded(map: HashMap<String, SkuInfo>) {
            for ((k, v) in map) {
                val key = k
                // when takes the first matching branch. For example, key "5.99usd_50hints" puts
                // the raw price into hints50Price, while "4.99usd_week" is wrapped in
                // R.string.price_per_week. Four unlimited-hint SKUs write the same field, so if
                // several are present the one iterated last wins, and HashMap gives no fixed
                // order.
                when (key) {
                    "4.99usd_week" -> weekSubscriptionPrice?.text = getString(R.string.price_per_week, v.getPrice())
                    "1.99usd_12hints" -> hints12Price?.text = v.getPrice()
                    "5.99usd_50hints" -> hints50Price?.text = v.getPrice()
                    "3.99usd_unlimitedhints", "9.99usd_unlimitedhints", "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas" -> unlimitedHintsPrice?.text = v.getPrice()
                    // Evaluated for each key that gets this far. A key equal to an earlier literal
                    // never reaches this branch, even if getRemoveAdsSku() returns it.
                    SkuConfig.getRemoveAdsSku() -> removeAdPrice?.text = v.getPrice()
                }
            }
        }
    }

}
