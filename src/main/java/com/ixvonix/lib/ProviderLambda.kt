/*
 * Runs one fixed action for a painting task activity each time it is invoked with no arguments,
 * picked by the index given at construction: calling hideLoading, getting an activity-scoped view
 * model, reading a hint reward count or creating a listener object.
 */
package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class ProviderLambda(private val activity: PaintingTaskActivity, private val caseIndex: Int) : Lambda<Any?>(0),
    () -> Any? {
    // The case index picks the action to run or the object to create for the activity.
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                when (caseIndex) {
                    0 -> {
                        activity.hideLoading()
                    }
                    else -> {
                        activity.adView.visibility = View.INVISIBLE
                    }
                }
                Unit
            }
            1 -> {
                // ViewModelProvider tied to the activity returns the instance already held in the
                // activity's store and creates one only on the first request, so repeated invokes
                // share one object.
                return ViewModelProvider(activity).get(BillingViewModel2::class.java)
            }
            2 -> {
                // Stays 3 when the flag is off or when reading or parsing the config fails,
                // because reward is only reassigned after getInt succeeds.
                var reward = 3
                if (FeatureFlags.enableBreakReward) {
                    val config = AppHelper.initConfig(activity)
                    try {
                        val json = config.getString("doublehints_reward",
                            config.defaultValues["doublehints_reward"] as String)
                        reward = JSONObject(json).getInt("reward_doublehint")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return reward
            }
            3 -> {
                return ViewModelProvider(activity).get(HalloweenViewModel::class.java)
            }
            5 -> {
                // Any index not listed, including 4 and negative ones, falls through to a touch
                // handler.
                return PaintingRevealListener(activity)
            }
            else -> return PaintingTouchHandler(activity)
        }
    }
}
