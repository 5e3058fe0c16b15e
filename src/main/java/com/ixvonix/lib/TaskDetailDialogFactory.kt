/*
 * Gathers unrelated app helpers in one class and its companion. The instance side requests the
 * country config through a Single and builds the app database on first use. It also reads scaled
 * points from JSON, registers model encoders and computes a cached package checksum. The companion
 * builds adapters, rewarded-ad flows and dialog fragments with their argument bundles, logs app
 * activate and deactivate events, and turns main-looper block monitoring on or off. Every
 * analytics method first checks CrashSafeGuard.isCrashing and hands any Throwable to
 * handleThrowable instead of throwing it. startBlockCanary and stopBlockCanary share
 * BlockCanaryStatus.started, so only a start after a stop, or a stop after a start, has any
 * effect.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.facebook.FacebookSdk
import com.norsalix.art.activity.Merchandise
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.request.ColorApiForCountryConfig
import com.norsalix.art.request.CountryConfigResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import java.util.Locale
import com.ixvonix.lib.CrashShield as CrashSafeGuard

/**
 * One class serves as a Single source, a JSON point reader and an encoder configurer, and the
 * companion keeps several separate instances of it.
 */
class TaskDetailDialogFactory : Configurer, ValueParser, SingleOnSubscribe<CountryConfigResponse> {

    /**
     * Runs once for each subscription to the Single. It reads the shared country-config API under
     * ConverterHolder.lock and then enqueues an async call whose ApiCallback hands the result or
     * the error to the emitter. The cast throws ClassCastException if the holder contains another
     * type.
     */
    override fun subscribe(request: SingleEmitter<CountryConfigResponse>) {
        val apiForCountryConfig = synchronized(ConverterHolder.lock) {
            ConverterHolder.countryConfig.value as ColorApiForCountryConfig
        }
        apiForCountryConfig.get().enqueue(ApiCallback(request, 6))
    }

    /**
     * The fast path returns an existing instance without taking the lock. Only a missing instance
     * reaches the synchronized block.
     */
    fun getAppDatabase(): AppDataBase {
        val instance = AppDataBase.instance
        if (instance != null) {
            return instance
        }
        return synchronized(this) {
            // paintingDataBase is set before instance, so the database is already in place when
            // another caller sees a non-null instance on the fast path.
            AppDataBase.paintingDataBase = PaintingDataBase.PROVIDER.getDatabase()
            AppDataBase.instance = AppDataBase()
            AppDataBase.instance!!
        }
    }

    /**
     * Reads two numbers as x and y and scales each by scale/100. They may be bare or wrapped in an
     * array, which is the case when the next token is kind 1. For example, [50, 25] with scale 2
     * gives PointF(1.0, 0.5).
     */
    @Throws(IOException::class)
    override fun readPoint(reader: JsonTokenReader, scale: Float): Any {
        val mode = reader.peekToken() == 1
        if (mode) reader.beginArray()
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Skipping any values after x and y lets endArray find the closing bracket. Without that
        // step, a third element would make endArray fail.
        while (reader.hasNext()) reader.skipValue()
        if (mode) reader.endArray()
        return android.graphics.PointF(x / 100f * scale, y / 100f * scale)
    }

    /**
     * Passes the APP_EVENTS constant, a tag and a fixed message to a Facebook SDK call.
     * logDeactivateApp calls this whenever it meets a negative duration.
     */
    fun logClockSkew() {
        if (CrashSafeGuard.isCrashing(this)) return
        try {
            com.facebook.internal.g0.c.n(
                com.facebook.j0.APP_EVENTS, "com.ixvonix.lib.gc4",
                "Clock skew detected"
            )
        } catch (e: Throwable) {
            CrashSafeGuard.handleThrowable(this, e)
        }
    }

