/*
 * Bundles unrelated helpers behind several interfaces: it registers JSON encoders for log-request
 * model types, builds a component through the registrar, creates track selections, acts as an
 * empty sample stream, gates Crashlytics-tagged logging, checks text with an on-device model, and
 * moves SharedPreferences values into a preference store. The companion object holds shared flags,
 * six AppHelper instances and static helpers that convert between JSON strings and maps or Extras,
 * map ad network codes, and lazily create the RemoteConfigManager singleton.
 * getRemoteConfig(context) stores the weak context that getContext reads, so it must run first for
 * that context to be returned.
 */
package com.ixvonix.lib

import android.content.Context
import android.util.Log
import com.google.firebase.iid.Registrar
import com.norsalix.art.PaintingApplication
import com.tonyodev.fetch2core.Extras
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import org.json.JSONObject

class AppHelper : EncoderConfigurator, ComponentCreator, TrackSelectionCreator, MediaSampleStream {
    /**
     * Registers ten encoders, each for both the model interface and its Impl class, so a lookup by
     * either type finds the same encoder; a registry that is not a JsonEncoderRegistry makes the
     * cast throw ClassCastException.
     */
    override fun configure(registry: EncoderRegistry) {
        val encoder = BatchedLogRequestJsonEncoder.INSTANCE
        (registry as JsonEncoderRegistry).registerEncoder(BatchedLogRequestModel::class.java, encoder)
        registry.registerEncoder(BatchedLogRequestModelImpl::class.java, encoder)
        val encoder2 = LogRequestJsonEncoder.INSTANCE
        registry.registerEncoder(LogRequestModel::class.java, encoder2)
        registry.registerEncoder(LogRequestModelImpl::class.java, encoder2)
        val encoder3 = ClientInfoJsonEncoder.INSTANCE
        registry.registerEncoder(ClientInfoModel::class.java, encoder3)
        registry.registerEncoder(ClientInfoModelImpl::class.java, encoder3)
        val encoder4 = AndroidClientInfoJsonEncoder.INSTANCE
        registry.registerEncoder(AndroidClientInfoModel::class.java, encoder4)
        registry.registerEncoder(AndroidClientInfoModelImpl::class.java, encoder4)
        val encoder5 = LogEventJsonEncoder.INSTANCE
        registry.registerEncoder(LogEventModel::class.java, encoder5)
        registry.registerEncoder(LogEventModelImpl::class.java, encoder5)
        val encoder6 = ComplianceDataJsonEncoder.INSTANCE
        registry.registerEncoder(ComplianceDataModel::class.java, encoder6)
        registry.registerEncoder(ComplianceDataModelImpl::class.java, encoder6)
        val encoder7 = ExternalPrivacyContextJsonEncoder.INSTANCE
        registry.registerEncoder(ExternalPrivacyContextModel::class.java, encoder7)
        registry.registerEncoder(ExternalPrivacyContextModelImpl::class.java, encoder7)
        val encoder8 = ExternalRequestContextJsonEncoder.INSTANCE
        registry.registerEncoder(ExternalRequestContextModel::class.java, encoder8)
        registry.registerEncoder(ExternalRequestContextModelImpl::class.java, encoder8)
        val encoder9 = NetworkConnectionInfoJsonEncoder.INSTANCE
        registry.registerEncoder(NetworkConnectionInfoModel::class.java, encoder9)
        registry.registerEncoder(NetworkConnectionInfoModelImpl::class.java, encoder9)
        val encoder10 = ExperimentIdsJsonEncoder.INSTANCE
        registry.registerEncoder(ExperimentIdsModel::class.java, encoder10)
        registry.registerEncoder(ExperimentIdsModelImpl::class.java, encoder10)
    }

