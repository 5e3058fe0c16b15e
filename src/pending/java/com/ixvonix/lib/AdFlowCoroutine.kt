/*
 * Runs a rewarded-ad sequence: the rewarded ad and, if present, the install-icon ad start loading,
 * then the coroutine suspends until a WaitForLoadedTask resumes it or timeoutSec passes. A loaded
 * rewarded ad is shown; otherwise the flow is released and the install-icon ad is shown instead,
 * or dialog receives 2 when neither is loaded.
 */
package com.ixvonix.lib

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun runAdFlow(flow: RewardedAdFlow) {
    flow.apply {
        val ad = (rewardedAdSpace as AdLifecycle).apply {
            load(context as AppCompatActivity, null)
        }

        (installIcon as AdLifecycle?)?.apply {
            load(context as AppCompatActivity, null)
        }

        // withTimeoutOrNull returns null on timeout instead of throwing, so both outcomes reach
        // the isLoaded check below.
        withTimeoutOrNull(timeoutSec * 1000L) {
            suspendCancellableCoroutine<Unit> { continuation ->
                install(WaitForLoadedTask(continuation, flow))
            }
        }

        if (ad.isLoaded()) {
            flow.showReward()
        } else {
            val installIconAd = installIcon as AdLifecycle?
            Log.d("AdFlowManager", "timeout, inter is loaded: ${installIconAd?.isLoaded()}")
            flow.release()
            flow.apply {
                if (installIconAd?.isLoaded() == true) {
                    lavGiftView.visibility = View.VISIBLE
                    Log.d("AdFlowManager", "show inter ad")
                    rewardCallback?.onAdEvent(1)
                    installIconAd.show(context as AppCompatActivity, AdResultCallback(this, 3))
                } else {
                    Log.d("AdFlowManager", "result: no ad loaded")
                    lavGiftView.visibility = View.GONE
                    dialog.invoke(2)
                }
            }
        }
    }

}
