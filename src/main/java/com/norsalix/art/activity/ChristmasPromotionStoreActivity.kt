/*
 * Runs a seasonal store screen that sells subscription plans (weekly, yearly, monthly) and one-off
 * hint and remove-ads purchases, on top of BaseStoreActivity. initViews builds the screen once: it
 * binds views, adjusts them for the AppVariant and remote-config flags, selects the yearly plan
 * variant, and for discount builds starts a paged feed that auto-scrolls. updatePlanSelection
 * swaps each plan card between its normal and selected view and records currentPlan. Prices arrive
 * later through the listener returned by getPriceUpdateListener, which writes the formatted SKU
 * prices into the views bound in initViews. updateHintCount plays the hint-count animation.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

import com.color.by.numbers.dark.skull.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.AppVariant
import com.ixvonix.lib.BaseStoreActivity
import com.ixvonix.lib.ConsumeTouchListener
import com.ixvonix.lib.FeedsViewModel
import com.ixvonix.lib.FeedsViewModelFactory
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.Status
import com.ixvonix.lib.LoadingOverlay
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.MonthlyPlanClickListener
import com.ixvonix.lib.PolicyLinkClickListener
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.ProductPriceInfo
import com.ixvonix.lib.Resource
import com.ixvonix.lib.SkuConfig
import com.ixvonix.lib.StoreButtonClickListener
import com.ixvonix.lib.StoreFeedAdapter
import com.ixvonix.lib.SubscribeClickListener
import com.ixvonix.lib.SubscriptionPlan
import com.ixvonix.lib.TopTitleRunnable
import com.ixvonix.lib.WeeklyPlanClickListener
import com.ixvonix.lib.YearlyPlanClickListener
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.AutoScrollRecyclerView
import com.norsalix.art.view.ChristmasPromotionStoreHintsPlanView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

import java.util.HashMap

/**
 * Plan cards come in pairs of overlapping "normal" and "selected" views, and the selection logic
 * only toggles their visibility. The nullable fields hold views that some layouts or variants may
 * not contain, so every use of them goes through safe calls.
 */
class ChristmasPromotionStoreActivity : BaseStoreActivity() {

    lateinit var tvTopTitle: AppCompatTextView
    var layoutPlanWeek: View? = null
    lateinit var yearlyPlan: View
    lateinit var monthlyPlan: View

    /**
     * The weekly card is optional, so its child views stay null when layout_plan_week is absent.
     */
    var weekNormalView: View? = null
    var weekSelectedView: View? = null
    var tvWeekPriceNormal: AppCompatTextView? = null
    var tvWeekPriceSelected: AppCompatTextView? = null

    lateinit var yearlyPlanNormal: View
    lateinit var yearlyPlanSelected: View
    lateinit var tvYearlyPlanPriceNormal: AppCompatTextView
    lateinit var tvYearlyPlanPriceSelected: AppCompatTextView
    lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView
    lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

    lateinit var monthlyPlanNormal: View
    lateinit var monthlyPlanSelected: View
    lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
    /**
     * Depending on the variant, these two point at dedicated original-price views, at the main
     * monthly price views, or stay null; see the monthly block in initViews.
     */
    var tvMonthlyOriginalPriceNormal: AppCompatTextView? = null
    var tvMonthlyOriginalPriceSelected: AppCompatTextView? = null

    var tvSubscribeButtonText: AppCompatTextView? = null

    var vipContent: View? = null
    var svipContent: View? = null

    var subscribeRenewalDescription: AppCompatTextView? = null

    var hintPlan12View: ChristmasPromotionStoreHintsPlanView? = null
    var hintPlan50View: ChristmasPromotionStoreHintsPlanView? = null
    var hintPlanUnlimitedView: ChristmasPromotionStoreHintsPlanView? = null
    var tvPlan12Action: AppCompatTextView? = null
    var tvPlan50Action: AppCompatTextView? = null
    var tvUnlimitedAction: AppCompatTextView? = null
    var tvUnlimitedOriginalPrice: AppCompatTextView? = null
    var hintPlanAdView: ChristmasPromotionStoreHintsPlanView? = null
    var hintPlanRemoveAdView: ChristmasPromotionStoreHintsPlanView? = null
    var tvRemoveAdAction: AppCompatTextView? = null

