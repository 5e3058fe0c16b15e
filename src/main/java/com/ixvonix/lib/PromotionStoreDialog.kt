package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.color.by.numbers.dark.skull.R

/**
 * The promotion store as a dialog over the current screen: the weekly subscription and the hint
 * packs of the dialog-style store page, bought through the shared billing view model. from names
 * the screen that opened it, for the analytics events.
 */
class PromotionStoreDialog(private val from: String = "") : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_promotion_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val billingViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel2::class.java)
        view.findViewById<View>(R.id.iv_store_close).setOnClickListener { dismiss() }
        // The same products and product types as the dialog-style store page.
        bindPurchase(view.findViewById(R.id.tv_store_subscription), billingViewModel, "4.99usd_week", "subs")
        bindPurchase(view.findViewById(R.id.tv_store_12_hints), billingViewModel, "1.99usd_12hints", "inapp")
        bindPurchase(view.findViewById(R.id.tv_store_50_hints), billingViewModel, "5.99usd_50hints", "inapp")
        AnalyticsLogger.logEvent(Bundle().apply { putString("from", from) }, "PromotionStore_onCreate")
    }

    private fun bindPurchase(button: View, billingViewModel: BillingViewModel2, sku: String, type: String) {
        button.setOnClickListener {
            BillingViewModel2.launchPurchase(billingViewModel, requireActivity(), sku, type, UnaryFunction {
                if (isAdded) dismissAllowingStateLoss()
                null
            }, 0)
        }
    }

    companion object {
        /** The store is offered while the screen is usable and the user has no subscription yet. */
        @JvmStatic
        fun canShow(context: Context): Boolean {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return false
            return !BillingViewModel2.isSubscribed(context)
        }

        @JvmStatic
        fun newInstance(from: String): PromotionStoreDialog = PromotionStoreDialog(from)
    }
}