    override fun create(container: ComponentLookup): Any {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Returns true unless the on-device integrity model predicts "none" for str; an instance
     * already tracked returns false at once, and a crash while checking the tracker is recorded
     * and also gives false.
     */
    fun checkIntegrity(str: String?): Boolean {
        if (CrashShieldTracker.isTracked(this)) {
            return false
        }
        val tracked: Boolean
        try {
            tracked = CrashShieldTracker.isTracked(this)
        } catch (e: Throwable) {
            CrashShieldTracker.recordCrash(this, e)
            return false
        }
        // Stays null when the prediction fails, which counts as "not none".
        var prediction: String? = null
        if (!tracked) {
            try {
                // The model gets a single row of 30 zero features, so str is the only input that
                // varies between calls.
                val features = FloatArray(30)
                for (i in 0 until 30) {
                    features[i] = 0.0f
                }
                val results = OnDeviceModelManager.predict(ModelTask.MTML_INTEGRITY_DETECT, arrayOf(features), arrayOf(str))
                // A null result array and a null first entry both become "none", so either case
                // yields false.
                prediction = if (results != null) {
                    results[0] ?: "none"
                } else {
                    "none"
                }
            } catch (e: Throwable) {
                // A failed prediction leaves prediction null and the method returns true; only a
                // second failure while recording the crash returns false.
                try {
                    CrashShieldTracker.recordCrash(this, e)
                } catch (e2: Throwable) {
                    CrashShieldTracker.recordCrash(this, e2)
                    return false
                }
            }
        }
        // Example: a prediction of "none" gives false, while any other label, or null, gives true.
        return "none" != prediction
    }

    override fun createTrackSelections(definitions: Array<TrackSelectionDefinition?>): Array<TrackSelectionResult?> {
        // Checkpoint builders are created once for all definitions before any selection is made
        // and are looked up by position i.
        val checkpoints = CumulativeTrackSelection.selectTracks(definitions)
        val selections: Array<TrackSelectionResult?> = arrayOfNulls(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            // Null definitions and definitions with no tracks leave a null slot, so the result
            // always has the same length as the input.
            if (definition != null) {
                val tracks: IntArray = definition.tracks
                if (tracks.isNotEmpty()) {
                    val group = definition.group
                    // One track gives a SingleTrackSelection; two or more give a
                    // CumulativeTrackSelection over the group, and the checkpoint builder at that
                    // index is built.
                    selections[i] = if (tracks.size == 1) {
                        SingleTrackSelection(tracks[0], definition.type, group)
                    } else {
                        val builder = checkpoints.get(i) as CheckpointListBuilder
                        val selection = CumulativeTrackSelection(group, tracks)
                        if (25000L < 10000L) {
                            MediaLog.warn(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                        CheckpointListBuilder.build(builder)
                        selection
                    }
                }
            }
        }
        return selections
    }

    fun isLoggable(i: Int): Boolean {
        // Levels 4 and above (INFO, WARN and ERROR in android.util.Log) always pass; DEBUG and
        // VERBOSE depend on Log.isLoggable for the FirebaseCrashlytics tag, so isLoggable(3) is
        // false unless that tag is enabled for debug output.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    fun logDebug(str: String, th: IOException) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, th)
        }
    }

    fun logError(str: String, th: Throwable) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", str, th)
        }
    }

    fun registerSerializers(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // Nothing is registered.
    }

    override fun maybeThrowError() {
    }

