package com.ixvonix.lib

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The wait of a rewarded-ad flow whose ad was not loaded when it started: loads the rewarded ad
 * and the optional fallback (installIcon) ad, waits at most timeoutSec seconds for the rewarded
 * one, then shows it; else shows the loaded fallback ad (the result callback hears 1 once it
 * closes, 2 if it fails to show), else hides the gift and tells the result callback 2 (no ad).
 */
class RewardTimeoutTask(private val flow: RewardedAdFlow) : SuspendAction {
    /** The form the flow launches (the coroutine launcher passes the continuation later). */
    constructor(flow: RewardedAdFlow, completion: Continuation<*>?) : this(flow)

    /** Runs [run] as the launched coroutine's body; second is the coroutine's continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun run() {
        val activity = flow.context as AppCompatActivity
        val rewardedAd = flow.rewardedAdSpace as AdManager
        val fallbackAd = flow.installIcon as AdManager?
        rewardedAd.load(activity, null)
        fallbackAd?.load(activity, null)
        // Checks once a second; on timeout this gives null instead of throwing.
        withTimeoutOrNull(flow.timeoutSec * 1000L) {
            while (!rewardedAd.isLoaded()) {
                delay(1000)
            }
        }
        if (rewardedAd.isLoaded()) {
            flow.showRewardAd()
            return
        }
        Log.d("AdFlowManager", "timeout, inter is loaded: ${fallbackAd?.isLoaded()}")
        flow.stopTracking()
        val result = flow.dialog as UnaryFunction
        if (fallbackAd != null && fallbackAd.isLoaded()) {
            flow.lavGiftView.visibility = View.VISIBLE
            Log.d("AdFlowManager", "show inter ad")
            (flow.rewardCallback as RewardListener?)?.onEvent(1)
            fallbackAd.show(activity, object : AdCallback() {
                override fun onAdClosed() {
                    flow.lavGiftView.visibility = View.GONE
                    Log.d("AdFlowManager", "result: show inter ad")
                    result.invoke(1)
                }

                override fun onAdFailed(error: String?) {
                    flow.lavGiftView.visibility = View.GONE
                    result.invoke(2)
                }
            })
        } else {
            Log.d("AdFlowManager", "result: no ad loaded")
            flow.lavGiftView.visibility = View.GONE
            result.invoke(2)
        }
    }
}
