/*
 * Runs one of many SDK startup or background jobs, chosen by taskId, so a single Runnable class
 * can be posted with different ids. Many cases wrap their work in a CrashShieldTracker guard: the
 * job is skipped when the class is already tracked, and a Throwable thrown inside is caught
 * instead of leaving run and is usually recorded against that class. Other cases restore session
 * data or cached models from SharedPreferences, or query purchases through BillingReflector and
 * pass them to BillingState.logPurchases. Any id not listed, including a negative one, falls to
 * the else branch.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.amazon.device.ads.DtbDeviceRegistration
import com.facebook.FacebookSdk
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.inmobi.media.R4
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class SdkInitTask2(val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> DtbDeviceRegistration.a()
            1 -> com.applovin.impl.a7.c()
            2 -> com.facebook.appevents.c.a()
            // The field is cleared first, and the follow-up call is made only when
            // ImageLoader.getAppEventMode() returns anything other than EXPLICIT_ONLY.
            3 -> if (!CrashShieldTracker.isTracked(com.facebook.appevents.h::class.java)) {
                try {
                    com.facebook.appevents.h.c = null
                    val eventTimeProvider = com.facebook.appevents.m.c
                    if (ImageLoader.getAppEventMode() != com.facebook.appevents.k.EXPLICIT_ONLY) {
                        com.facebook.appevents.h.d(com.facebook.appevents.q.TIMER)
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(com.facebook.appevents.h::class.java, e)
                }
            }
            4 -> if (!CrashShieldTracker.isTracked(com.facebook.appevents.h::class.java)) {
                try {
                    // The current value is passed on before the field is replaced with a fresh
                    // LimitBuilder(3); swapping these two lines would pass the new object instead
                    // of the old one.
                    com.facebook.appevents.i.u(com.facebook.appevents.h.a)
                    com.facebook.appevents.h.a = LimitBuilder(3)
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(com.facebook.appevents.h::class.java, e)
                }
            }
            5 -> {
                // Application ids are gathered into a set, so an id shared by several events is
                // handled once. If the guard is tracked or keySet throws, events stays null and
                // orEmpty turns both loops into no-ops.
                val keysToRemove = HashSet<String>()
                var events: Set<com.facebook.appevents.b>? = null
                if (!CrashShieldTracker.isTracked(com.facebook.appevents.h::class.java)) {
                    try {
                        events = com.facebook.appevents.h.a.keySet()
                    } catch (e: Throwable) {
                        CrashShieldTracker.recordCrash(com.facebook.appevents.h::class.java, e)
                    }
                }

                for (event in events.orEmpty()) {
                    keysToRemove.add(event.b)
                }

                for (applicationId in keysToRemove) {
                    com.facebook.internal.a0.h(applicationId, true)
                }
            }
            // Two guards nest here, the outer one on the FeatureFlags2 class and the inner one on
            // its instance, and each records its own crashes. The work runs only when the binding
            // is null or its e value is false.
            6 -> if (!CrashShieldTracker.isTracked(FeatureFlags2::class.java)) {
                try {
                    val context = FacebookSdk.getApplicationContext()
                    val eventBinding = com.facebook.internal.a.a(context)
                    if (eventBinding == null || !eventBinding.e) {
                        val flags = FeatureFlags2.instance
                        if (!CrashShieldTracker.isTracked(flags)) {
                            try {
                                val setting = com.facebook.internal.a0.h(FacebookSdk.getApplicationId(), false)

                                if (setting != null) {
                                    val rawResponse = setting.k
                                    if (rawResponse != null) {
                                        try {
                                            // Clearing before parsing makes the stored rules
                                            // replace the old ones; if the response is not valid
                                            // JSON, the store is left empty and the error is
                                            // dropped.
                                            ConfigRuleStore.rules().clear()
                                            ConfigRuleParser.parseRules(JSONObject(rawResponse))
                                        } catch (e: JSONException) {
                                            // empty catch block
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldTracker.recordCrash(flags, e)
                            }
                        }

                        // Set whenever the binding check passes, even when the inner fetch was
                        // skipped or failed.
                        FeatureFlags2.enabled = true
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(FeatureFlags2::class.java, e)
                }
            }
            7 -> {
                // Current purchases are logged first with false, then subscription purchases
                // queried with "subs" are logged with true.
                val context = FacebookSdk.getApplicationContext()
                var skuDetailsList: ArrayList<Any?>? =
                    BillingReflector.getPurchases(context, BillingState.billingService)
                BillingState.logPurchases(context, skuDetailsList, false)

                // Resetting to null keeps the first list from being logged again as subscriptions
                // when the guard is tracked or the query throws; null is logged instead.
                skuDetailsList = null

                val storeThread = BillingState.billingService
                if (!CrashShieldTracker.isTracked(BillingReflector::class.java)) {
                    try {
                        val reflector = BillingReflector.instance
                        val purchaseList =
                            reflector.queryPurchases(context, "subs", storeThread)
                        skuDetailsList = reflector.toPurchaseList(purchaseList)
                    } catch (e: Throwable) {
                        CrashShieldTracker.recordCrash(BillingReflector::class.java, e)
                    }
                }

                BillingState.logPurchases(context, skuDetailsList, true)
            }
            8 -> {
                val context = FacebookSdk.getApplicationContext()
                var skuDetails: ArrayList<Any?>? =
                    BillingReflector.getPurchases(context, BillingState.billingService)
                // Purchase history is queried only when the current purchase list is empty;
                // otherwise that list is logged as it is.
                if (skuDetails!!.isEmpty()) {
                    val storeThread = BillingState.billingService
                    var skuDetailsList: ArrayList<Any?>? = null
                    if (!CrashShieldTracker.isTracked(BillingReflector::class.java)) {
                        try {
                            val noPurchases = ArrayList<Any?>()
                            // With no billing service, or when the billing interface lacks
                            // getPurchaseHistory, an empty list is used; if the guard is tracked
                            // or an exception is thrown, skuDetailsList stays null and null is
                            // logged.
                            skuDetailsList = if (storeThread != null) {
                                val reflector = BillingReflector.instance
                                val billingClientName = "com.android.vending.billing.IInAppBillingService"
                                val billingClass = reflector.loadClass(context, billingClientName)
                                if (billingClass != null && reflector.findMethod(
                                        billingClass,
                                        "getPurchaseHistory"
                                    ) != null
                                ) {
                                    val purchaseList =
                                        reflector.queryPurchaseHistory(context, storeThread)
                                    reflector.toPurchaseList(purchaseList)
                                } else {
                                    noPurchases
                                }
                            } else {
                                noPurchases
                            }
                        } catch (e: Throwable) {
                            CrashShieldTracker.recordCrash(BillingReflector::class.java, e)
                        }
                    }
                    skuDetails = skuDetailsList
                }

                BillingState.logPurchases(context, skuDetails, false)
            }
            // Cases 9 and 10 run the same guarded flush.
            9 -> if (!CrashShieldTracker.isTracked(EventFlusher::class.java)) {
                try {
                    EventFlusher.instance.flush()
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(EventFlusher::class.java, e)
                }
            }
            10 -> if (!CrashShieldTracker.isTracked(EventFlusher::class.java)) {
                try {
                    EventFlusher.instance.flush()
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(EventFlusher::class.java, e)
                }
            }
            11 -> {
                // Restores the last session from default preferences only when none is held in
                // memory. Start time, end time and session id must all be stored, with both times
                // nonzero; otherwise null is assigned.
                if (ActivityLifecycleTracker3.sessionInfo == null) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    val diskRead =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val diskWrite =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sLoadBitmapFromDisk =
                        preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: SessionInfo? = null
                    if (diskRead != 0L && diskWrite != 0L && sLoadBitmapFromDisk != null) {
                        sessionInfo = SessionInfo(diskRead, diskWrite)
                        sessionInfo.interruptionCount = preferences.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount",
                            0
                        )
                        var sourceApplicationInfo: SourceApplicationInfo? = null
                        val preferences1 =
                            PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                        // Source app info is attached only when the calling package key exists;
                        // otherwise the session gets null.
                        if (preferences1.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingApplicationPackage = preferences1.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByApplink = preferences1.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sourceApplicationInfo =
                                SourceApplicationInfo(callingApplicationPackage, openedByApplink)
                        }

                        sessionInfo.sourceApplicationInfo = sourceApplicationInfo
                        // restoredAt records the moment of restoring, not a stored value.
                        // UUID.fromString throws IllegalArgumentException on a malformed id, and
                        // nothing in this case catches it.
                        sessionInfo.restoredAt = System.currentTimeMillis()
                        sessionInfo.sessionId = UUID.fromString(sLoadBitmapFromDisk)
                    }

                    ActivityLifecycleTracker3.sessionInfo = sessionInfo
                }
            }
            // Models come from the MODEL_STORE preferences. A missing or empty string yields an
            // empty JSONObject, which can never pass the cache check and so forces a fetch.
            12 -> if (!CrashShieldTracker.isTracked(ModelManager::class.java)) {
                try {
                    val settingsStore =
                        FacebookSdk.getApplicationContext().getSharedPreferences(
                            "com.facebook.internal.MODEL_STORE",
                            0
                        )
                    val rawResponse = settingsStore.getString("models", null)
                    var modelSettings = if (rawResponse != null && rawResponse.length != 0) {
                        JSONObject(rawResponse)
                    } else {
                        JSONObject()
                    }
                    val timeStampPref =
                        settingsStore.getLong("model_request_timestamp", 0L)
                    val isEnabled = com.facebook.internal.u.b(com.facebook.internal.s.ModelRequest)
                    val manager = ModelManager.instance
                    // Cached models are reused for up to three days
                    var shouldUseSettingsCache = false
                    // The cache is used only when isEnabled is true, the model set is nonempty,
                    // the manager is untracked and a timestamp is stored. A timestamp two days old
                    // passes; one four days old triggers a refetch.
                    if (isEnabled && modelSettings.length() != 0 && !CrashShieldTracker.isTracked(manager) && timeStampPref != 0L) {
                        try {
                            shouldUseSettingsCache = System.currentTimeMillis() - timeStampPref < 259200000L
                        } catch (e: Throwable) {
                            CrashShieldTracker.recordCrash(manager, e)
                        }
                    }

                    if (!shouldUseSettingsCache) {
                        // A null fetch result ends run without touching the store or the loaded
                        // models; a successful one is saved with the current time as its new
                        // timestamp.
                        modelSettings = manager.fetchModels() ?: return
                        settingsStore.edit()
                            .putString("models", modelSettings.toString())
                            .putLong(
                                "model_request_timestamp",
                                System.currentTimeMillis()
                            )
                            .apply()
                    }

                    manager.addModels(modelSettings)
                    manager.enableModels()
                    return
                } catch (e: Exception) {
                    // empty catch block
                } catch (e: Throwable) {
                    // Because Exception is caught first and ignored, only Errors and other
                    // non-Exception Throwables reach this branch and get recorded.
                    CrashShieldTracker.recordCrash(ModelManager::class.java, e)
                }
            }
            13 -> {
                if (!CrashShieldTracker.isTracked(ModelManager::class.java)) {
                    try {
                        IntegrityGuard.enable()
                    } catch (e: Throwable) {
                        CrashShieldTracker.recordCrash(ModelManager::class.java, e)
                    }
                }
            }
            14 -> if (!CrashShieldTracker.isTracked(ModelManager::class.java)) {
                try {
                    if (!CrashShieldTracker.isTracked(AppHelper::class.java)) {
                        try {
                            // isInitialized is set before the flag lookup, so it stays true even
                            // when the lookup throws and the crash is recorded.
                            AppHelper.isInitialized = true
                            AppHelper.isEnabled =
                                com.facebook.internal.v.b("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false)
                        } catch (e: Throwable) {
                            CrashShieldTracker.recordCrash(AppHelper::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(ModelManager::class.java, e)
                }
            }
            15 -> if (!CrashShieldTracker.isTracked(IntegrityGuard::class.java)) {
                try {
                    val initialized = IntegrityGuard.isInitialized
                    // initialize runs only for the call that finds the flag false; later calls see
                    // it set and skip.
                    if (!initialized.get()) {
                        initialized.set(true)
                        IntegrityGuard.instance.initialize()
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(IntegrityGuard::class.java, e)
                }
            }
            16 -> if (!CrashShieldTracker.isTracked(com.facebook.internal.k0::class.java)) {
                try {
                    try {
                        // Each listener is called with true. The finally block still resets the
                        // flag to false when a listener throws, and the throwable is then recorded
                        // by the outer catch.
                        val monitorListenerIterator = com.facebook.internal.k0.b.iterator()

                        while (monitorListenerIterator.hasNext()) {
                            (monitorListenerIterator.next() as com.facebook.internal.i0).a(true)
                        }
                    } finally {
                        com.facebook.internal.k0.c.set(false)
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(com.facebook.internal.k0::class.java, e)
                }
            }
            17 -> if (!CrashShieldTracker.isTracked(AnrMonitor::class.java)) {
                try {
                    val uid = AnrMonitor.appUid
                    val context = FacebookSdk.getApplicationContext()!!
                    // Looks up ActivityManager through the "activity" system service name for the
                    // ANR check; as in case 12, Exceptions are swallowed and only other Throwables
                    // are recorded.
                    AnrMonitor.checkForAnr(context.getSystemService("activity") as ActivityManager)
                } catch (e: Exception) {
                    // empty catch block
                } catch (e: Throwable) {
                    CrashShieldTracker.recordCrash(AnrMonitor::class.java, e)
                }
            }

            18 -> {
                AlarmManagerSchedulerBroadcastReceiver.a
            }

            // Cases 19 through 28 and else each make a single call with no guard.
            19 -> R4.c()
            20 -> com.inmobi.media.ga.a()
            21 -> com.inmobi.media.ga.c()
            22 -> com.inmobi.media.h2.a()
            23 -> com.inmobi.media.kc.b()
            24 -> com.inmobi.media.m3.K()
            25 -> com.inmobi.media.m3.I()
            26 -> com.inmobi.media.m3.M()
            27 -> com.inmobi.media.m3.O()
            28 -> com.inmobi.media.oc.f()
            else -> com.inmobi.media.sd.b()
        }
    }
}