    fun logInfo(str: String) {
        if (isLoggable(4)) {
            Log.i("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    /**
     * Copies an int preference into the store, then deletes it from SharedPreferences; an absent
     * key does nothing, so a second call finds nothing to move, and if migrateValue throws, the
     * remove never runs and the old value stays.
     */
    suspend fun migrateIntPreference(application: PaintingApplication, store: PreferenceStore, key: String) {
        val context: Context = application
        if (PrefsHelper.contains(application, key)) {
            val value = PrefsHelper.getInt(application, key)
            DataStoreMigration.migrateValue(application, store, key, value)
            PrefsHelper.remove(context, key)
        }
    }

    /**
     * Same copy-then-remove order as migrateIntPreference, for a string value.
     */
    suspend fun migrateStringPreference(application: PaintingApplication, store: PreferenceStore, key: String) {
        val context: Context = application
        if (PrefsHelper.contains(application, key)) {
            val value = PrefsHelper.getString(application, key)
            DataStoreMigration.migrateValue(application, store, key, value)
            PrefsHelper.remove(context, key)
        }
    }

    /**
     * Same order again, for a string set.
     */
    suspend fun migrateStringSetPreference(application: PaintingApplication, store: PreferenceStore, key: String) {
        val context: Context = application
        if (PrefsHelper.contains(application, key)) {
            val values = PrefsHelper.getStringSet(application, key)
            DataStoreMigration.migrateValue(application, store, key, values)
            PrefsHelper.remove(context, key)
        }
    }

    /**
     * Ignores formatHolder and the flags argument; every call sets buffer.flags to 4 and returns
     * -4 without writing sample data.
     */
    override fun readData(formatHolder: MediaFormatHolder, buffer: SampleBuffer, flags: Int): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Skips nothing: reports 0 for any j.
     */
    override fun skipData(j: Long): Int {
        return 0
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    fun logWarning(str: String, exc: Exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc)
        }
    }

    companion object {
        @JvmField
        var isEnabled = false

        @JvmField
        var isInitialized = false

        @JvmField
        val appHelper = AppHelper()

        @JvmField
        val eventHelper = AppHelper()

        @JvmField
        val jsonHelper = AppHelper()

        @JvmField
        val logHelper = AppHelper()

        @JvmField
        val mapHelper = AppHelper()

        @JvmField
        val networkHelper = AppHelper()

        @JvmStatic
        fun getContext(helper: AppHelper): Context {
            // The helper argument is unused; the context stored by getRemoteConfig(context) wins,
            // and AppContextProvider supplies one when none was stored or it has been collected.
            val context = RemoteConfigManager.contextRef?.get()
            return context ?: AppContextProvider.getContext()
        }

        @JvmStatic
        fun jsonToExtras(jsonString: String): Extras {
            // Keys keep the JSON object's iteration order, and each value is read with getString;
            // malformed JSON throws JSONException.
            val linkedHashMap = LinkedHashMap<String, String>()
            val json = JSONObject(jsonString)
            val keys = json.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                linkedHashMap[next] = json.getString(next)
            }
            return Extras(linkedHashMap)
        }

        @JvmStatic
        fun extrasToJson(extras: Extras): String {
            // An empty Extras map short-circuits to "{}"; otherwise every key must be a String or
            // the cast throws ClassCastException.
            val data = extras.b
            if (data.isEmpty()) {
                return "{}"
            }
            val json = JSONObject()
            for ((key, value) in data.toMap()) {
                json.put(key as String, value)
            }
            return json.toString()
        }

        @JvmStatic
        fun jsonToMap(jsonString: String): LinkedHashMap<String, String> {
            // Same parsing as jsonToExtras, returning the map itself.
            val linkedHashMap = LinkedHashMap<String, String>()
            val json = JSONObject(jsonString)
            val keys = json.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                linkedHashMap[next] = json.getString(next)
            }
            return linkedHashMap
        }

        @JvmStatic
        fun getRemoteConfig(): RemoteConfigManager {
            // Creates the singleton on first use, so later calls return the same instance.
            if (RemoteConfigManager.instance == null) {
                RemoteConfigManager.instance = RemoteConfigManager()
            }
            val instance = RemoteConfigManager.instance
            return instance!!
        }

        @JvmStatic
        fun getRemoteConfig(context: Context?): RemoteConfigManager {
            // Only the application context is kept, weakly; a null context leaves any earlier
            // reference in place.
            if (context != null) {
                RemoteConfigManager.contextRef = WeakReference(context.applicationContext)
            }
            return getRemoteConfig()
        }

        /**
         * Both "google_ad_words" and "adsplayload" give "google", while null or an unlisted code
         * such as "xyz" gives "organic".
         */
        @JvmStatic
        fun toNetworkName(network: String?): String = when (network) {
            "fb" -> "facebook"
            "google_ad_words" -> "google"
            "adsplayload" -> "google"
            "applovin" -> "applovin"
            "tik_tok_ads" -> "tiktok"
            "bigo" -> "bigo"
            "snap" -> "snap"
            "unity_ads" -> "unity"
            "mintegral" -> "mintegral"
            "aarki" -> "aarki"
            "twitter" -> "twitter"
            "taurusx" -> "taurusx"
            else -> "organic"
        }

        @JvmStatic
        fun headersToJson(headerMap: Map<*, *>): String {
            // Same shape as extrasToJson: an empty map gives "{}", and keys must be Strings.
            return if (headerMap.isEmpty()) {
                "{}"
            } else {
                val json = JSONObject()
                for ((key, value) in headerMap) {
                    json.put(key as String, value)
                }
                json.toString()
            }
        }

        @JvmStatic
        fun mapStatusCode(i: Int): Int {
            // Example: -1 gives 1, 1 gives 3, 2 gives 4, and any other value such as 0 or 5 gives
            // 2.
            return if (i == -1) 1 else if (i != 1) if (i != 2) 2 else 4 else 3
        }
    }
}
