package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo
import com.ixvonix.lib.EventsCategory as PreferenceFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CardEventUnlockCoupon(
    val activity: CardEventActivity,
    val info: CardEventInfo
) : SuspendAction {
    /** The form the event screen launches (its coroutine launcher passes the continuation later). */
    constructor(activity: CardEventActivity, info: CardEventInfo, completion: Continuation<*>?) : this(activity, info)

    /** Runs [run] as the launched coroutine's body; second is the coroutine's continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    /**
     * Each value stored under the coupon key is handed to the collector; the trailing 1 picks its
     * behaviour.
     */
    suspend fun run() {
        PreferenceStore.observe(
            activity,
            PreferenceFile.CARD_TEMPLATE_EVENTS,
            "prefCardEventUnlockCoupon",
            null
        ).collect(CardEventCollector(activity, info, 1))
    }
}
