/*
 * Gathers several small roles into one class whose integer variant picks what the factory and
 * provider methods return, while the codec methods expose the platform codec list with fixed
 * answers for support checks. Logging goes through log, which masks every key of the shared mask
 * map that registerAccessToken fills, so a token must be registered before the messages that carry
 * it. The companion parses Graph API JSON into permission lists, model specs and error-code maps,
 * and keeps model files cached: saveModelFiles prunes stale versions and hands the asset to
 * downloadFile. It also builds default settings and the error classification that
 * getSharedClassification caches in a static field.
 */
package com.ixvonix.lib

import kotlin.Pair as IndexedBrief
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookRequestErrorClassification
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor

/**
 * The variant is public and mutable, so assigning it later changes what construct and get return
 * on their next call.
 */
class FacebookSdkHelper(@JvmField var variant: Int) : CompositeListener, CodecList, SettingsJsonTransform, ObjectFactory {

    /**
     * Keeps workshopId only within 1..13 or 24..27 and maps anything else to 0, so 5 stays 5 and
     * 20 becomes 0; legacySchemaVersion plays no part.
     */
    constructor(workshopId: Int, legacySchemaVersion: Int) :
        this(if (workshopId in 1..13 || workshopId in 24..27) workshopId else 0)

    /**
     * Default variant 17 selects the fallback branch of both construct and get.
     */
    constructor() : this(17)

    /**
     * Only variant 28 yields a LinkedHashSet; every other value, including 0 and 17, yields a new
     * ConcurrentSkipListMap, so the two-argument constructor can never reach the set.
     */
    override fun construct(): Any = when (variant) {
        28 -> LinkedHashSet<Any?>()
        else -> ConcurrentSkipListMap<Any?, Any?>()
    }

    /**
     * Neither the response JSON nor the config is read; the result is the same default as
     * buildRetryPolicy.
     */
    override fun buildFromJson(config: CurrentTimeProvider, responseJson: JSONObject): CrashSettings =
        buildRetryPolicy(config)