    /**
     * Returns a package checksum cached in SharedPreferences under a key made of versionName plus
     * a suffix, so each new app version computes it again. The two catch clauses differ: an
     * ordinary Exception yields null silently, while any other Throwable is reported to
     * CrashSafeGuard before returning null.
     */
    fun getAppSignatureHash(context: Context): String? {
        if (CrashSafeGuard.isCrashing(this)) return null
        return try {
            val packageManager: PackageManager = context.packageManager
            val key = RuntimeChecks.concat(
                packageManager.getPackageInfo(context.packageName, 0).versionName,
                "PCKGCHKSUM;"
            )
            val prefs =
                context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            var pckgChecksum: String? = prefs.getString(key, null)
            // A cached value is reused only when it is exactly 32 characters long. A missing or
            // wrong-length value is computed again.
            if (pckgChecksum == null || pckgChecksum.length != 32) {
                // AppList.packageChecksum is tried first. Only when it returns null is the
                // installed file at sourceDir checksummed instead.
                pckgChecksum = AppList.packageChecksum(context)
                if (pckgChecksum == null) {
                    val ai = packageManager
                        .getApplicationInfo(context.packageName, 0)
                    pckgChecksum = AppList.fileChecksum(ai.sourceDir)
                }
                prefs.edit().putString(key, pckgChecksum).apply()
            }
            pckgChecksum
        } catch (e: Exception) {
            null
        } catch (t: Throwable) {
            CrashSafeGuard.handleThrowable(this, t)
            null
        }
    }

    /**
     * Registers the single ModelEncoder instance for both model types. The cast requires that the
     * registry passed in is an EncoderBuilder.
     */
    override fun configure(modules: EncoderRegistry) {
        val encoder = ModelEncoder.INSTANCE
        val registry = modules as EncoderBuilder
        registry.registerEncoder(EncodedModel::class.java, encoder)
        registry.registerEncoder(EncodedModelData::class.java, encoder)
    }

