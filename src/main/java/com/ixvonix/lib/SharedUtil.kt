/*
 * Collects several unrelated adapter implementations behind one class: `kind`, fixed at
 * construction, selects what `construct` and `get` return, while the other interface methods
 * ignore it. The companion object holds static helpers. `buildLogBundle` fills a logging `Bundle`,
 * and `createCodec` opens a codec by name, which `createAdapter` then configures and starts.
 * `startTrackingActivity` and `stopTrackingActivity` share the
 * `ActivityLayoutListener.activityListeners` map, keyed by activity hash code, and should be
 * called in start/stop pairs. Further methods parse crash settings from JSON, rewrap registrar
 * components and fetch installation id and token one after the other.
 */
package com.ixvonix.lib

import android.app.Activity
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter as CodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Configuration as CodecRequest
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import com.google.android.exoplayer2.util.TraceUtil as TraceLog
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import com.ixvonix.lib.await
import org.json.JSONException
import org.json.JSONObject

public class SharedUtil(
    @JvmField public var kind: Int,
) : RewardItem,
    LogStore,
    CodecAdapterFactory,
    ObjectFactory,
    SettingsJsonTransform,
    RegistrarProcessor,
    Provider {

    // Selectors without a dedicated variant fall back to 0.
    public constructor(kind: Int, @Suppress("UNUSED_PARAMETER") extra: Int) : this(
        when (kind) {
            in 1..12, 19, in 24..26 -> kind
            else -> 0
        }
    )

    /**
     * The no-argument form uses kind 21, which keeps the `construct` and `get` fallbacks.
     */
    public constructor() : this(21)

    companion object {
        @JvmStatic
        fun buildLogBundle(
            owner: SharedUtil,
            loggerId: String,
        ): Bundle {
            // Keys carry numeric prefixes, and each field is written under its own key, so every
            // bundle has the same seven keys.
            val bundle = Bundle()
            // The timestamp is wall-clock milliseconds taken when the bundle is built, not when it
            // is logged.
            bundle.putLong(
                "1_timestamp_ms",
                java.lang.System.currentTimeMillis(),
            )
            bundle.putString(
                "0_auth_logger_id",
                loggerId,
            )
            bundle.putString(
                "3_method",
                "",
            )
            bundle.putString(
                "2_result",
                "",
            )
            bundle.putString(
                "5_error_message",
                "",
            )
            bundle.putString(
                "4_error_code",
                "",
            )
            bundle.putString(
                "6_extras",
                "",
            )
            return bundle
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecRequest): MediaCodec {
            val name = configuration.codecInfo.name
            // The trace section is labelled with the codec name so each creation shows up
            // separately in a trace.
            TraceLog.beginSection("createCodec:" + name)
            val codec = MediaCodec.createByCodecName(name)
            TraceLog.endSection()
            return codec
        }

        @JvmStatic
        fun startTrackingActivity(activity: Activity) {
            // Observers are keyed by the activity's hash code, so a later `stopTrackingActivity`
            // on the same activity instance finds the same entry.
            val key = activity.hashCode()
            // The observer map is only read while the crash shield has not disabled the observer class.
            var observers: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashShield.isObjectCrashing(ActivityLayoutListener::class.java)) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    observers = ActivityLayoutListener.activityListeners as HashMap<Int, ActivityLayoutListener>
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ActivityLayoutListener::class.java, e)
                }
            }
            // Tracking is skipped if the crash shield had already disabled the observer class
            // or reading the map failed, since observers stays null then.
            if (observers == null) return
            // Reuses an existing observer for this activity, so repeated starts do not create a
            // second listener.
            var observer = observers[key]
            if (observer == null) {
                observer = ActivityLayoutListener(activity)
                observers[key] = observer
            }
            // Each crash-shield layer reports failures against its own target: the class for the
            // outer block, the single observer for the inner one.
            if (!CrashShield.isObjectCrashing(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(observer)) {
                        try {
                            // `getAndSet(true)` lets only the first start register the layout
                            // listener; later calls see `true` and skip it until a stop resets the
                            // flag.
                            if (!observer.isTracking.getAndSet(true)) {
                                val view = AppEventUtil.getRootView(observer.activityReference.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        // Refreshes once right after registering, so the current
                                        // layout is handled before the next global layout event.
                                        observer.refresh()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ActivityLayoutListener::class.java, e)
                }
            }
        }

        @JvmStatic
        fun stopTrackingActivity(activity: Activity) {
            val key = activity.hashCode()
            // The observer map is only read while the crash shield has not disabled the observer class.
            var observers: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashShield.isObjectCrashing(ActivityLayoutListener::class.java)) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    observers = ActivityLayoutListener.activityListeners as HashMap<Int, ActivityLayoutListener>
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ActivityLayoutListener::class.java, e)
                }
            }
            if (observers == null) return
            // The entry is removed from the map first, so a later start for this activity builds a
            // fresh observer even if unregistering below fails.
            val observer = observers.remove(key)
            if (observer != null && !CrashShield.isObjectCrashing(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(observer)) {
                        try {
                            // Only unregisters if this observer was actually tracking, and clears
                            // the flag in the same atomic step.
                            if (observer.isTracking.getAndSet(false)) {
                                val view = AppEventUtil.getRootView(observer.activityReference.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ActivityLayoutListener::class.java, e)
                }
            }
        }
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * The log methods below store nothing: writes are dropped, reads return null, and close/delete
     * do nothing.
     */
    public override fun writeToLog(
        timestamp: Long,
        message: String,
    ) {
    }

    public override fun getLogAsString(): String? {
        return null
    }

    public override fun getLogAsBytes(): ByteArray? {
        return null
    }

    public override fun closeLogFile() {
    }

    public override fun deleteLogFile() {
    }

    public override fun construct(): Any? {
        // For example, kind 28 yields an empty `ArrayDeque`, and any other kind, such as 21,
        // yields an empty `ConcurrentHashMap`.
        return when (kind) {
            28 -> ArrayDeque<Any?>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    @Throws(JSONException::class)
    public override fun buildFromJson(
        timeProvider: CurrentTimeProvider,
        js: JSONObject,
    ): CrashSettings {
        // Settings
        js.optInt("settings_version", 0)
        // Cache duration is in seconds and defaults to 3600.
        val cacheDuration = js.optInt("cache_duration", 3600)

        // Missing on-demand keys default to 10.0 uploads per minute, a backoff base of 1.2 and a
        // 60-second step.
        val anrError = js.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val anrErrorBackoff = js.optDouble("on_demand_backoff_base", 1.2)
        val anrErrorBackoffStep = js.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Session
        val sessionSetting = if (js.has("session")) {
            val s: JSONObject = js.getJSONObject("session")
            com.facebook.p(s.optInt("max_custom_exception_events", 8), 4, 5)
        } else {
            // Without a "session" object, `optInt` on an empty object returns the default, so the
            // value becomes 8.
            com.facebook.p(JSONObject().optInt("max_custom_exception_events", 8), 4, 5)
        }

        // Feature
        val f: JSONObject = js.getJSONObject("features")

        val featureSettings = CrashFeatureFlags(
            f.optBoolean("collect_reports", true),
            f.optBoolean("collect_anrs", false),
            f.optBoolean("collect_build_ids", false)
        )

        // An explicit "expires_at" is used as is; otherwise expiry is now plus the cache duration
        // in milliseconds, e.g. 3600 s gives now + 3,600,000 ms.
        val expiresAtMillis =
            if (js.has("expires_at")) js.optLong("expires_at") else System.currentTimeMillis() + cacheDuration.toLong() * 1000

        return CrashSettings(
            expiresAtMillis,
            sessionSetting,
            featureSettings,
            anrError,
            anrErrorBackoff,
            anrErrorBackoffStep
        )
    }

    public override fun get(): Any? {
        return when (kind) {
            // For example, kind 15 returns the shared `ProvidedDefaults.instance`, and any other
            // kind gets a new `ProvidedValue(0)` on each call.
            15 -> ProvidedDefaults.instance
            else -> ProvidedValue(0)
        }
    }

    @Throws(IOException::class)
    public override fun createAdapter(configuration: CodecRequest): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            TraceLog.beginSection("configureCodec")
            // Flags 0 configures the codec as a decoder; `MediaCodec` requires `configure` before
            // `start`.
            codec.configure(
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                0
            )
            TraceLog.endSection()
            TraceLog.beginSection("startCodec")
            codec.start()
            TraceLog.endSection()
            return SynchronousCodecAdapter(codec)
        } catch (e: IOException) {
            // On failure the codec, if already created, is released before rethrowing, so the
            // native codec is not left open.
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    public override fun processRegistrar(registrar: ComponentRegistrar): MutableList<RegistrarComponent<*>> {

        // 创建一个新的列表，用于存储修改后的Component对象
        val modifiedComponents = mutableListOf<RegistrarComponent<*>>()

        // 遍历原始组件列表
        @Suppress("UNCHECKED_CAST")
        val it = (registrar.components as List<RegistrarComponent<Any?>>).iterator()
        while (it.hasNext()) {
            val component = it.next()
            val name = component.name

            if (name != null) {
                // Named components get a `NamedComponentFactory` in place of their own factory,
                // while every other field is copied unchanged; output keeps the input order.
                val factory = NamedComponentFactory(name, component, 1)
                val modified = RegistrarComponent(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )

                modifiedComponents.add(modified)
            } else {
                // 如果name为null，则直接添加原始的Component对象
                modifiedComponents.add(component)
            }
        }

        return modifiedComponents
    }

    public suspend fun fetchInstallationIds(installations: InstallationsApi): InstallationIdResult {
        var id = ""
        val token: String = try {
            // A failed cast or fetch is caught here like any other exception, so the token falls
            // back to the value in the catch branch.
            val client = installations as InstallationsClient
            val task: Task<*> = client.fetchToken()
            (task.await() as InstallationToken).token
        } catch (e: java.lang.Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }

        // The id is fetched only after the token attempt has finished, and each failure is logged
        // separately, so one can succeed without the other.
        try {
            val task: Task<*> = (installations as InstallationsClient).fetchId()

            id = task.await() as String
        } catch (e: java.lang.Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationIdResult(id, token)
    }
}
