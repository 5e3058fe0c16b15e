/*
 * Handles taps on developer-menu entries: each listener is bound to one fixed index, and onClick
 * dispatches on it to grant in-app currencies, toggle debug flags, open ad debugging tools or
 * other screens, shift the debug date, or check the admin password. Most branches write through
 * AnalyticsUtils preferences or activity-scoped view models and confirm with a toast. Screen
 * launches go through startActivityChecked, which drops null intents.
 */
package com.ixvonix.lib

import com.ixvonix.lib.HintRewardViewModel as HintViewModel
import com.ixvonix.lib.HintRewardViewModelFactory as HintViewModelFactory
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.R
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.CrashListActivity
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.activity.FirebaseVerificationActivity
import com.norsalix.art.activity.LogInActivity
import com.norsalix.art.model.ConstellationInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

/**
 * The index is fixed at construction, so a listener always performs the same action; 0 to 14
 * select a branch, and any other value, negatives included, falls to the else branch.
 */
class DeveloperMenuClickListener(
    private val activity: DeveloperActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                var coins = AnalyticsUtils.getInt(activity, 0, "prefEventsPropsCount")
                // A stored -1 is treated as VIP and left untouched; any other value, including the
                // default 0 when unset, gets 2000 added, so 0 becomes 2000.
                if (coins == -1) {
                    ToastUtils.makeText(activity, "You already is vip", Toast.LENGTH_LONG, 0).show()
                } else {
                    coins += 2000
                    AnalyticsUtils.putInt(activity, coins, "prefEventsPropsCount")
                    ToastUtils.makeText(activity, "Props +2000", Toast.LENGTH_LONG, 0).show()
                }
            }
            1 -> {
                // show ad id
                GlobalConfig.DEBUG_MODE = !AnalyticsUtils.getBoolean(activity, "prefShowAdId", false)
                AnalyticsUtils.putBoolean(activity, "prefShowAdId", GlobalConfig.DEBUG_MODE)
                if (GlobalConfig.DEBUG_MODE) {
                    ToastUtils.makeText(
                        activity,
                        R.string.toast_message_show_ad_id,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> {
                // open mediation debugger
                AppLovinSdk.getInstance(activity).showMediationDebugger()
            }
            3 -> MobileAds.openAdInspector(activity, AdInspectorListener(activity))
            4 -> {
                // A loginState of 2 opens the verification screen; any other value, null included,
                // opens the login screen.
                val intent = when (FirebaseVerificationActivity.loginState.value) {
                    2 -> {
                        Intent(activity, FirebaseVerificationActivity::class.java)
                    }
                    else -> {
                        Intent(activity, LogInActivity::class.java)
                    }
                }
                startActivityChecked(activity, intent)
            }
            5 -> {
                // The provider is scoped to the activity, so repeated taps reach the same view
                // model instance while the activity lives.
                ViewModelProvider(
                    activity,
                    HintViewModelFactory(activity.application)
                ).get(HintViewModel::class.java).addHints(50)
                ToastUtils.makeText(activity, "get hint x 50", Toast.LENGTH_LONG, 0).show()
            }
            6 -> {
                ViewModelProvider(
                    activity,
                    AdTicketViewModelFactory(activity.application)
                ).get(AdTicketViewModel::class.java).addTickets(50)
                ToastUtils.makeText(activity, "get ad ticket x 50", Toast.LENGTH_LONG, 0).show()
            }
            7 -> {
                // The coupon grant runs in the activity's lifecycle scope and is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch {
                    CardEventCouponGranter(activity).invoke(this)
                }
            }
            8 -> {
                ConstellationInfo.Companion.constellationInfo.addStar(20000)
                ToastUtils.makeText(activity, "get coin x 20000", Toast.LENGTH_LONG, 0).show()
            }
            9 -> {
                startActivityChecked(
                    activity,
                    Intent(activity, CrashListActivity::class.java)
                )
            }
            10 -> {
                if (activity.switchCheckServerData.isChecked) {
                    ToastUtils.makeText(
                        activity,
                        "Please close server time switch first",
                        Toast.LENGTH_LONG,
                        0
                    ).show()
                } else {
                    val now = AnalyticsUtils.getCurrentTime()
                    // Falls back to the current time when no debug date is saved, then adds one
                    // day in milliseconds; taps accumulate, so two taps from an unset value land
                    // two days after now.
                    val nextDay = AnalyticsUtils.getSharedPreferences().getLong(
                        "debugDateTime",
                        now
                    ) + 86400000L
                    AnalyticsUtils.putLong(
                        activity,
                        "debugDateTime",
                        nextDay
                    )
                    ToastUtils.makeText(
                        activity,
                        "Next day is ${
                            AnalyticsUtils.formatDate(
                                nextDay,
                                2
                            )
                        }",
                        Toast.LENGTH_LONG,
                        0
                    ).show()
                }
            }
            11 -> {
                // Posts the runnable to the looper of a newly created handler thread named clip
                // thread, so it runs off the main thread.
                Handler(
                    StringBuilderUtil.createHandlerThread("clip thread")
                        .looper
                ).post(
                    ActivityRunnable(
                        activity,
                        18
                    )
                )
            }
            12 -> {
                ToastUtils.makeText(
                    activity,
                    "Vuid " + AppCompanion.getVuid(),
                    Toast.LENGTH_LONG,
                    0
                ).show()
            }
            13 -> {
                val remoteConfig = FirebaseRemoteConfigManager.init(activity)
                // The remote value falls back to the bundled default; the cast throws if that
                // default is missing or not a String.
                val password =
                    remoteConfig.resolveString("admin_password", remoteConfig.defaults["admin_password"] as String)
                // Unlocks only when the typed text equals the configured password and that
                // password is non-empty; a null field counts as empty text, and a mismatch clears
                // the field.
                if (password == (activity.etPassword.text?.toString() ?: "") && password.isNotEmpty()) {
                    // open develop feature
                    DeveloperActivity.passwordVerified = true
                    activity.clPassword.visibility = View.GONE
                } else {
                    activity.etPassword.setText("")
                }
            }
            14 -> {
                // Unlike the props counter in branch 0, this one is a Long with no VIP sentinel;
                // an unset value starts from 0.
                var coins = AnalyticsUtils.getSharedPreferences().getLong(
                    "prefPumpkinPropsCount", 0L
                )
                coins += 1000

                AnalyticsUtils.putLong(
                    activity,
                    "prefPumpkinPropsCount",
                    coins
                )
                ToastUtils.makeText(activity, "Added 1000 pumpkin", Toast.LENGTH_LONG, 0).show()
            }
            else -> {
                // This branch only sets both flags to true; nothing in this class resets them.
                DeveloperActivity.debugModeLoaded = true
                DeveloperActivity.skipMaxAd = true
                ToastUtils.makeText(
                    activity,
                    "Enable Auto Accomplish With Delay",
                    Toast.LENGTH_SHORT,
                    0
                ).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityChecked(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