    companion object {
        @JvmField
        var cachedInstance: TaskDetailDialogFactory? = null

        @JvmField
        var cachedInstanceAlt: TaskDetailDialogFactory? = null

        @JvmField
        val analyticsInstance = TaskDetailDialogFactory()

        /**
         * Holds 19 ascending thresholds in milliseconds, from 5 minutes up to 365 days, with
         * months counted as 30 days. logDeactivateApp uses them to turn the gap between sessions
         * into a bucket index.
         */
        @JvmField
        val SESSION_QUANTA_MS = longArrayOf(
            5 * 60 * 1000L,
            15 * 60 * 1000L,
            30 * 60 * 1000L,
            60 * 60 * 1000L,
            6 * 60 * 60 * 1000L,
            12 * 60 * 60 * 1000L,
            24 * 60 * 60 * 1000L,
            2 * 24 * 60 * 60 * 1000L,
            3 * 24 * 60 * 60 * 1000L,
            7 * 24 * 60 * 60 * 1000L,
            2 * 7 * 24 * 60 * 60 * 1000L,
            3 * 7 * 24 * 60 * 60 * 1000L,
            4 * 7 * 24 * 60 * 60 * 1000L,
            2 * 30 * 24 * 60 * 60 * 1000L,
            3 * 30 * 24 * 60 * 60 * 1000L,
            4 * 30 * 24 * 60 * 60 * 1000L,
            5 * 30 * 24 * 60 * 60 * 1000L,
            6 * 30 * 24 * 60 * 60 * 1000L,
            365 * 24 * 60 * 60 * 1000L
        )

        @JvmField
        val configInstance = TaskDetailDialogFactory()

        @JvmField
        val billingInstance = TaskDetailDialogFactory()

        @JvmField
        val paintingInstance = TaskDetailDialogFactory()

        @JvmField
        val sharedInstance = TaskDetailDialogFactory()

        /**
         * An unknown SKU is logged and ignored. For a type ordinal of 1, the item count is passed
         * with true. For ordinal 2, the purchase flag is set and the count is reset to 0 with
         * false. Any other ordinal changes nothing.
         */
        @JvmStatic
        fun acknowledgePurchase(sku: String) {
            val find: Merchandise? = BadgeDialogFactory.findMerchandise(sku)
            if (find == null) {
                com.facebook.appevents.i.e("gc4", "acknowledgeNonConsumablePurchases sku not found: $sku")
                return
            }
            when (WindowUtils.ordinalOf(find.type)) {
                1 -> PurchaseStore.updateCount(find.count, true)
                2 -> {
                    PurchaseStore.updateFlag(AppList.appContext(), true)
                    PurchaseStore.updateCount(0, false)
                }
            }
        }

        /**
         * Each call creates a new IO-dispatcher scope, launches BackgroundTask in it and also
         * hands the scope to the task.
         */
        @JvmStatic
        fun runInBackground(estimate: Int, level: Int) {
            val scope = CoroutineScopes.create(kotlinx.coroutines.Dispatchers.IO)
            CoroutineLauncher.launch(scope, null, 0, BackgroundTask(estimate, level, scope, null), 3)
        }

        /**
         * Forwards every argument to the RewardedAdFlow constructor in the same order.
         */
        @JvmStatic
        fun createRewardedAd(
            activity: AppCompatActivity?,
            owner: LifecycleOwner?,
            surface: AdManager,
            delegate: AdManager?,
            anchor: View?,
            max: Int,
            onRequested: RewardListener?,
            onReward: UnaryFunction?
        ): RewardedAdFlow {
            return RewardedAdFlow(activity, owner, surface, delegate, anchor, max, onRequested, onReward)
        }

        /**
         * The activity fills both the activity and the lifecycle-owner slots. No request listener
         * is passed, and ui takes the place of the reward callback.
         */
        @JvmStatic
        fun createRewardedAdWithLoader(
            activity: BaseActivity?,
            surface: AdManager,
            delegate: AdManager?,
            anchor: View?,
            max: Int,
            ui: com.facebook.login.q?
        ): RewardedAdFlow {
            return RewardedAdFlow(activity, activity, surface, delegate, anchor, max, null, ui)
        }

        // Each set bit in flags replaces the matching argument with its default.
        @JvmStatic
        fun createBanner(
            context: Context?,
            type: Int,
            owner: LifecycleOwner?,
            showText: Boolean,
            flags: Int
        ): PaintingTaskAdapter2 {
            // Bit 0x10 has no matching argument and sets the fifth constructor flag directly. For
            // example, flags 0x24 gives a null owner, forces showText to true, sets showUnlock to
            // false and the fifth flag to false.
            val owner1 = if ((flags and 4) != 0) null else owner
            // Without bit 8, unlock is always off, whatever Flags.unlockEnabled holds.
            val showUnlock = if ((flags and 8) != 0) Flags.unlockEnabled else false
            val showText1 = if ((flags and 0x20) != 0) true else showText
            return PaintingTaskAdapter2(context, type, owner1, showUnlock, (flags and 0x10) != 0, showText1)
        }

        @JvmStatic
        fun createGridAdapter(
            context: Context?, type: Int, owner: LifecycleOwner?,
            isSelected: Boolean
        ): PaintingTaskAdapter {
            // Every constructor flag is fixed except type, owner and isSelected. A null context
            // throws NullPointerException at the !!.
            return PaintingTaskAdapter(
                context!!, false, true, true, true, isSelected, type, false, 1, owner, false, null, false
            )
        }

        /**
         * Fills the launch source, package checksum and certificate hash into the event
         * parameters. The checksum may be null when it cannot be computed.
         */
        @JvmStatic
        fun logActivateApp(activityName: String, applicationId: String?, context: Context) {
            if (CrashSafeGuard.isCrashing(TaskDetailDialogFactory::class.java)) return
            try {
                val eventParams = Bundle()
                eventParams.putString("fb_mobile_launch_source", "Unclassified")
                eventParams.putString("fb_mobile_pckg_fp", analyticsInstance.getAppSignatureHash(context))
                eventParams.putString("fb_mobile_app_cert_hash", WindowUtils.certificateHash(context))
                val instance = com.facebook.appevents.m(
                    activityName, applicationId
                )
                // The activate event is logged only when automatic app-event logging is on. The
                // follow-up call below runs either way.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    instance.d(eventParams, "fb_mobile_activate_app")
                }
                // The inner try reports a failure in this call against instance rather than the
                // class, and skips the call when that instance is already marked as crashing.
                if (AppEventsConfig.flushBehavior() != com.facebook.appevents.k.EXPLICIT_ONLY &&
                    !CrashSafeGuard.isCrashing(instance)
                ) {
                    try {
                        com.facebook.appevents.h.c(com.facebook.appevents.q.EXPLICIT)
                    } catch (e: Throwable) {
                        CrashSafeGuard.handleThrowable(instance, e)
                    }
                }
            } catch (e: Throwable) {
                CrashSafeGuard.handleThrowable(TaskDetailDialogFactory::class.java, e)
            }
        }

