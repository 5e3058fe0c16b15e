/*
 * Shows a subscription offer screen with weekly, monthly and yearly plan cards, and its companion
 * decides which promotion screen a caller is sent to based on the current flags. When setupContent
 * runs, it binds the views into the lateinit fields, preselects a plan from the "highlight_sku"
 * extra and records when the page was shown. Prices arrive later through priceListener, which the
 * base class gets from getPriceListener. The listener writes into those same fields, so it relies
 * on setupContent having run first. selectedPlan connects selectPlan to the subscribe button, and
 * the "disable_back" and "launch_task_list_activity" extras control onBackPressed and finish.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.color.by.numbers.dark.skull.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.BasePromotionActivity
import com.ixvonix.lib.FeatureFlags.enableNewEventTab
import com.ixvonix.lib.FeatureFlags.halloweenStore
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.PromotionConfig
import com.ixvonix.lib.SkuDetail
import com.ixvonix.lib.SubscriptionPlan
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

class ChristmasPromotionActivity : BasePromotionActivity() {
	
	companion object {
		/**
		 * A null intent returns without starting anything. Otherwise the intent is reported to
		 * detectAdClick with the "bolts" tag, and only then does the context start it.
		 */
		@JvmStatic
		fun startActivityWithBrandSafety(context: Context, intent : Intent?) {
			Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
			if(intent == null)
				return
			BrandSafetyUtils.detectAdClick(intent, "bolts")
			context.startActivity(intent)
		}

		/**
		 * The first matching branch wins, checked in this order: the event-store flag, then the
		 * store intent, then the Christmas store, and finally this page or the Halloween page.
		 * Only that last branch uses disableBack, from, highlightSku and extras; the others ignore
		 * them. The caller's extras are added last, so they overwrite keys with the same name. For
		 * example, extras that carry launch_task_list_activity=true replace the false written just
		 * before.
		 */
		fun createIntent(context: Context, disableBack: Boolean, highlightSku: String? = null, extras: Intent? = null, from : String = "vip"): Intent {
			val intent = when {
				BasePromotionActivity.eventStoreEnabled -> {
					if (enableNewEventTab) {
						Intent(context, EventStoreActivity::class.java)
					} else {
						Intent(context, HalloweenPromotionStoreActivity::class.java)
					}
				}
				PromotionConfig.useStoreIntent() -> {
					BasePromotionActivity.createStoreIntent(context, true)
				}
				PromotionConfig.useChristmasStore() -> {
					Intent(context, ChristmasPromotionStoreActivity::class.java).apply {
						putExtra("immediate_result", true)
					}
				}
				else -> {
					val clazz = if (halloweenStore) HalloweenPromotionActivity::class.java else ChristmasPromotionActivity::class.java
					Intent(context, clazz).apply {
						putExtra("immediate_result", true)
						putExtra("disable_back", disableBack)
						putExtra("from", from)
						putExtra("launch_task_list_activity", false)
						if (highlightSku != null) {
							putExtra("highlight_sku", highlightSku)
						}
						if (extras != null) {
							putExtras(extras)
						}
					} 
				}
			}
			return intent
		}
	}

	/**
	 * Returns null when the launching intent has no "from" extra.
	 */
	override fun getFromSource(): String? {
		return intent?.getStringExtra("from")
	}

	override fun getPageName(): String {
		return "ChristmasPage"
	}

	override fun getPriceListener(): BasePromotionActivity.PriceListener = priceListener

	/**
	 * super.finish runs first, so this page closes before the task list starts, and the task list
	 * receives all of this page's extras. createIntent writes false for the flag unless the
	 * caller's extras override it.
	 */
	override fun finish() {
		super.finish()

		if (intent.getBooleanExtra("launch_task_list_activity", false)) {
			startActivityWithBrandSafety(this,Intent(this@ChristmasPromotionActivity, PaintingTaskListActivity::class.java).putExtras(intent))

		}
	}

	lateinit var tvTopTitle: AppCompatTextView

	// Plan UI
	lateinit var weeklyPlan: View
	lateinit var weeklyPlanNormal: View
	lateinit var weeklyPlanSelected: View
	lateinit var tvWeeklyPlanPriceNormal: AppCompatTextView
	lateinit var tvWeeklyPlanPriceSelected: AppCompatTextView

	lateinit var yearlyPlan: View
	lateinit var yearlyPlanNormal: View
	lateinit var yearlyPlanSelected: View
	lateinit var tvYearlyPlanPriceNormal: AppCompatTextView
	lateinit var tvYearlyPlanPriceSelected: AppCompatTextView
	lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView
	lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

	lateinit var monthlyPlan: View
	lateinit var monthlyPlanNormal: View
	lateinit var monthlyPlanSelected: View
	lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
	lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
	/**
	 * These two views stay null unless showWeeklyPrice was true during setupContent, which is why
	 * they are nullable while the other views are lateinit.
	 */
	var monthlyPlanOriginalPriceNormal: AppCompatTextView? = null
	var monthlyPlanOriginalPriceSelected: AppCompatTextView? = null

	lateinit var tvSubscribeBtnText: AppCompatTextView
	lateinit var tvSubscribeBtnDescription: AppCompatTextView
	lateinit var tvSubscribeRenewalDescription: AppCompatTextView

	lateinit var planContentVip: View
	lateinit var planContentSvip: View

	/** 对当前选中的计划 */
	var selectedPlan: SubscriptionPlan? = null

	/**
	 * Fills in the price views for the three known SKUs and ignores every other SKU. Each plan
	 * card has a normal layer and a selected layer, and both get the same text, so switching plans
	 * never shows a different price.
	 */
	private val priceListener = object : BasePromotionActivity.PriceListener() {

		@SuppressLint("SetTextI18n")
		override fun onPricesLoaded(map: HashMap<String, SkuDetail>) {
			for ((sku, skuDetail) in map) {
				when (sku) {
					"4.99usd_week" -> {
						tvWeeklyPlanPriceNormal.text = skuDetail.formattedPrice()
						tvWeeklyPlanPriceSelected.text = skuDetail.formattedPrice()
					}
					"12.99usd_month" -> {
						tvMonthlyPlanPriceNormal.text = skuDetail.formattedPrice()
						tvMonthlyPlanPriceSelected.text = skuDetail.formattedPrice()

						if (PromotionConfig.showWeeklyPrice()) {
							// Divides the price in micros by one million and then by 4 weeks. For
							// example, 12,990,000 micros gives 12.99, then 3.2475, which is shown
							// as 3.25.
							val weekPrice = skuDetail.priceMicros()?.let { it / 1000000.0f / 4.0f }
							val monthPriceDesc = String.format("%s%.2f%s", skuDetail.priceCurrency(), weekPrice, getString(R.string.weekly))

							monthlyPlanOriginalPriceNormal?.text = monthPriceDesc
							monthlyPlanOriginalPriceSelected?.text = monthPriceDesc
						}
					}
					"89.99usd_year" -> {
						tvYearlyPlanPriceNormal.text = skuDetail.formattedPrice()
						tvYearlyPlanPriceSelected.text = skuDetail.formattedPrice()

						val yearPriceDesc = if (PromotionConfig.showWeeklyPrice()) {
							// Divides by 52 weeks. For example, 89,990,000 micros gives 89.99 and
							// then 1.7305…, which is shown as 1.73. When weekly prices are off,
							// the original yearly price from the base class is shown instead,
							// struck through by setupContent.
							val weekPrice = skuDetail.priceMicros()?.let { it / 1000000.0f / 52.0f }
							String.format("%s%.2f%s", skuDetail.priceCurrency(), weekPrice, getString(R.string.weekly))
						} else {
							BasePromotionActivity.originalYearlyPrice(this@ChristmasPromotionActivity, skuDetail.priceCurrency())
						}

						tvYearlyPlanOriginalPriceNormal.text = yearPriceDesc
						tvYearlyPlanOriginalPriceSelected.text = yearPriceDesc

						// Replaces the placeholder price that setupContent put in the description
						// with the loaded yearly price.
						tvSubscribeBtnDescription.text = getString(R.string.christmas_promotion_store_btn_subscribe_description, skuDetail.formattedPrice())
					}
					else -> {

					}
				}
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun setupContent() {
		setContentView(R.layout.activity_christmas_promotion)

		findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener { finish() }

		tvTopTitle = findViewById<AppCompatTextView>(R.id.tv_top_title)
		tvTopTitle.typeface = AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf")

		tvTopTitle
			.apply {
				// post waits until the view has been laid out, so measuredWidth is known. The
				// height is set to the width divided by 3.18, so a title 954 px wide becomes 300
				// px tall.
				post {
					layoutParams.run {
						height = (measuredWidth / 3.18f).toInt()
					}
				}
			}

		findViewById<AppCompatTextView>(R.id.tv_top_title_shadow).typeface =
			AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf")

		// VIP/SVIP 计划内容切换
		planContentVip = findViewById(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
		// Both plan-content panels are looked up by resource name at runtime, not through
		// generated IDs. selectPlan shows one panel and hides the other.
		planContentSvip = findViewById(resources.getIdentifier("cl_plan_content_svip", "id", packageName))


		// 本周计划的View
		weeklyPlan = findViewById<View>(R.id.layout_plan_week)
		weeklyPlanNormal = weeklyPlan.findViewById(R.id.cl_week_normal)
		weeklyPlanSelected = weeklyPlan.findViewById(R.id.cl_week_selected)
		// Every plan layout reuses the same child IDs, such as tv_price_normal. The lookup is
		// therefore done inside each plan container so it finds that plan's own view.
		tvWeeklyPlanPriceNormal = weeklyPlan.findViewById(R.id.tv_price_normal)
		tvWeeklyPlanPriceSelected = weeklyPlan.findViewById(R.id.tv_price_selected)
		weeklyPlan.setOnClickListener { selectPlan(SubscriptionPlan.WEEKLY) }

		// 年度计划的View
		yearlyPlan = findViewById<View>(R.id.layout_plan_year)
		yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
		yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
		tvYearlyPlanPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
		tvYearlyPlanPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
		tvYearlyPlanOriginalPriceNormal = yearlyPlan.findViewById(R.id.tv_original_price_normal)
		tvYearlyPlanOriginalPriceSelected = yearlyPlan.findViewById(R.id.tv_original_price_selected)
		yearlyPlan.setOnClickListener { selectPlan(SubscriptionPlan.YEARLY) }
		// The yearly original price is struck through only in this mode, where it stands for an
		// old price rather than a per-week price.
		if (!PromotionConfig.showWeeklyPrice()) {
			tvYearlyPlanOriginalPriceSelected.paint.apply {
				flags = Paint.STRIKE_THRU_TEXT_FLAG
			}
			tvYearlyPlanOriginalPriceNormal.paint.apply {
				flags = Paint.STRIKE_THRU_TEXT_FLAG
			}
		}

		// 月度计划的View
		monthlyPlan = findViewById<View>(R.id.layout_plan_month)
		monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
		monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
		tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
		tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
		// The monthly original-price views are bound only in weekly-price mode. Otherwise they
		// stay null, and the listener's null-checked calls skip them.
		if (PromotionConfig.showWeeklyPrice()) {
			monthlyPlanOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_original_price_normal)
			monthlyPlanOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_original_price_selected)
		}
		monthlyPlan.setOnClickListener { selectPlan(SubscriptionPlan.MONTHLY) }

		// 订阅按钮
		findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).setOnClickListener {
			// Tapping the button does nothing while no plan is selected. setupContent always calls
			// selectPlan further down, so a plan is set once the content is built.
			selectedPlan?.let { subscribePlan(it) }
		}
		tvSubscribeBtnText = findViewById(R.id.tv_subscribe_button_text)
		tvSubscribeBtnDescription = findViewById(R.id.iv_subscribe_description)
		tvSubscribeRenewalDescription = findViewById(R.id.iv_subscribe_renewal_description)
		// This fixed price is a placeholder until priceListener delivers the real yearly price.
		tvSubscribeBtnDescription.text = getString(R.string.christmas_promotion_store_btn_subscribe_description, "$59.99")

		// 服务条款
		findViewById<AppCompatTextView>(R.id.tv_terms_of_service).setOnClickListener {
			openTermsOfService()
		}

		// 隐私政策
		findViewById<AppCompatTextView>(R.id.tv_privacy_policy).setOnClickListener {
			openPrivacyPolicy()
		}

		// A missing or unrecognised highlight_sku falls back to the yearly plan. For example,
		// "12.99usd_month" preselects the monthly plan, and any other string selects yearly.
		val skuId = intent.getStringExtra("highlight_sku")
		if (skuId != null) {
			when (skuId) {
				"4.99usd_week" -> {
					selectPlan(SubscriptionPlan.WEEKLY)
				}
				"12.99usd_month" -> {
					selectPlan(SubscriptionPlan.MONTHLY)
				}
				"89.99usd_year" -> {
					selectPlan(SubscriptionPlan.YEARLY)
				}
				else -> selectPlan(SubscriptionPlan.YEARLY)
			}
		} else {
			selectPlan(SubscriptionPlan.YEARLY)
		}

		// 记录促销页展示时间
		val currentTimeMillis = System.currentTimeMillis()
		// Below Android O the timestamp goes through AnalyticsLogger.putLong. On O and later it is
		// written straight to "misc_prefs" under the same key, and apply saves it asynchronously.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			AnalyticsLogger.putLong("prefLastChristmasPromotionTimestamp", currentTimeMillis)
		} else {
			val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
			sharedPreferences.edit().putLong("prefLastChristmasPromotionTimestamp", currentTimeMillis).apply()
		}

		Analytics.uploadWithDeviceCheck(this, "type_shared_preference")
	}

	/**
	 * Back is ignored when disable_back is true, which leaves the close button, and its call to
	 * finish, as the way out.
	 */
	override fun onBackPressed() {
		if (!intent.getBooleanExtra("disable_back", false))
			super.onBackPressed()
	}

	/**
	 * Each branch shows the selected layer of exactly one plan card and the normal layer of the
	 * other two. It uses INVISIBLE rather than GONE, so each layer keeps its space in the layout.
	 * Yearly shows the SVIP panel and the price description. Weekly and monthly show the VIP panel
	 * and remove the description with GONE. Any other SubscriptionPlan value leaves the views
	 * unchanged but is still stored in selectedPlan.
	 */
	fun selectPlan(selectedPlanId: SubscriptionPlan) {
		when (selectedPlanId) {
			SubscriptionPlan.WEEKLY -> {
				weeklyPlanNormal.visibility = View.INVISIBLE
				weeklyPlanSelected.visibility = View.VISIBLE

				yearlyPlanNormal.visibility = View.VISIBLE
				yearlyPlanSelected.visibility = View.INVISIBLE

				monthlyPlanNormal.visibility = View.VISIBLE
				monthlyPlanSelected.visibility = View.INVISIBLE

				tvSubscribeBtnDescription.visibility = View.GONE

				planContentVip.visibility = View.VISIBLE
				planContentSvip.visibility = View.INVISIBLE
				tvSubscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
				tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_weekly)
			}
			SubscriptionPlan.YEARLY -> {
				weeklyPlanNormal.visibility = View.VISIBLE
				weeklyPlanSelected.visibility = View.INVISIBLE

				yearlyPlanNormal.visibility = View.INVISIBLE
				yearlyPlanSelected.visibility = View.VISIBLE

				monthlyPlanNormal.visibility = View.VISIBLE
				monthlyPlanSelected.visibility = View.INVISIBLE

				tvSubscribeBtnDescription.visibility = View.VISIBLE

				planContentVip.visibility = View.INVISIBLE
				planContentSvip.visibility = View.VISIBLE
				tvSubscribeBtnText.text = getString(R.string.christmas_promotion_store_btn_subscribe_year)
				tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_yearly)
			}
			SubscriptionPlan.MONTHLY -> {
				weeklyPlanNormal.visibility = View.VISIBLE
				weeklyPlanSelected.visibility = View.INVISIBLE

				yearlyPlanNormal.visibility = View.VISIBLE
				yearlyPlanSelected.visibility = View.INVISIBLE

				monthlyPlanNormal.visibility = View.INVISIBLE
				monthlyPlanSelected.visibility = View.VISIBLE

				tvSubscribeBtnDescription.visibility = View.GONE

				planContentVip.visibility = View.VISIBLE
				planContentSvip.visibility = View.INVISIBLE
				tvSubscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
				tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_monthly)
			}
			// The discount plans are not offered on this page.
			else -> {
			}
		}

		// Asks each plan card to lay itself out again after its layers have been swapped.
		weeklyPlan.requestLayout()
		yearlyPlan.requestLayout()
		monthlyPlan.requestLayout()

		selectedPlan = selectedPlanId
	}

	/**
	 * This page ignores status changes.
	 */
	override fun onStatusChanged(status: Int) {

	}
	
	/**
	 * Every touch event is passed to activityOnTouch with the "bolts" tag before normal dispatch,
	 * and the dispatch result is returned unchanged.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		DetectTouchUtils.activityOnTouch("bolts", ev)
		return super.dispatchTouchEvent(ev)
	}
}