    /**
     * These lateinit views are assigned in initViews, so showLoading, hideLoading and
     * updateHintCount throw if they run before it.
     */
    private lateinit var loadView: View
    private lateinit var hintImage: ImageView
    private lateinit var hintAnimation: RelativeLayout
    private lateinit var tvHintCount: AppCompatTextView

    /**
     * Set only by updatePlanSelection, which initViews calls once at its end, so it is readable
     * only after initViews.
     */
    lateinit var currentPlan: SubscriptionPlan

    private var loadingManager = LoadingOverlay()

    /**
     * Stays true unless the global variant reads it from remote config; in this class it is read
     * only inside initViews.
     */
    private var yearlyFreeTrialEnabled = true

    /**
     * Returns no source name to the base class.
     */
    override fun getSourceName(): String? {
        return null
    }

    override fun getAnalyticsName(): String {
        return "HintStore"
    }

    override fun finish() {
        super.finish()
    }

    /**
     * The overlay view is shown first and touches on it are consumed (see initViews), so the
     * screen underneath cannot be tapped while loading.
     */
    override fun showLoading() {
        loadView.visibility = View.VISIBLE
        loadingManager.initViews(this)
        loadingManager.showLoading(this)
    }

    override fun hideLoading() {
        loadView.visibility = View.GONE
        loadingManager.hideLoading()
    }

