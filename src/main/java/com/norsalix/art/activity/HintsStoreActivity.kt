/*
 * Shows a hints store with a weekly subscription, ad removal and hint packs, along with a loading
 * overlay and a reward banner. initView binds views by resource id, sets the title font and
 * registers each product row with setupPurchaseButton. priceListener then fills the price labels.
 * showLoading and hideLoading toggle loadView together with LoadingOverlay, and onRewardGranted
 * shows RewardNotifyView until its close control fades it out. Closing by button or back always
 * calls onPageClosed before finish.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.BaseBillingActivity
import com.ixvonix.lib.LoadingOverlay
import com.ixvonix.lib.SkuInfo
import com.ixvonix.lib.AnalyticsLogger
import com.norsalix.art.view.RewardNotifyView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.HashMap

class HintsStoreActivity: BaseBillingActivity() {
    private var billingHelper: LoadingOverlay = LoadingOverlay()
    private lateinit var tvWeeklyPlanPrice: TextView

    private val priceListener = object : BaseBillingActivity.PriceListener() {
        override fun onPricesLoaded(map: HashMap<String, SkuInfo>) {
            for ((k, v) in map) {
                val key = k
                // Keys with no branch are ignored. The weekly price is wrapped in price_per_week,
                // and the other labels get the raw price. Every label is lateinit, so initView
                // must run before any price callback.
                when (key) {
                    "4.99usd_week" -> tvWeeklyPlanPrice.text = getString(R.string.price_per_week, v.getPrice())
                    "1.99usd_12hints" -> mHintsPlan12Price.text = v.getPrice()
                    "5.99usd_50hints" -> mHintsPlan50Price.text = v.getPrice()
                    "9.99usd_unlimitedhints" -> mHintsPlanUnlimitedPrice.text = v.getPrice()
                    "6.99_remove_ads" -> mRemoveAdPrice.text = v.getPrice()
                }
            }
        }
    }

    private lateinit var mRemoveAdPrice: TextView
    private lateinit var mHintsPlan12Price: TextView
    private lateinit var mHintsPlan50Price: TextView
    private lateinit var mHintsPlanUnlimitedPrice: TextView

    lateinit var loadView: View
    private lateinit var rewardNotifyView: RewardNotifyView
    /**
     * Fades the clicked view from alpha 1 to 0 over 500 ms, and fillAfter holds it at 0. When the
     * fade ends, the whole RewardNotifyView is set to GONE and alpha 0.
     */
    private val rewardCloseListener = View.OnClickListener { v: View? ->
        val animation: Animation = AlphaAnimation(1f, 0f)
        animation.repeatCount = 0
        animation.duration = 500
        animation.fillAfter = true
        v!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                rewardNotifyView.setVisibility(View.GONE)
                rewardNotifyView.setAlpha(0f)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    override fun providePriceListener(): BaseBillingActivity.PriceListener {
        return priceListener
    }

    /**
     * Undoes the GONE and alpha 0 left by the close fade, so each grant shows the banner again
     * with the new count. It also reattaches the close listener.
     */
    override fun onRewardGranted(count: Int) {
        rewardNotifyView.setVisibility(View.VISIBLE)
        rewardNotifyView.setAlpha(1f)
        rewardNotifyView.setNotifyCount(count)
        rewardNotifyView.setOnCloseListener(rewardCloseListener)
    }

    /**
     * loadView is shown first, and initViews is called on the overlay on every show, before its
     * showLoading.
     */
    override fun showLoading() {
        loadView.setVisibility(View.VISIBLE)
        billingHelper.initViews(this)
        billingHelper.showLoading(this)
    }

    override fun hideLoading() {
        loadView.visibility = View.GONE
        billingHelper.hideLoading()
    }

    @SuppressLint("WrongViewCast", "ClickableViewAccessibility")
    override fun initView() {
        setContentView(R.layout.activity_hints_store)

        val close = findViewById<ImageView?>(R.id.close)
        val hintUnlimited = findViewById<View>(R.id.hint_unlimited)
        val hint12 = findViewById<View>(R.id.hint_12)
        val hint50 = findViewById<View>(R.id.hint_50)
        val adHint = findViewById<View>(R.id.ad_hint)
        val week = findViewById<View>(R.id.week)
        val removeAds = findViewById<View>(R.id.cl_remove_ad_container)
        loadView = findViewById(R.id.loading)
        // Returning true consumes every touch delivered to the overlay, so taps do not pass
        // through it while it is visible.
        loadView.setOnTouchListener { view: View?, motionEvent: MotionEvent? -> true }
        rewardNotifyView = findViewById(R.id.reward_notify)
        // Most price labels are looked up inside their row containers. The remove-ads label is
        // looked up in the whole layout.
        tvWeeklyPlanPrice = week.findViewById(R.id.week_price)
        mRemoveAdPrice = findViewById(R.id.tv_remove_ad_price)
        mHintsPlan12Price = hint12.findViewById(R.id.hint_12_price)
        mHintsPlan50Price = hint50.findViewById(R.id.hint_50_price)
        mHintsPlanUnlimitedPrice = hintUnlimited.findViewById(R.id.hint_unlimited_price)
        val title = findViewById<TextView>(R.id.title)
        val typeface = AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf")
        title.setTypeface(typeface)
        // There is no intent check here. onPageClosed always runs before finish, the same as in
        // onBackPressed.
        close?.setOnClickListener { view: View? ->
            onPageClosed()
            finish()
        }
        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener { }
        findViewById<View>(R.id.tv_terms_of_service).setOnClickListener { }

        // These SKUs are the same strings priceListener matches, so each row's label receives that
        // row's price. adHint gets no SKU or type.
        setupPurchaseButton(week, "4.99usd_week", "subs", null)
        setupPurchaseButton(removeAds, "6.99_remove_ads", "inapp", null)
        setupPurchaseButton(hintUnlimited, "9.99usd_unlimitedhints", "inapp", null)
        setupPurchaseButton(hint50, "5.99usd_50hints", "inapp", null)
        setupPurchaseButton(hint12, "1.99usd_12hints", "inapp", null)
        setupPurchaseButton(adHint, null, null, null)
    }

    /**
     * A fixed source, unlike pages that read it from the intent.
     */
    override fun getSource(): String {
        return "HintsStoreActivity"
    }

    override fun getPageName(): String {
        return "HintStore"
    }

    override fun dispatchTouchEvent(me: MotionEvent?) = DetectTouchUtils.activityOnTouch("bolts", me).run {
        super.dispatchTouchEvent(me)
    }

    override fun onBackPressed() {
        onPageClosed()
        finish()
    }

    companion object {
        const val defaultIndex = 0
    }
}
