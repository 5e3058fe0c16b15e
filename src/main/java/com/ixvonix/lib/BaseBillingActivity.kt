package com.ixvonix.lib

import android.content.Intent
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
        // The in-app products' prices and the subscriptions' (purchasesMap holds the subs products).
        val pricesObserver = androidx.lifecycle.Observer<Any?> { details ->
            val prices = HashMap<String, SkuInfo>()
            (details as? Map<*, *>)?.forEach { (productId, product) ->
                ((product as? ProductInfo)?.additional as? ProductDetails)?.let { prices[productId as String] = SkuInfo(it) }
            }
            providePriceListener().onPricesLoaded(prices)
        }
        billingViewModel.productDetails.observe(this, pricesObserver)
        billingViewModel.purchasesMap.observe(this, pricesObserver)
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
            BillingViewModel2.launchPurchase(billingViewModel, this, sku, type, UnaryFunction { granted ->
                hideLoading()
                if (granted == true) {
                    onPurchaseGranted(sku)
                }
                null
            }, 0)
        }
    }

    /**
     * A granted purchase: hints (a pack's count, unlimited ones as Int.MAX_VALUE) are shown in the
     * reward notice; opened with "immediate_result", the page closes handing the merchandise back.
     */
    fun onPurchaseGranted(sku: String) {
        val merchandise = BadgeDialogFactory.findMerchandise(sku) ?: return
        if (sku.endsWith("hints")) {
            onRewardGranted(if (AppHelpers.isUnlimitedHintsSku(sku)) Int.MAX_VALUE else merchandise.count)
        }
        if (intent.getBooleanExtra("immediate_result", false)) {
            setResult(RESULT_OK, Intent().putExtra("merchandise_info", merchandise))
            finish()
        }
    }

    /** Records that the page was closed (by its close button or back). */
    fun onPageClosed() {
        val params = Bundle()
        params.putString("from", getSource())
        AnalyticsLogger.logEvent(params, getPageName() + "_close")
    }
}
