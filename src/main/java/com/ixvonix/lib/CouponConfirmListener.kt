package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity

/**
 * The card event screen's answer to the coupon-use guide: going on without a coupon starts the
 * purchase of the event.
 */
class CouponConfirmListener(
    val activity: CardEventActivity,
    val eventId: String
) : UseCouponListener {
    override fun onContinue() {
        CardEventActivity.onBuyClick(activity, eventId)
    }
}
