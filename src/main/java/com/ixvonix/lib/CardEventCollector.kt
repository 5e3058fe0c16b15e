package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the card event values the event screen observes. [kind] 1 (the only kind the screen
 * uses) is the number of unlock coupons held, shown beside the purchase button while the event
 * still has locked pictures.
 */
class CardEventCollector(
    val activity: CardEventActivity,
    val info: CardEventInfo,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val coupons = (value as Number?)?.toInt() ?: 0
        // The label is shown only when the layout has one; a screen without it shows none.
        val label = activity.tvExtra ?: return
        if (coupons > 0 && !info.isAllUnlocked) {
            label.text = "x$coupons"
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
    }
}
