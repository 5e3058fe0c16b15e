package com.ixvonix.lib

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.ProductDetails

/**
 * A store page: [initView] builds it, each purchase button is bound with [setupPurchaseButton],
 * and the prices are handed to the page's [PriceListener] once billing knows them.
 */
abstract class BaseBillingActivity : BaseActivity() {

    /** Told the prices of the products billing knows, by product id. */
    abstract class PriceListener {
        abstract fun onPricesLoaded(map: HashMap<String, SkuInfo>)
    }

    lateinit var billingViewModel: BillingViewModel2

    abstract fun providePriceListener(): PriceListener

    abstract fun initView()

    /** Where the page was opened from, for the analytics events. */
    abstract fun getSource(): String?

    abstract fun getPageName(): String

    open fun showLoading() {
    }

    open fun hideLoading() {
    }

    /** count hints were granted by a purchase or a rewarded ad. */
    open fun onRewardGranted(count: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this).get(BillingViewModel2::class.java)
        initView()
        val params = Bundle()
        params.putString("from", getSource())
        AnalyticsLogger.logEvent(params, getPageName() + "_onCreate")
        billingViewModel.productDetails.observe(this) { details ->
            val prices = HashMap<String, SkuInfo>()
            details?.forEach { (productId, product) ->
                (product.additional as? ProductDetails)?.let { prices[productId] = SkuInfo(it) }
            }
            providePriceListener().onPricesLoaded(prices)
        }
    }

    /**
     * A tap on view buys the product sku of the given type ("inapp" or "subs") while the loading
     * view shows. A button without a sku starts no purchase.
     */
    fun setupPurchaseButton(view: View, sku: String?, type: String?, extra: Any?) {
        view.setOnClickListener {
            if (sku == null || type == null) {
                return@setOnClickListener
            }
            showLoading()
            BillingViewModel2.launchPurchase(billingViewModel, this, sku, type, UnaryFunction {
                hideLoading()
                null
            }, 0)
        }
    }

    /** Records that the page was closed (by its close button or back). */
    fun onPageClosed() {
        val params = Bundle()
        params.putString("from", getSource())
        AnalyticsLogger.logEvent(params, getPageName() + "_close")
    }
}
