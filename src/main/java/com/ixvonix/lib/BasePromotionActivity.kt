package com.ixvonix.lib

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.ProductDetails
import com.norsalix.art.activity.HintsStoreActivity

/**
 * A subscription promotion page: [setupContent] builds it, the plans' prices are handed to its
 * [PriceListener] once billing knows them, and [subscribePlan] buys a plan.
 */
abstract class BasePromotionActivity : BaseActivity() {

    /** Told the prices of the products billing knows, by product id. */
    abstract class PriceListener {
        abstract fun onPricesLoaded(map: HashMap<String, SkuDetail>)
    }

    lateinit var billingViewModel: BillingViewModel2

    /** Where the page was opened from ("from" extra), for the analytics events. */
    abstract fun getFromSource(): String?

    abstract fun getPageName(): String

    abstract fun getPriceListener(): PriceListener

    abstract fun setupContent()

    /** The subscription state changed: 1 subscribed, 0 not. */
    abstract fun onStatusChanged(status: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this).get(BillingViewModel2::class.java)
        setupContent()
        val params = Bundle()
        params.putString("from", getFromSource() ?: "")
        AnalyticsLogger.logEvent(params, getPageName() + "_onCreate")
        // The plans are subscriptions (purchasesMap holds the subs products); in-app products as well.
        val pricesObserver = androidx.lifecycle.Observer<Any?> { details ->
            val prices = HashMap<String, SkuDetail>()
            (details as? Map<*, *>)?.forEach { (productId, product) ->
                ((product as? ProductInfo)?.additional as? ProductDetails)?.let { prices[productId as String] = SkuDetail(it) }
            }
            getPriceListener().onPricesLoaded(prices)
        }
        billingViewModel.productDetails.observe(this, pricesObserver)
        billingViewModel.purchasesMap.observe(this, pricesObserver)
        billingViewModel.subscriptionStatus.observe(this) { subscribed ->
            onStatusChanged(if (subscribed == true) 1 else 0)
        }
    }

    /** Starts the purchase of the plan's subscription; a finished purchase closes the page. */
    fun subscribePlan(plan: SubscriptionPlan) {
        BillingViewModel2.launchPurchase(billingViewModel, this, plan.sku, "subs", UnaryFunction { granted ->
            if (granted == true) {
                finish()
            }
            null
        }, 0)
    }

    fun openTermsOfService() {
        openUrl("https://doc.colorbook.example/paint_color_terms.html")
    }

    fun openPrivacyPolicy() {
        openUrl("https://doc.colorbook.example/paint_color_privacy.html")
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The event store replaces the promotion while the in-app features are shown. */
        @JvmStatic
        val eventStoreEnabled: Boolean
            get() = RemoteConfigManager2.getInstance(null).isIapFeaturesShowEnabled()

        /** The store page, answering its result at once when immediateResult is set. */
        @JvmStatic
        fun createStoreIntent(context: Context, immediateResult: Boolean): Intent =
            Intent(context, HintsStoreActivity::class.java).putExtra("immediate_result", immediateResult)

        /**
         * The yearly plan's price before the promotion in the given currency (string
         * "promotion_store_yearly_original_price_<currency>"), or "" when none is set for it.
         */
        @JvmStatic
        fun originalYearlyPrice(context: Context, currency: String): String {
            val id = context.resources.getIdentifier(
                "promotion_store_yearly_original_price_$currency", "string", context.packageName
            )
            return if (id == 0) "" else context.getString(id)
        }
    }
}
