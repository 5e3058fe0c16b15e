package com.ixvonix.lib

import android.os.Bundle
import com.norsalix.art.activity.CardEventActivity
import com.ixvonix.lib.GachaEventHolder as CouponDialogFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the coupon dialog with the displayed price when a coupon can be used,
 * otherwise starts the purchase of the event directly.
 */
suspend fun runCouponPurchase(activity: CardEventActivity, eventId: String) {
    // The coupon dialog is shown only while a coupon is available; otherwise the purchase starts
    // at once with no dialog.
    if (CouponDialogFragment.isCouponAvailable(activity)) {
        // The price shown in the dialog is the activity's displayed text, not a looked-up value.
        val price = activity.tvPrice.text.toString()
        val dialog = CouponDialogFragment()
        // The dialog can't be dismissed by back press or outside touch, so the user must answer
        // it.
        dialog.setCancelable(false)
        val args = Bundle()
        args.putString("price", price)
        dialog.setArguments(args)
        dialog.listener = CouponConfirmListener(activity, eventId)
        dialog.show(activity.supportFragmentManager, "card_event_use_coupon")
    } else {
        CardEventActivity.onBuyClick(activity, eventId)
    }
}

/**
 * [runCouponPurchase] as the coroutine body the event screen's buy button launches
 * (ClickDispatchListener kind 3); second is the coroutine's continuation.
 */
class CouponPurchaseContinuation(
    val activity: CardEventActivity,
    val eventId: String,
    completion: Continuation<*>?
) : SuspendAction {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { runCouponPurchase(activity, eventId) }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