        /**
         * A null appStateInfo returns without logging anything. Both durations are clamped to 0
         * when negative, each time after logging clock skew. A missing start or last-event time
         * gives a session length of 0.
         */
        @JvmStatic
        fun logDeactivateApp(
            activityName: String,
            appStateInfo: AppSessionInfo?,
            applicationId: String?
        ) {
            if (CrashSafeGuard.isCrashing(TaskDetailDialogFactory::class.java)) return
            if (appStateInfo == null) return
            try {
                var timeBetweenSessions = appStateInfo.interruptionDuration ?: 0L
                if (timeBetweenSessions < 0) {
                    analyticsInstance.logClockSkew()
                    timeBetweenSessions = 0L
                }
                val startTime = appStateInfo.startTime
                val lastEventTime = appStateInfo.lastEventTime
                var sessionLength = 0L
                if (startTime != null && lastEventTime != null) {
                    sessionLength = lastEventTime - startTime
                }
                if (sessionLength < 0) {
                    analyticsInstance.logClockSkew()
                    sessionLength = 0L
                }

                val eventParams = Bundle()
                eventParams.putInt("fb_mobile_app_interruptions", appStateInfo.interruptionCount)

                // Index of the first quantum that covers the time between sessions.
                var quantaIndex = 0
                if (!CrashSafeGuard.isCrashing(TaskDetailDialogFactory::class.java)) {
                    try {
                        // Stops at the first threshold that is not below the gap. For a 20-minute
                        // gap of 1,200,000 ms, indexes 0 (300,000) and 1 (900,000) are below it,
                        // so the result is session_quanta_2. A gap of 0 gives 0, and a gap over a
                        // year ends at 19, the array size, so no index out of range is read.
                        while (quantaIndex < 19 && SESSION_QUANTA_MS[quantaIndex] < timeBetweenSessions) {
                            quantaIndex++
                        }
                    } catch (e: Throwable) {
                        CrashSafeGuard.handleThrowable(TaskDetailDialogFactory::class.java, e)
                        quantaIndex = 0
                    }
                }
                eventParams.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(Locale.ROOT, "session_quanta_%d", quantaIndex)
                )

                val launchedSrc = appStateInfo.launchSource?.toString() ?: "Unclassified"
                eventParams.putString("fb_mobile_launch_source", launchedSrc)
                // The last event time is sent in whole seconds. When it is missing, 0 is sent.
                eventParams.putLong("_logTime", (appStateInfo.lastEventTime ?: 0L) / 1000)

                val instance = com.facebook.appevents.m(
                    activityName, applicationId
                )
                // The session length goes out in seconds as a Double, so 90,500 ms is sent as
                // 90.5.
                com.facebook.appevents.t(instance).a(
                    "fb_mobile_deactivate_app",
                    sessionLength.toDouble() / 1000L,
                    eventParams
                )
            } catch (t: Throwable) {
                CrashSafeGuard.handleThrowable(TaskDetailDialogFactory::class.java, t)
            }
        }

        @JvmStatic
        fun checkConsent(context: FragmentActivity) {
            Flags.consentEnabled
        }

        /**
         * Returns true only when the value is "on", ignoring case. A null or empty stored value
         * falls back to the registered default, so a value of "" with a default of "ON" gives
         * true. The cast throws if the key has no String default.
         */
        @JvmStatic
        fun shouldShowUnlockImageDialog(context: Context): Boolean {
            val key = "show_unlockimage_dialog"
            val config = AppHelper.getInstance(context)
            val def = config.defaultValues[key] as String
            val value = config.getString(key, def)
            return if (!TextUtils.isEmpty(value)) "on".equals(value, ignoreCase = true) else "on".equals(
                def,
                ignoreCase = true
            )
        }

        /**
         * Arguments go into a Bundle set as the fragment's arguments, so they survive fragment
         * recreation. The dialog cannot be dismissed by back or an outside tap.
         */
        @JvmStatic
        fun newFinishedDialog(id: String?, isFinishedAll: Boolean): PuzzleEventDialog {
            val dialog = PuzzleEventDialog()
            dialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putBoolean("isFinishedAll", isFinishedAll)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Follows the same pattern as newFinishedDialog, with the URL stored under task_preview.
         */
        @JvmStatic
        fun newTaskPreviewDialog(imageUrl: String?): AnimatedView {
            val dialog = AnimatedView()
            dialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("task_preview", imageUrl)
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun newPaintingFragment(brief: PaintingTaskBrief?, taskId: String): TaskDetailDialog {
            val fragment = TaskDetailDialog()
            // extra_id is always present. The theme fields are added only when a brief is given.
            val extras = BundleFactory.withString("extra_id", taskId)
            if (brief != null) {
                extras.putString("extra_theme_key", brief.themeKey)
                extras.putString("extra_module_key", brief.moduleKey)
                extras.putString("extra_theme_name", brief.themeName)
                extras.putString("extra_theme_brief", brief.themeBrief)
                extras.putString("extra_theme_preivew", brief.themePreview)
            }
            fragment.arguments = extras
            return fragment
        }

        /**
         * Only the first call after a stop does the setup. The context and config are set before
         * monitoring starts, so the printer installed on the main looper finds them ready for the
         * first logged message.
         */
        @JvmStatic
        fun startBlockCanary() {
            synchronized(BlockCanaryStatus.started) {
                if (!BlockCanaryStatus.started) {
                    BlockCanaryStatus.started = true

                    val context = AppList.appContext()
                    val config = BlockCanaryConfig()
                    BlockCanaryEnv.appContext = context.applicationContext
                    BlockCanaryEnv.config = config
                    val monitor = BlockMonitor.getInstance()
                    // The monitor's own flag is checked separately, so a monitor that is already
                    // running is not hooked a second time.
                    if (!monitor.monitoring) {
                        monitor.monitoring = true
                        Looper.getMainLooper().setMessageLogging(LooperMonitors.printer)
                    }

                    AnalyticsUtils.logEvent("BlockCanary_Start")
                }
            }
        }

        /**
         * Setting the main looper's message logging to null detaches the printer. Each sampler is
         * stopped only if it exists. started is cleared even when the monitor was not running.
         */
        @JvmStatic
        fun stopBlockCanary() {
            synchronized(BlockCanaryStatus.started) {
                if (BlockCanaryStatus.started) {
                    val monitor = BlockMonitor.getInstance()
                    if (monitor.monitoring) {
                        monitor.monitoring = false
                        Looper.getMainLooper().setMessageLogging(null)
                        LooperMonitors.stackSampler?.stop()
                        LooperMonitors.cpuSampler?.stop()
                        LooperMonitors.frameSampler?.stop()
                    }
                    BlockCanaryStatus.started = false
                    AnalyticsUtils.logEvent("BlockCanary_Stop")
                }
            }
        }
    }
}
