package com.ixvonix.lib

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.ProductDetails
import java.util.Currency

/**
 * A store page with subscription plans and hint packs: [initViews] builds it, each pack button is
 * bound with [initHintForButton], and the prices are handed to its [PriceUpdateListener] once
 * billing knows them.
 */
abstract class BaseStoreActivity : BaseActivity() {

    /** Told the prices of the products billing knows, by product id. */
    abstract class PriceUpdateListener {
        abstract fun onPriceMapLoaded(map: HashMap<String, ProductPriceInfo>)
    }

    lateinit var billingViewModel: BillingViewModel2

    /** Where the page was opened from, for the analytics events; null when not known. */
    abstract fun getSourceName(): String?

    abstract fun getAnalyticsName(): String

    abstract fun initViews()

    abstract fun getPriceUpdateListener(): PriceUpdateListener

    open fun showLoading() {
    }

    open fun hideLoading() {
    }

    /** count hints were added to the user's hints. */
    open fun updateHintCount(count: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this).get(BillingViewModel2::class.java)
        initViews()
        val params = Bundle()
        params.putString("from", getSourceName() ?: "")
        AnalyticsLogger.logEvent(params, getAnalyticsName() + "_onCreate")
        billingViewModel.productDetails.observe(this) { details ->
            val prices = HashMap<String, ProductPriceInfo>()
            details?.forEach { (productId, product) ->
                (product.additional as? ProductDetails)?.let { prices[productId] = ProductPriceInfo(it) }
            }
            getPriceUpdateListener().onPriceMapLoaded(prices)
        }
    }

    /**
     * A tap on view buys the product sku of the given type ("inapp" or "subs") while the loading
     * view shows. A pack without a sku starts no purchase.
     */
    fun initHintForButton(view: View, sku: String?, type: String?, extra: Any?) {
        view.setOnClickListener {
            if (sku != null && type != null) {
                purchase(sku, type)
            }
        }
    }

    /** Buys the plan's subscription. */
    fun subscribe(plan: SubscriptionPlan) {
        purchase(plan.sku, "subs")
    }

    private fun purchase(sku: String, type: String) {
        showLoading()
        BillingViewModel2.launchPurchase(billingViewModel, this, sku, type, UnaryFunction {
            hideLoading()
            null
        }, 0)
    }

    /** Records that the store was closed (by its close button or back). */
    fun onCloseStore() {
        val params = Bundle()
        params.putString("from", getSourceName() ?: "")
        AnalyticsLogger.logEvent(params, getAnalyticsName() + "_close")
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
        /** The discount test of the plans' prices; off in this build. */
        @JvmField
        var discountTestEnabled = false

        /** amount in the currency's own symbol, such as "$12.00". */
        @JvmStatic
        fun formatPrice(currencyCode: String, amount: Float): String {
            val symbol = try {
                Currency.getInstance(currencyCode).symbol
            } catch (e: IllegalArgumentException) {
                currencyCode
            }
            return String.format("%s%.2f", symbol, amount)
        }

        /**
         * The yearly plan's price before the promotion in the given currency (string
         * "promotion_store_yearly_original_price_<currency>"), or "" when none is set for it.
         */
        @JvmStatic
        fun getYearlyOriginalPrice(context: Context, currency: String): String =
            BasePromotionActivity.originalYearlyPrice(context, currency)
    }
}