    /**
     * Variant 15 returns the fixed event name string; any other variant returns a new
     * ClockProvider(1) on each call.
     */
    override fun get(): Any = when (variant) {
        15 -> "com.google.android.datatransport.events"
        else -> ClockProvider(1)
    }

    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    /**
     * Lazily builds the shared default error classification.
     */
    @Synchronized
    fun getSharedClassification(): FacebookRequestErrorClassification {
        // Checks and fills the static field under this instance's lock, so repeated calls on one
        // helper build the classification at most once.
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = buildErrorClassification()
        }
        val result = FacebookRequestErrorClassification.e
        if (result != null) {
            return result
        }
        // Reached only if the static field is still null after the build step.
        throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
    }

    override fun isCodecSupported(codecName: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun secureDecodersExplicit(): Boolean = false

    /**
     * True only when codecName equals the secure-playback feature constant and the MIME type is
     * exactly video/avc; the capabilities argument is not consulted.
     */
    override fun isFeatureSupported(codecName: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == codecName && "video/avc" == mimeType

    /**
     * The path joins the SDK's Graph API version, /dialog/ and graphPath, so a graphPath of share
     * gives <version>/dialog/share.
     */
    fun buildDialogUri(args: Bundle, graphPath: String): Uri = com.facebook.internal.r0.a(args, com.facebook.internal.j.c(),
        FacebookSdk.getGraphApiVersion() + "/dialog/" + graphPath)

    /**
     * Does nothing unless the behavior is enabled in FacebookSdk; priorityOverride is the
     * android.util.Log priority, and the behavior argument decides both the gate and the
     * stack-trace case.
     */
    fun log(priority: LoggingBehavior, priorityOverride: Int, str: String, str2: String) {
        var message = str2
        if (FacebookSdk.isLoggingBehaviorEnabled(priority)) {
            // Replaces each registered key with its mapped value in turn, so a token added by
            // registerAccessToken becomes ACCESS_TOKEN_REMOVED; the lock keeps this loop apart
            // from that method's put on the same helper.
            synchronized(this) {
                // Mask registered secrets before the message is written
                for (entry in com.facebook.internal.g0.d.entries) {
                    message = StringUtils.replace(message, entry.key as String, entry.value as String, false)
                }
            }
            // Adds the FacebookSDK. prefix to the tag only when it is missing, so Request becomes
            // FacebookSDK.Request while FacebookSDK.Request is left unchanged.
            Log.println(priorityOverride, (if (StringUtils.startsWith(str, "FacebookSDK.", false)) str else "FacebookSDK.$str"), message)
            if (priority == LoggingBehavior.DEVELOPER_ERRORS) {
                // Printing a fresh exception's stack trace shows where the developer error was
                // logged from.
                Exception().printStackTrace()
            }
        }
    }

    fun logDebug(priority: LoggingBehavior, str: String, str2: String) {
        // Priority 3 is Log.DEBUG.
        log(priority, 3, str, str2)
    }

    fun logFormatted(priority: LoggingBehavior, name: String, format: String, vararg args: Any?) {
        // Checking the behavior first skips formatting entirely when logging is off; log checks it
        // again.
        if (FacebookSdk.isLoggingBehaviorEnabled(priority)) {
            val argsCopy = Arrays.copyOf(args, args.size)
            log(priority, 3, name, BundleFactory.formatArgs(argsCopy, argsCopy.size, format, "java.lang.String.format(format, *args)"))
        }
    }

    fun registerAccessToken(accessToken: String) {
        synchronized(this) {
            // The token joins the mask map only when access tokens are not meant to be logged;
            // with INCLUDE_ACCESS_TOKENS enabled, tokens appear in log output unmasked.
            if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
                synchronized(this) {
                    // Registering the same token again overwrites its entry with the same
                    // placeholder, so duplicates change nothing.
                    com.facebook.internal.g0.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun executeContinuation(
            helper: FacebookSdkHelper,
            source: com.facebook.bolts.l<*>,
            continuation: com.facebook.bolts.g<*, *>,
            task: com.facebook.bolts.k<*>,
            executor: Executor
        ) {
            try {
                // Runs the continuation on the given executor rather than on the caller's thread.
                executor.execute(com.facebook.bolts.j(source, continuation, task, 1))
            } catch (e: Exception) {
                // If the executor throws, for example when it rejects the work, the source is
                // completed with the wrapped failure instead of the exception reaching the caller.
                source.b(ExecutorFailureException("An exception was thrown by an Executor", e))
            }
        }

        @JvmStatic
        fun parsePermissions(json: JSONObject): PermissionLists {
            // Throws JSONException if permissions or its data array is missing, since these two
            // lookups are not optional.
            val jSONArray = json.getJSONObject("permissions").getJSONArray("data")
            val arrayList = ArrayList<String>()
            val arrayList2 = ArrayList<String>()
            val arrayList3 = ArrayList<String>()
            val length = jSONArray.length()
            if (length > 0) {
                var i = 0
                do {
                    i++
                    val jSONObject = jSONArray.optJSONObject(i - 1)
                    // Entries with an empty permission name or the name installed are skipped.
                    val optString = jSONObject.optString("permission")
                    if (optString != null && optString.length != 0 && optString != "installed") {
                        val optString2 = jSONObject.optString("status")
                        if (optString2 != null) {
                            // Each hash branch is confirmed by an equality test, so only the exact
                            // statuses granted, declined and expired sort a permission; any other
                            // status drops it.
                            when (optString2.hashCode()) {
                                280295099 -> if (optString2 == "granted") {
                                    arrayList.add(optString)
                                }
                                568196142 -> if (optString2 == "declined") {
                                    arrayList2.add(optString)
                                }
                                -1309235419 -> if (optString2 == "expired") {
                                    arrayList3.add(optString)
                                }
                            }
                        }
                    }
                } while (i < length)
            }
            // Each list keeps the order of the JSON array.
            val permissions = PermissionLists()
            permissions.grantedPermissions = arrayList
            permissions.declinedPermissions = arrayList2
            permissions.expiredPermissions = arrayList3
            return permissions
        }

        /**
         * Returns null for a null object, or when use_case, asset_uri, version_id or thresholds is
         * missing or mistyped, since the outer catch discards the exception; rules_uri is
         * optional.
         */
        @JvmStatic
        fun parseModelSpec(json: JSONObject?): ModelSpec? {
            var spec: ModelSpec? = null
            if (json != null) {
                try {
                    val string = json.getString("use_case")
                    val string2 = json.getString("asset_uri")
                    val optString = (json.optString("rules_uri", null) as? String?)
                    val versionId = json.getInt("version_id")
                    val jSONArray = json.getJSONArray("thresholds")
                    var fArr: FloatArray? = null
                    // Thresholds are parsed only while neither tracker check reports ModelConfig;
                    // otherwise fArr stays null and the spec is built without thresholds.
                    if (!CrashShieldTracker.isTracked(ModelConfig::class.java)) {
                        try {
                            if (!CrashShieldTracker.isTracked(ModelConfig) && jSONArray != null) {
                                try {
                                    fArr = FloatArray(jSONArray.length())
                                    val length = jSONArray.length()
                                    if (length > 0) {
                                        var i = 0
                                        do {
                                            i++
                                            try {
                                                // An entry that getString cannot read leaves its
                                                // slot at 0f, but text that does not parse as a
                                                // float escapes to the Throwable catch, which
                                                // records the crash and drops the whole array.
                                                fArr[i - 1] = jSONArray.getString(i - 1).toFloat()
                                            } catch (e2: JSONException) {
                                            }
                                        } while (i < length)
                                    }
                                } catch (th: Throwable) {
                                    CrashShieldTracker.recordCrash(ModelConfig, th)
                                    fArr = null
                                }
                            }
                        } catch (th2: Throwable) {
                            CrashShieldTracker.recordCrash(ModelConfig::class.java, th2)
                            fArr = null
                        }
                    }
                    spec = ModelSpec(string, string2, optString, versionId, fArr)
                } catch (e: Exception) {
                }
            }
            return spec
        }

        @JvmStatic
        fun buildRetryPolicy(config: CurrentTimeProvider): CrashSettings {
            // The config is not read; the expiry is one hour (3600000 ms) after the current system
            // time, and the remaining values are constants.
            return CrashSettings(
                System.currentTimeMillis() + 3600000,
                com.facebook.p(8, 4, 5),
                CrashFeatureFlags(true, false, false),
                10.0, 1.2, 60
            )
        }

        @JvmStatic
        fun downloadFile(url: String?, cacheKey: String, callback: FileCallback) {
            // The cache key is the file name inside the shared storage directory.
            val file = File(FileStorage.getDirectory(), cacheKey)
            // A null url or an already existing file goes straight to the callback; with a null
            // url the file handed over may not exist.
            if (url == null || file.exists()) {
                callback.onFile(file)
                return
            }
            // Otherwise the download runs as an asynchronous task that delivers the file to the
            // callback.
            FileDownloadTask(url, file, callback).execute(*arrayOf<String>())
        }

        @JvmStatic
        fun saveModelFiles(spec: ModelSpec, tables: ArrayList<Any>) {
            val directory = FileStorage.getDirectory()
            val version = spec.versionId
            val useCase = spec.useCase
            // Pruning is skipped when the directory is null or empty, but the download below still
            // runs.
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(useCase)
                    stringBuilder.append("_")
                    stringBuilder.append(version)
                    val stringBuilder2 = stringBuilder.toString()
                    // Drop files of older versions of this use case
                    for (obj in files) {
                        obj as File
                        val name = obj.name
                        // Keeps names starting with useCase_version and deletes other names
                        // starting with useCase; with useCase ranker and version 3, ranker_2 is
                        // deleted while ranker_3 and also ranker_30 are kept.
                        if (StringUtils.startsWith(name, useCase, false) && !StringUtils.startsWith(name, stringBuilder2, false)) {
                            obj.delete()
                        }
                    }
                }
            }
            val stringBuilder3 = StringBuilder()
            stringBuilder3.append(useCase)
            stringBuilder3.append("_")
            stringBuilder3.append(version)
            // Caches the asset under useCase_version, so a repeat call with the same version
            // reuses the file; the loader fills tables when the file arrives.
            downloadFile(spec.assetUri, stringBuilder3.toString(), LookupTableLoader(tables))
        }

        /**
         * Both code maps hold null for every code; getSharedClassification stores this result in
         * the static field.
         */
        @JvmStatic
        fun buildErrorClassification(): FacebookRequestErrorClassification = FacebookRequestErrorClassification(
            null,
            ArrayUtils.hashMapOf(
                IndexedBrief(2, null),
                IndexedBrief(4, null),
                IndexedBrief(9, null),
                IndexedBrief(17, null),
                IndexedBrief(341, null)
            ),
            ArrayUtils.hashMapOf(
                IndexedBrief(102, null),
                IndexedBrief(190, null),
                IndexedBrief(412, null)
            ),
            null,
            null,
            null
        )

        /**
         * The cast throws if the provider returns something other than a SessionGenerator.
         */
        @JvmStatic
        fun getSessionGenerator(): SessionGenerator =
            FirebaseProvider.getInstance().get(SessionGenerator::class.java) as SessionGenerator

        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int?>?>? {
            val optJSONArray = json.optJSONArray("items")
            // A missing or empty items array yields null rather than an empty map.
            if (optJSONArray == null || optJSONArray.length() == 0) {
                return null
            }
            val hashMap = HashMap<Int, HashSet<Int?>?>()
            val length = optJSONArray.length()
            if (length > 0) {
                var i = 0
                do {
                    i++
                    val optJSONObject = optJSONArray.optJSONObject(i - 1)
                    if (optJSONObject != null) {
                        val optInt = optJSONObject.optInt("code")
                        // optInt returns 0 for a missing or non-numeric code, so such entries are
                        // skipped; subcodes of 0 are skipped the same way.
                        if (optInt != 0) {
                            var hashSet: HashSet<Int?>? = null
                            val optJSONArray2 = optJSONObject.optJSONArray("subcodes")
                            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                hashSet = HashSet()
                                val length2 = optJSONArray2.length()
                                if (length2 > 0) {
                                    var i2 = 0
                                    do {
                                        i2++
                                        val optInt2 = optJSONArray2.optInt(i2 - 1)
                                        if (optInt2 != 0) {
                                            hashSet.add(Integer.valueOf(optInt2))
                                        }
                                    } while (i2 < length2)
                                }
                            }
                            // A code without subcodes maps to null, and a repeated code replaces
                            // the earlier entry; code 1 with subcodes [2, 0] gives 1 -> {2}.
                            hashMap[optInt] = hashSet
                        }
                    }
                } while (i < length)
            }
            return hashMap
        }

        /**
         * The settings in force before any are cached or fetched. The helper is the settings
         * controller's clock, which reads the system time.
         */
        @JvmStatic
        fun defaultSettings(clock: FacebookSdkHelper): CrashSettings =
            buildRetryPolicy(CurrentTimeProvider { System.currentTimeMillis() })
    }
}