    /**
     * Binds and configures every view. The order matters: all the lateinit plan views must be
     * assigned before the updatePlanSelection call near the end, because it writes to them. Each
     * call inflates the layout again and resets the selection to a yearly plan.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        setContentView(R.layout.activity_christmas_promotion_store)

        // close
        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener(StoreButtonClickListener(this, 0))

        tvTopTitle = findViewById(R.id.tv_top_title)
        tvTopTitle.typeface = AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf")

        // The title runnable is posted so that it runs after the view has been attached and laid
        // out.
        if (!AppVariant.showsWeeklyEquivalentPrice()) {
            tvTopTitle.post(TopTitleRunnable(this, 8))
        }

        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow)?.typeface =
            AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf")

        // These ids are looked up by name at runtime instead of through R.id, so layouts without
        // them still compile. getIdentifier returns 0 when a name is missing, and the nullable
        // fields then hold no view.
        vipContent =
            findViewById(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
        svipContent =
            findViewById(resources.getIdentifier("cl_plan_content_svip", "id", packageName))

        // 周套餐
        layoutPlanWeek = findViewById(R.id.layout_plan_week)
        // The weekly card's children are looked up inside that card because the yearly and monthly
        // cards reuse the same child ids (tv_price_normal, tv_price_selected).
        layoutPlanWeek?.let {
            weekNormalView = it.findViewById(R.id.cl_week_normal)
            weekSelectedView = it.findViewById(R.id.cl_week_selected)
            tvWeekPriceNormal = it.findViewById(R.id.tv_price_normal)
            tvWeekPriceSelected = it.findViewById(R.id.tv_price_selected)
        }
        layoutPlanWeek?.setOnClickListener(WeeklyPlanClickListener(this, 5))

        // 年套餐
        yearlyPlan = findViewById(R.id.layout_plan_year)
        // Searching from yearlyPlan scopes the shared child ids to the yearly card.
        yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
        yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
        tvYearlyPlanPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
        tvYearlyPlanPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
        tvYearlyPlanOriginalPriceNormal = yearlyPlan.findViewById(R.id.tv_original_price_normal)
        tvYearlyPlanOriginalPriceSelected = yearlyPlan.findViewById(R.id.tv_original_price_selected)
        yearlyPlan.setOnClickListener(YearlyPlanClickListener(this, 4))
        // The yearly original price is struck through only when the variant does not show a
        // weekly-equivalent price in that spot.
        if (!AppVariant.showsWeeklyEquivalentPrice()) {
            tvYearlyPlanOriginalPriceNormal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvYearlyPlanOriginalPriceSelected.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Only the global variant asks remote config whether the yearly free trial is on, passing
        // the value from the manager's defaults map as the fallback argument.
        if (AppVariant.isGlobalVariant()) {
            val remoteConfigManager = FirebaseRemoteConfigManager.getInstance()
            yearlyFreeTrialEnabled = remoteConfigManager.resolveBoolean(
                "yearly_subscription_freetrial_enable",
                remoteConfigManager.defaults["yearly_subscription_freetrial_enable"] as Boolean
            )
            // without free trial: hide the trial labels and move the prices down
            if (!yearlyFreeTrialEnabled) {
                // The yearly card's views are found by name, and the card reuses the monthly card
                // backgrounds when the trial labels are hidden.
                val freeTrial = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial", "id", packageName))
                val freeTrialNormal = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial_normal", "id", packageName))
                yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_normal", "id", packageName)).setBackgroundResource(R.drawable.bg_promotion_store_monthly_normal)
                yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_selected", "id", packageName)).setBackgroundResource(R.drawable.bg_promotion_store_monthly_selected)
                val priceNormal = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_normal", "id", packageName))
                // The 25 dp top margin is converted to pixels and truncated to an int. setMargins
                // zeroes the left, right and bottom margins, and requestLayout makes the change
                // take effect.
                val priceNormalMarginTop = DeviceUtils.dpToPx(25.0f).toInt()
                if (priceNormal.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = priceNormal.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, priceNormalMarginTop, 0, 0)
                    priceNormal.requestLayout()
                }
                val priceSelected = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_selected", "id", packageName))
                val priceSelectedMarginTop = DeviceUtils.dpToPx(25.0f).toInt()
                if (priceSelected.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = priceSelected.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, priceSelectedMarginTop, 0, 0)
                    priceSelected.requestLayout()
                }
                // The labels are set to GONE rather than INVISIBLE so they free their space for
                // the shifted prices.
                freeTrial.visibility = View.GONE
                freeTrialNormal.visibility = View.GONE
                yearlyPlan.invalidate()
            }
        }

        // 月套餐
        monthlyPlan = findViewById(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        // In the weekly-equivalent variant, the monthly original-price fields point at their own
        // views. In the discount variant, or the global variant with the discount test, they alias
        // the main monthly price views, so text written to them replaces the monthly price.
        // Otherwise they stay null and writes to them do nothing.
        if (AppVariant.showsWeeklyEquivalentPrice()) {
            tvMonthlyOriginalPriceNormal =
                monthlyPlan.findViewById(R.id.tv_original_price_normal)
            tvMonthlyOriginalPriceSelected =
                    monthlyPlan.findViewById(R.id.tv_original_price_selected)
        } else if (AppVariant.isDiscountVariant() ||(AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled)) {
            tvMonthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
            tvMonthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        }
        monthlyPlan.setOnClickListener(MonthlyPlanClickListener(this, 5))

        // The numeric second argument of each click listener is passed through as given, the same
        // as the other listeners in this method.
        findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).setOnClickListener(SubscribeClickListener(this, 7))
        tvSubscribeButtonText = findViewById(R.id.tv_subscribe_button_text)
        subscribeRenewalDescription =
            findViewById<AppCompatTextView>(R.id.iv_subscribe_renewal_description)

        hintPlan12View = findViewById(R.id.hint_plan12)
        hintPlan50View = findViewById(R.id.hint_plan50)
        hintPlanUnlimitedView = findViewById(R.id.hint_plan_unlimited)
        hintPlanAdView = findViewById(R.id.hint_plan_ad)
        // The remove-ads card is looked up by name and may be missing, in which case its action
        // text stays null.
        hintPlanRemoveAdView =
            findViewById(resources.getIdentifier("hint_plan_remove_ad", "id", packageName))
        tvPlan12Action = hintPlan12View?.findViewById(R.id.tv_action)
        tvPlan50Action = hintPlan50View?.findViewById(R.id.tv_action)
        tvUnlimitedAction = hintPlanUnlimitedView?.findViewById(R.id.tv_action)
        // The sale badge and struck-through original price are forced visible on the unlimited
        // card only.
        hintPlanUnlimitedView?.findViewById<AppCompatImageView>(R.id.iv_sale)?.visibility =
            View.VISIBLE
        tvUnlimitedOriginalPrice =
            hintPlanUnlimitedView?.findViewById(R.id.tv_uh_original_price)
        tvUnlimitedOriginalPrice?.visibility = View.VISIBLE
        tvUnlimitedOriginalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvRemoveAdAction = hintPlanRemoveAdView?.findViewById(R.id.tv_action)
        // Each hint card is registered with its SKU and the "inapp" product type. The ad card has
        // no SKU or type, and a missing card is skipped.
        hintPlanUnlimitedView?.let {
            initHintForButton(
                it,
                SkuConfig.getUnlimitedHintsSku(),
                "inapp",
                null
            )
        }
        hintPlan50View?.let { initHintForButton(it, "5.99usd_50hints", "inapp", null) }
        hintPlan12View?.let { initHintForButton(it, "1.99usd_12hints", "inapp", null) }
        hintPlanAdView?.let { initHintForButton(it, null, null, null) }
        hintPlanRemoveAdView?.let { initHintForButton(it, SkuConfig.getRemoveAdsSku(), "inapp", null) }

        // The overlay consumes every touch, which blocks the content beneath it while it is
        // visible.
        loadView = findViewById(R.id.loading)
        loadView.setOnTouchListener(ConsumeTouchListener(0))

        // terms of service
        findViewById<AppCompatTextView>(R.id.tv_terms_of_service).setOnClickListener(StoreButtonClickListener(this, 1))

        // privacy policy
        findViewById<AppCompatTextView>(R.id.tv_privacy_policy).setOnClickListener(PolicyLinkClickListener(this, 3))

        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)

        // The initial selection depends on the variant: the discount test (global variant with
        // discountTestEnabled) wins, then the discount variant, then the plain yearly plan.
        updatePlanSelection(
            if (AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled) {
                SubscriptionPlan.YEARLY_DISCOUNT_TEST
            } else if (AppVariant.isDiscountVariant()) {
                SubscriptionPlan.YEARLY_DISCOUNT
            } else {
                SubscriptionPlan.YEARLY
            }
        )

        // Only the discount builds (discount variant, or global with the discount test) get the
        // rich description and the auto-scrolling feed.
        if ((AppVariant.isDiscountVariant() || (AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled))) {
            findViewById<TextView>(resources.getIdentifier("tv_unlock_and_unlimited_hints_description", "id", packageName))?.apply {
                val description = this.resources.getString(R.string.unlock_pics_and_unlimited_hints_description)
                // The description string is parsed as legacy HTML. The global variant first
                // replaces one colour code in it with another, so the markup must contain that
                // exact code for the swap to apply.
                this.text = HtmlCompat.fromHtml(if (AppVariant.isGlobalVariant()) {
                    description.replace("#F85D74", "#FFF754")
                } else {
                    description
                }, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val autoScrollRecyclerView = findViewById<AutoScrollRecyclerView>(resources.getIdentifier("rv_auto_scroll", "id", packageName))
            // Auto-scrolling starts only after the adapter reports that items were loaded, because
            // scrolling an empty list would have nothing to move.
            val adapter = StoreFeedAdapter(this).apply {
                autoScrollListener = object : StoreFeedAdapter.AutoScrollListener {
                    override fun onItemsLoaded() {
                        AutoScrollRecyclerView.startAutoScroll(autoScrollRecyclerView)
                    }
                }
            }
            autoScrollRecyclerView.adapter = adapter

            // The feed's media id is picked per variant; any other variant gets an empty id.
            val mediaId = when {
                AppVariant.isGlobalVariant() -> {
                    "ULypFlA-Zr"
                }
                AppVariant.isDiscountVariant() -> {
                    "0zBHo6DD7G"
                }
                else -> { "" }
            }
            // ViewModelProvider ties the view model to this activity, so it survives configuration
            // changes. observe(this) stops delivery once the activity is destroyed.
            val options = FeedsViewModelFactory(this.application, mediaId, "store",8)
            val feedsViewModel = ViewModelProvider(this, options).get(FeedsViewModel::class.java)
            feedsViewModel.getFeeds().observe(this, PagedListObserver(adapter))
        }

        // Below API 26 the flag is written through PrefsUtils; from API 26 on it goes straight
        // into the private "misc_prefs" file with an asynchronous apply. This runs on every
        // initViews call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PrefsUtils.putBoolean(
                "prefHalloweenPromotionShownWhenLaunchApp",
                true
            )
        } else {
            applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(
                    "prefHalloweenPromotionShownWhenLaunchApp",
                    true
                ).apply()
        }
    }

    /**
     * Each touch event is first passed to DetectTouchUtils with the tag "bolts", then dispatched
     * normally, and the normal result is returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev);
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Shows the selected view of the chosen plan's card and the normal view of the other two. It
     * also swaps the vip and svip content and sets the button and renewal texts. Visibility is
     * toggled with INVISIBLE rather than GONE, so both stacked views keep their size and the cards
     * do not jump.
     */
    fun updatePlanSelection(type: SubscriptionPlan) {
        when (type) {
            // All three yearly variants share one look; only the yearly choice shows svipContent
            // and the yearly button text.
            SubscriptionPlan.YEARLY, SubscriptionPlan.YEARLY_DISCOUNT, SubscriptionPlan.YEARLY_DISCOUNT_TEST -> {
                weekNormalView?.setVisibility(View.VISIBLE)
                weekSelectedView?.setVisibility(View.INVISIBLE)

                // Exactly one of each normal/selected pair is visible after every handled plan
                // type.
                yearlyPlanNormal.visibility = View.INVISIBLE
                yearlyPlanSelected.visibility = View.VISIBLE

                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE

                vipContent?.visibility = View.INVISIBLE
                svipContent?.visibility = View.VISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe_year)
                subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }
            SubscriptionPlan.WEEKLY -> {
                weekNormalView?.setVisibility(View.INVISIBLE)
                weekSelectedView?.setVisibility(View.VISIBLE)

                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE

                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE

                vipContent?.setVisibility(View.VISIBLE)
                svipContent?.visibility = View.INVISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)
                subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }
            SubscriptionPlan.MONTHLY, SubscriptionPlan.MONTHLY_DISCOUNT, SubscriptionPlan.MONTHLY_DISCOUNT_TEST -> {
                weekNormalView?.setVisibility(View.VISIBLE)
                weekSelectedView?.setVisibility(View.INVISIBLE)

                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE

                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE

                vipContent?.setVisibility(View.VISIBLE)
                svipContent?.visibility = View.INVISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)
                subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }
            else -> {}
        }
        // Relayout is requested after the toggles so the cards redraw with their new visible
        // children.
        layoutPlanWeek?.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()
        // Any other SubscriptionPlan value changes no views but is still stored as the current
        // plan.
        currentPlan = type
    }

    /**
     * Sets the count text, replaces the image with a frame animation and starts it, then shows the
     * overlay for one scale animation. The cast requires hint_animation_change_image to be an
     * AnimationDrawable.
     */
    override fun updateHintCount(count: Int) {
        tvHintCount.text = getString(R.string.achievement_task_list_get_hint_animation, count)
        hintImage.setImageResource(R.drawable.hint_animation_change_image)
        (hintImage.drawable as AnimationDrawable).start()

        hintAnimation.visibility = View.VISIBLE
        // A fresh animation is loaded on every call. Its end listener hides the overlay again, so
        // a repeat call restarts it from the beginning.
        val animation = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                hintAnimation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        hintAnimation.startAnimation(animation)
    }

    /**
     * The base class's close handling runs before the activity finishes.
     */
    override fun onBackPressed() {
        onCloseStore()
        finish()
    }

    /**
     * The base class receives this object and calls onPriceMapLoaded on it once prices are known.
     */
    override fun getPriceUpdateListener(): BaseStoreActivity.PriceUpdateListener {
        return priceUpdateListener
    }

    /**
     * A static nested class, so it holds only the adapter and not the activity. Every value it
     * receives is cast to Resource; only SUCCESS results with non-null data reach the adapter, and
     * loading or error states leave the shown list unchanged.
     */
    class PagedListObserver<T, K>(private val adapter: PagedListAdapter<K, *>) :
        Observer<T> {

        override fun onChanged(value: T) {
            val resource = value as Resource<*>
            when (resource.status) {
                // The unchecked cast trusts that the feed's Resource data is a PagedList of the
                // adapter's item type.
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    (resource.data as PagedList<K>?)?.let { adapter.submitList(it) }
                }
                else -> {}
            }
        }
    }

    // fills the plan and hint prices once the product details are loaded
    private val priceUpdateListener = object : BaseStoreActivity.PriceUpdateListener() {
        // Each entry is matched by its SKU key and its price is written into the matching views;
        // unknown keys are ignored. The map is a HashMap with no fixed order, so when two keys
        // write the same view (for example the yearly price views), whichever key comes last wins.
        override fun onPriceMapLoaded(map: HashMap<String, ProductPriceInfo>) {
            map.entries.forEach { entry ->
                val key = entry.key
                val type = entry.value
                when (key) {
                    "5.99usd_50hints" -> {
                        tvPlan50Action?.text = type.getFormattedPrice()
                    }
                    "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints" -> {
                        // Several unlimited-hint SKUs share this branch, but only the one
                        // SkuConfig currently sells updates the card; the others are ignored.
                        if (key == SkuConfig.getUnlimitedHintsSku()) {
                            tvUnlimitedAction?.text = type.getFormattedPrice()
                            // USD prices use a fixed string resource. Other currencies show three
                            // times the whole-unit price: micros 4990000 / 1000000 = 4 (integer
                            // division drops the cents), times 3 is 12, so formatPrice gets 12.0.
                            // Missing micros give 0.
                            val originalPrice = if (type.getCurrencyCode() == "USD") {
                                getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                            } else {
                                BaseStoreActivity.formatPrice(
                                    type.getCurrencyCode(),
                                    (3 * (type.getPriceAmountMicros()?.div(1000000L) ?: 0L)).toFloat()
                                )
                            }
                            tvUnlimitedOriginalPrice?.text = originalPrice
                            // When the computed original price is empty, the USD string is used as
                            // the fallback.
                            if (TextUtils.isEmpty(originalPrice)) {
                                tvUnlimitedOriginalPrice?.text = getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                            }
                        }
                    }
                    "9.99usd_unlimitedhints" -> {
                        // This SKU sets only the action price and leaves the original-price text
                        // as it was.
                        if (key == SkuConfig.getUnlimitedHintsSku()) {
                            tvUnlimitedAction?.text = type.getFormattedPrice()
                        }
                    }
                    "4.99usd_week" -> {
                        tvWeekPriceNormal?.text = type.getFormattedPrice()
                        tvWeekPriceSelected?.text = type.getFormattedPrice()
                    }
                    "9.99usd_month_discount" -> {
                        // In the discount variant these fields alias the monthly price views, so
                        // the monthly price becomes a weekly figure. Micros 9990000 give 9 units,
                        // and 9 / 4 = 2.25, so it prints as the currency code, "2.25" and the
                        // weekly suffix. String.format uses the default locale, so the decimal
                        // separator can differ.
                        if (AppVariant.isDiscountVariant()) {
                            val monthly = String.format(
                                "%s%.2f%s", type.getCurrencyCode(), type.getPriceAmountMicros()?.div(1000000L)?.toFloat()?.div(4.0f), getString(R.string.weekly)
                            )
                            tvMonthlyOriginalPriceNormal?.text = monthly
                            tvMonthlyOriginalPriceSelected?.text = monthly
                        }
                    }
                    "6.99_remove_ads" -> {
                        tvRemoveAdAction?.text = type.getFormattedPrice()
                    }
                    "89.99usd_year" -> {
                        tvYearlyPlanPriceNormal.text = type.getFormattedPrice()
                        tvYearlyPlanPriceSelected.text = type.getFormattedPrice()
                        // The weekly-equivalent variant divides the whole-unit yearly price by 52:
                        // micros 89990000 give 89, and 89 / 52 ≈ 1.71. Other variants get the
                        // original price from BaseStoreActivity for this currency.
                        val originalPrice = if (AppVariant.showsWeeklyEquivalentPrice()) {
                            String.format(
                                "%s%.2f%s", type.getCurrencyCode(), type.getPriceAmountMicros()?.div(1000000L)?.toFloat()?.div(52.0f), getString(R.string.weekly)
                            )
                        } else {
                            BaseStoreActivity.getYearlyOriginalPrice(this@ChristmasPromotionStoreActivity, type.getCurrencyCode())
                        }
                        tvYearlyPlanOriginalPriceNormal.text = originalPrice
                        tvYearlyPlanOriginalPriceSelected.text = originalPrice
                    }
                    "" -> {
                        // For the global variant with the remote free-trial flag on, this writes a
                        // quarter of the whole-unit price as a weekly text into the monthly
                        // original-price fields; if those fields were never bound, nothing is
                        // shown.
                        if (AppVariant.isGlobalVariant()) {
                            val freeTrialEnabled =
                                FirebaseRemoteConfigManager.init(this@ChristmasPromotionStoreActivity)
                                    .isFreeTrialEnabled()
                            if (freeTrialEnabled) {
                                val monthly = String.format(
                                    "%s%.2f%s",
                                    type.getCurrencyCode(),
                                    type.getPriceAmountMicros()?.div(1000000L)?.toFloat()?.div(4.0f),
                                    getString(R.string.weekly)
                                )
                                tvMonthlyOriginalPriceNormal?.text = monthly
                                tvMonthlyOriginalPriceSelected?.text = monthly
                            }
                        }
                    }
                    "59.99usd_year_discount" -> {
                        // The discounted yearly price is shown per week: micros 59990000 give 59,
                        // and 59 / 52 ≈ 1.13. This writes the same views as "89.99usd_year", so
                        // the map order decides which text stays.
                        if (AppVariant.isDiscountVariant() || (AppVariant.isGlobalVariant() && BaseStoreActivity.discountTestEnabled)) {
                            val yearly =  String.format(
                                "%s%.2f%s", type.getCurrencyCode(),type.getPriceAmountMicros()?.div(1000000L)?.toFloat()?.div(52.0f), getString(R.string.weekly)
                            )
                            tvYearlyPlanPriceNormal.text = yearly
                            tvYearlyPlanPriceSelected.text = yearly
                        }
                    }
                    "1.99usd_12hints" -> {
                        tvPlan12Action?.text = type.getFormattedPrice()
                    }
                    "12.99usd_month" -> {
                        tvMonthlyPlanPriceNormal.text = type.getFormattedPrice()
                        tvMonthlyPlanPriceSelected.text = type.getFormattedPrice()
                        // With weekly-equivalent prices, the monthly card also shows a quarter of
                        // the whole-unit price: micros 12990000 give 12, and 12 / 4 = 3.00.
                        if (AppVariant.showsWeeklyEquivalentPrice()) {
                            val monthly = String.format(
                                "%s%.2f%s",
                                type.getCurrencyCode(),
                                type.getPriceAmountMicros()?.div(1000000L)?.toFloat()?.div(4.0f),
                                getString(R.string.weekly)
                            )
                            tvMonthlyOriginalPriceNormal?.text = monthly
                            tvMonthlyOriginalPriceSelected?.text = monthly
                        }
                    }
                }
            }
        }
    }
    /**
     * DEFAULT_INDEX is a compile-time constant equal to 0.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
