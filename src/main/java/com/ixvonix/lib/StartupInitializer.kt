/*
 * Runs the app's start-up sequence as one suspending call. It reads the stored version code to
 * tell a first launch from an upgrade, records install times, starts the Facebook SDK and the
 * deferred app-link fetch, and fills the shared ad cache. It then marks the device as low-end by
 * matching lists of device names and chipset substrings, screen width and memory, and those flags
 * decide the ad settings and whether the ad SDKs start. After a five-second suspension it seeds
 * first-launch preferences and starts a country config fetch, a retention record and, if enabled,
 * local-push setup. The first-open and upgrade flags are set on PaintingApplication before any
 * later step reads them, so the order of the steps matters.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Build
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R
import com.norsalix.art.activity.EventReportActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.VipCouponList
import com.norsalix.art.worker.LocalPushWorker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixvonix.lib.InterAdFrequency as CounterPrefKeys

/**
 * Holds only the application; everything this class works out is written to class-level fields on
 * PaintingApplication and to the settings objects.
 */
class StartupInitializer (private val application: PaintingApplication) {

    suspend fun run() {
        // A stored version code of 0 counts as a first launch. The block below writes no value
        // under this key, so the second read of it sees the same stored code.
        val isFirstOpen = com.moloco.sdk.internal.publisher.i0.B("paint_app_version_code") == 0
        PaintingApplication.isFirstOpen = isFirstOpen
        if (isFirstOpen) {
            PaintingApplication.installTimeMillis = System.currentTimeMillis()
            val editor = PreferenceStore.getDefaultPrefs()
            // All three install keys take the one timestamp from installTimeMillis, so the install
            // time and the current-version install time start out equal.
            PreferenceStore.putValue("paint_app_install_version_code", 41, editor)
            val installTime = PaintingApplication.installTimeMillis
            val editor2 = PreferenceStore.getDefaultPrefs()
            PreferenceStore.putValue("paint_app_install_time", installTime, editor2)
            val currentTime = PaintingApplication.installTimeMillis
            val editor3 = PreferenceStore.getDefaultPrefs()
            PreferenceStore.putValue("paint_current_version_install_time", currentTime, editor3)
            HalloweenPromotionActivity.firstOpen = true
            if (ConfigDefaults.doubleHints) {
                AnalyticsLogger.putBoolean(application, "prefShowDoubleHints", true)
            }
        }
        val previousVersion = com.moloco.sdk.internal.publisher.i0.B("paint_app_version_code")
        // The stored code is replaced only when it is lower. A stored 38 becomes 41 and isUpgrade
        // is true. A stored 0 becomes 41 but isUpgrade is false. A stored 41 skips the block, and
        // isUpgrade keeps whatever value it had before.
        if (41 > previousVersion) {
            val editor4 = PreferenceStore.getDefaultPrefs()
            PreferenceStore.putValue("paint_app_version_code", 41, editor4)
            PaintingApplication.isUpgrade = previousVersion != 0
        }
        if (PaintingApplication.isUpgrade) {
            Log.i("PaintingApp", "onUpgrade")
            application.analytics.b("country", CountryCodeProvider.getCountryCode())
            if (ConfigDefaults.doubleHints) {
                AnalyticsLogger.putBoolean(application, "prefShowDoubleHints", true)
            }
            // Old event preferences are cleared on the application's scope on the IO dispatcher,
            // so run() does not wait for that work; previousVersion is captured for the call.
            application.appScope.launch(Dispatchers.IO) {
                clearEventPrefs(previousVersion, application)
            }
            val t4 = System.currentTimeMillis()
            val editor5 = PreferenceStore.getDefaultPrefs()
            // The current-version install time is reset to now, so after an upgrade it differs
            // from paint_app_install_time.
            PreferenceStore.putValue("paint_current_version_install_time", t4, editor5)
        }
        // A stored true preference wins. Otherwise the list is shown only when the config flag is
        // on and the gate value is at least 24: a gate of 23 gives false and 24 gives true.
        PaintingApplication.showRecommendList = if (AnalyticsLogger.getBoolean(application, "prefShowRecommendList", false)) {
            true
        } else if (!ConfigDefaults.showRecommendListInFinishActivity || PaintingApplication.recommendListGateValue() < 24) {
            false
        } else {
            true
        }
        val context = application.applicationContext
        val facebookAppId = application.getString(R.string.facebook_app_id)
        val callback = DeepLinkHandler(application)
        FacebookSdk.sdkInitialize(context.applicationContext)
        // The SDK is initialised in every case, but the deferred app-link fetch starts only when
        // the configured app id is not blank.
        if (!facebookAppId.isBlank()) {
            AppLinkData.fetchDeferredAppLinkData(context, AppLinkCompletionHandler(callback))
        }
        val context2 = application.applicationContext
        // An ad id gets a cache entry only when the lookup returns non-null, and each put is made
        // while holding the cache object's own monitor.
        for (str in AdUtils.AD_IDS as List<String>) {
            val objects = AdUtils.adCache
            synchronized(objects) {
                val adView = com.moloco.sdk.internal.publisher.i0.H(context2, str)
                if (adView != null) {
                    objects.put(str, adView)
                }
            }
        }
        val lowRamSkipMaxDevices = arrayListOf("HWDRA-MG", "HWBG2", "Multilaser_E", "Multilaser_E_Lite", "ML-JI22-M7SQC_Plus", "ML-JI07-M7S-LITE", "pettyl", "j4corelte", "tiare", "mmh6lm", "A7_WF", "fortuna3gdtv", "fortunalte", "titan_udstv")
        val lowMemoryDevices = arrayListOf("HWDRA-MG", "HWBG2", "pokerp", "pettyl", "ali", "ali_n", "fiji", "aljeter", "jeter", "aljeter_n", "channel", "albus", "potter", "potter_nt", "potter_n", "sanders", "sanders_n", "sanders_nt", "montana", "montana_n", "titan_udstv", "titan_umts", "titan_umtsds", "falcon_cdma", "falcon_umts", "falcon_umtsds", "addison", "ahannah", "hannah", "rhannah", "VLE5", "VLE5A", "tiare", "NE1", "Multilaser_E", "Multilaser_E_Lite", "ML-TI-MS40G", "j4corelte", "fortuna3g", "fortuna3gdtv", "fortunalte", "fortunave3g", "grandprimevelteltn", "grandprimeve3g", "grandprimeve3gdtv", "bali", "IRM_sprout", "blackjack", "B130DL", "B131DL", "Z6252", "Z6251", "AKT", "Apollo_8_4G_TMO", "austin", "ellis", "M0176_ND", "DKT", "SV55216", "Jupiter", "Bangkok_TF", "tonga", "Stratus_C7", "Luna_8_4G_TMO", "100071485", "Bee_One", "A56", "B160V", "HNALT-Q1", "HPPL63A", "S22FLIP", "ZG65_Pro")
        val lowChipsets = listOf("mt673", "mt675", "mt6761", "mt6762", "mt6763", "mt6765", "mt6795", "mt8161", "mt8163", "mt8165", "mt8168", "mt8732", "mt8735", "mt8752", "mt8765", "mt8766", "mt8768", "a133", "rk3328", "rk3368", "rk3562", "rk3566", "7570", "7578", "7580", "7870", "7880", "msm8917", "msm8937", "sdm429", "sdm439", "kirin659", "hi6250")

        // An exact, case-insensitive match on Build.DEVICE sets both flags, and the first match
        // ends the loop.
        for (device in lowMemoryDevices) {
            if (device.equals(Build.DEVICE, ignoreCase = true)) {
                PaintingApplication.skipMaxAd = true
                PaintingApplication.isLowDevice = true
                break
            }
        }
        // Classifies the device by hardware and memory; leaves early when a listed low-RAM device skips Max ads.
        run run@{
            // The tag stays "NaN" when no ActivityManager is returned or when an exception is
            // thrown.
            var totalMemoryTag = "NaN"
            try {
                val loweredHardware = Build.HARDWARE.lowercase()
                var isLowDevice = false
                // Each chipset is matched as a substring of the lower-cased Build.HARDWARE, so
                // "mt6765" matches any hardware name that contains it.
                for (chipset in lowChipsets) {
                    if (loweredHardware.contains(chipset, ignoreCase = false)) {
                        isLowDevice = true
                        break
                    }
                }
                if (!isLowDevice) {
                    val model = Build.MODEL
                    val isTablet510 = "SM-T510" == model
                    if (!isTablet510) {
                        val isTcl = model.contains("TCL", ignoreCase = true)
                        if (!isTcl) {
                            val screenWidth = DisplayUtil.getScreenWidth(application)
                            val maxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024
                            // maxMemory is the heap limit in MiB, and both limits must hold: a
                            // width of 720 with 256 MiB counts as low, while a width of 1080 with
                            // 256 MiB does not. Every branch here only sets the flag to true and
                            // never clears a value set earlier.
                            if (screenWidth <= 770 && maxMemory <= 384L) {
                                PaintingApplication.isLowDevice = true
                            }
                        } else {
                            PaintingApplication.isLowDevice = true
                        }
                    } else {
                        PaintingApplication.isLowDevice = true
                    }
                } else {
                    PaintingApplication.isLowDevice = true
                }

                val systemService = application.getSystemService("activity")
                val activityManager = if (systemService is ActivityManager) systemService else null
                if (activityManager != null) {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // totalMem is in bytes and is converted to GiB, so 3,221,225,472 bytes gives
                    // 3.0.
                    PaintingApplication.totalMemoryGb = memoryInfo.totalMem.toFloat() / 1024.0f / 1024.0f / 1024.0f
                    com.facebook.appevents.i.c("PaintingApp", "totalMem " + PaintingApplication.totalMemoryGb)
                    if (PaintingApplication.totalMemoryGb <= 2.0f || activityManager.isLowRamDevice) {
                        PaintingApplication.isLowDevice = true
                    }
                    // When prefForceLowDevice is stored, it overrides every earlier low-device
                    // decision in either direction, including a match from the device list.
                    if (AnalyticsLogger.preferences().contains("prefForceLowDevice")) {
                        PaintingApplication.isLowDevice = AnalyticsLogger.getBoolean(application.applicationContext, "prefForceLowDevice", false)
                    }
                    // On a device with at most 1 GiB that is in the short list, return@run leaves
                    // the whole block at once. That skips the prefForceSkipMaxAd override, the
                    // memory tag and the memory and low-device analytics calls after the try.
                    if (PaintingApplication.totalMemoryGb <= 1.0f && !PaintingApplication.skipMaxAd) {
                        for (device in lowRamSkipMaxDevices) {
                            if (device.equals(Build.DEVICE, ignoreCase = true)) {
                                PaintingApplication.skipMaxAd = true
                                return@run
                            }
                        }
                    }
                    if (AnalyticsLogger.preferences().contains("prefForceSkipMaxAd")) {
                        PaintingApplication.skipMaxAd = AnalyticsLogger.getBoolean(application.applicationContext, "prefForceSkipMaxAd", false)
                    }
                    val totalMemoryGb = PaintingApplication.totalMemoryGb.toDouble()
                    // The buckets are checked in rising order and the first bound met wins. For
                    // example, 1.8 GiB gives "2G", 3.7 gives "4G", exactly 4.0 gives "5G" and 6.0
                    // gives "BigThan5G".
                    totalMemoryTag = when {
                        PaintingApplication.totalMemoryGb <= 1.0f -> "1G"
                        totalMemoryGb <= 1.5 -> "1_5G"
                        PaintingApplication.totalMemoryGb <= 2.0f -> "2G"
                        totalMemoryGb <= 2.5 -> "2_5G"
                        PaintingApplication.totalMemoryGb <= 3.0f -> "3G"
                        totalMemoryGb <= 3.5 -> "3_5G"
                        PaintingApplication.totalMemoryGb < 4.0f -> "4G"
                        PaintingApplication.totalMemoryGb <= 5.0f -> "5G"
                        else -> "BigThan5G"
                    }
                }
            } catch (e: Exception) {
                // Any exception during probing resets the tag to "NaN", but flags already set stay
                // set.
                ExceptionReporter.report(e)
                totalMemoryTag = "NaN"
            }

            application.analytics.b("totalMemory", totalMemoryTag)
            application.analytics.a(null, "Mem_$totalMemoryTag")

            // The low-device and skip-Max outcomes are reported only on the first launch.
            if (PaintingApplication.isFirstOpen) {
                application.analytics.a(null, "LowDevice_" + (if (PaintingApplication.isLowDevice) "Yes" else "No"))
                if (FeatureFlags.logSkipMaxEvent) {
                    application.analytics.a(null, "SkipMax_" + (if (PaintingApplication.skipMaxAd) "Yes" else "No"))
                }
            }
        }

        application.resources?.getString(R.string.app_name)

        if (ConfigDefaults.showAdIdToast) {
            AdDebugOptions.enabled = true
            AdSettings.showAdId = true
        }
        AdSettings.adEnabled = ConfigDefaults.ad_enable
        // When the config turns ads off, the controller disables them as well as the flag being
        // cleared.
        if (!AdSettings.adEnabled) {
            AdController.instance.disableAds()
        }
        AdSettings.service = ServiceRegistry.lazyService.value
        InterstitialSettings.listener = InterstitialListener(application)
        // This copies the final low-device flag, so the classification above must finish before
        // this line.
        InterstitialSettings.lowDevice = PaintingApplication.isLowDevice
        val remoteConfig = RemoteConfigManager.getInstance(application)
        // The config's default for ad_cooldown_time is passed as the fallback, and the Long result
        // is narrowed to Int.
        AdSettings.adCooldownTime = remoteConfig.getLong(remoteConfig.defaultValues["ad_cooldown_time"] as Long, "ad_cooldown_time").toInt()
        // The full-screen placements (the painting screen's interstitials, the reward and
        // unlock-picture slots) take their ad units from the config.
        RemoteConfigManager2.getInstance(application).updateAdUnitIds()

        // The ad SDKs start only when no rule above set skipMaxAd.
        if (!PaintingApplication.skipMaxAd) {
            application.initAdSdks()
        }

        if (PaintingApplication.isFirstOpen) {
            Log.i("PaintingApp", "onFirstOpen")
        }

        // Whole days since install come from integer division by 86,400,000 ms: 30 hours gives 1
        // and marks the user "old", while 23 hours gives 0.
        if (((System.currentTimeMillis() - PaintingApplication.installTime()) / 86400000).toInt() > 0) {
            EventReportManager.userType = "old"
        }
        val eventReport = EventReportManager.report
        eventReport.setPackageName(application.packageName)
        eventReport.setCountry(CountryCodeProvider.getCountryCode())
        eventReport.setVersion(41)
        EventReportManager.reportToServer = AnalyticsLogger.getBoolean(application, "prefEventReportToServer", false)
        val componentName = ComponentName(application, EventReportActivity::class.java)
        // In PackageManager's constants, 1 enables EventReportActivity and 2 disables it. The
        // final flag of 1 is DONT_KILL_APP.
        val targetState = if (EventReportManager.reportToServer) 1 else 2
        application.packageManager.setComponentEnabledSetting(componentName, targetState, 1)
        eventReport.setUid(DeviceUtils.getCachedDeviceUid(application))
        // The application object itself serves as the activity lifecycle callback.
        application.registerActivityLifecycleCallbacks(application)

        RxJavaPlugins.setErrorHandler(com.facebook.login.p(GlobalErrorCallback.instance))

        // Everything below runs only after a five-second pause; default preferences are seeded
        // only on the first launch.
        delay(5000)
        // These defaults are written only on the first launch, so values the user has already
        // changed are kept on later launches.
        if (isFirstOpen) {
            AnalyticsLogger.putBoolean("prefShowCompleteInLibraryDoAbTest", false)
            val w = ConfigDefaults.paintAnimEffect
            AnalyticsLogger.putBoolean("prefAnimEffectThumbnail", w)
            AnalyticsLogger.putBoolean(application, "prefStartPaintGuideShown", false)
            AnalyticsLogger.putBoolean(application, "prefPaintGuideShown", false)
            AnalyticsLogger.putBoolean(application, "prefHintGuideShown", false)
        }
        application.analytics.b("country", CountryCodeProvider.getCountryCode())
        if (isFirstOpen) {
            // The timestamp is written once, on the first launch, so the hour check below
            // measures time since install.
            AnalyticsLogger.putLong(application, "prefInstallTimestampMillis", System.currentTimeMillis())
            val x = ConfigDefaults.vibrateDefaultValue
            AnalyticsLogger.putBoolean(application, "prefFinishedVibration", x)
            AnalyticsLogger.putBoolean(application, "prefReportedAccumulateMaxRevenue", false)
            // Six counter keys are reset to 0, and a scope whose key is null is skipped.
            for (i in 0 until 6) {
                val value = CounterPrefKeys.getCountPrefKey(CounterPrefKeys.scopes[i])
                if (value != null) {
                    AnalyticsLogger.putInt(0, value)
                }
            }
        }
        val country = CountryCodeProvider.getCountryCode()
        CountryConfigHelper.countries.contains(country)
        // Fetches the country configuration; the observer logs the result.
        val callable = TaskDetailDialogFactory()
        // The callable runs on the IO scheduler, and its result reaches the observer on the main
        // thread.
        Single.create(callable).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FrequencyRewardItem(country, 2))
        val installTimestamp = AnalyticsLogger.getLongPreference(application, "prefInstallTimestampMillis")
        // Whole hours since the stored timestamp decide the record: 30 hours falls within [24, 48)
        // and records 36, while 48 hours does not.
        val hoursSinceInstall = (System.currentTimeMillis() - installTimestamp) / 3600000
        if (24L <= hoursSinceInstall && hoursSinceInstall < 48L) {
            RetentionTracker.record(36)
        }
        VipCouponList.init()
        ServiceRegistry.update(0.0f)
        if (ConfigDefaults.enableEvent) {
            val companion = EventItem.Companion
            companion.setDebuggingCardEventKey(AnalyticsLogger.getString(application, "prefDebugCardEvent") ?: "")
            companion.setDebuggingAllPuzzleEvent(AnalyticsLogger.getBoolean(application, "prefDebugAllPuzzleEvent", false))
        }
        val uh = RemoteConfigManager.getInstance(application)
        if (uh.isLocalPushAllUserEnabled() || uh.isLocalPushInProgressEnabled() || uh.isLocalPushInactive3DaysEnabled() || uh.isLocalPushInactive5DaysEnabled()) {
            // The class-level pushSetupStarted flag lets the push task launch only once even if
            // run() is called again. The task runs in its own supervisor scope rather than in the
            // application's scope.
            if (!LocalPushWorker.pushSetupStarted) {
                LocalPushWorker.pushSetupStarted = true
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    LocalPushTask(application).run()
                }
            }
        }
        // The stored debug flag can turn on ad-id display even when the config switch checked
        // earlier left it off.
        if (AnalyticsLogger.getBoolean(application.applicationContext, "prefShowAdId", false)) {
            AdDebugOptions.enabled = true
            AdSettings.showAdId = true
        }
    }
}
