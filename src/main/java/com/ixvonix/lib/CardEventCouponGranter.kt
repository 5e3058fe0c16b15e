/*
 * Adds one card event unlock coupon to the count stored in the card template events group, then
 * shows a confirming toast; it runs as a suspending block given a coroutine scope.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.DeveloperActivity
import kotlinx.coroutines.CoroutineScope
import com.ixvonix.lib.EventsCategory as EventPrefGroup
import com.ixvonix.lib.EventDataStore as EventPrefs

class CardEventCouponGranter(
    val activity: DeveloperActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = EventPrefGroup.CARD_TEMPLATE_EVENTS
        // This throws if the stored value is not a Number; a stored 2 is written back as 3.
        val currentCoupons = (EventPrefs.read(activity, key, "prefCardEventUnlockCoupon") as Number).toInt()
        EventPrefs.write(activity, key, "prefCardEventUnlockCoupon", currentCoupons + 1)
        ToastUtils.makeToast(activity, "get card event coupon x 1", 1, 0).show()
    }
}
