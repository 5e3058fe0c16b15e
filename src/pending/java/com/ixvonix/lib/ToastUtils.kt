/*
 * Holds a companion of static helpers plus two instance methods, with no state of their own beyond
 * four shared instances and the fields each helper writes into other classes. The helpers do
 * separate jobs: they register a per-activity focus listener, read and clear preferences, compute
 * retry delays and launch timing, read and write fields by reflection, build toasts, size the
 * painting canvas, assemble an ad-environment script, and turn a batched Graph API reply into
 * responses. parseGraphResponses hands each array element to createGraphResponse. The two event
 * loggers send only while canSendEvents passes, and that check needs updateSamplingRate to have
 * set ApsConfig.sampled beforehand. readScaled decodes a color from JSON, and appendScriptContent
 * inlines a script into a page being built.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbDeviceData
import com.amazon.device.ads.DtbSharedPreferences
import com.amazon.device.ads.WebResourceService
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.ixvonix.lib.DownloadError.*
import com.norsalix.art.PaintingApplication
import com.norsalix.art.view.PaintingTaskView
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.net.HttpURLConnection
import java.util.Date
import java.util.Random
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Serves as a ValueParser through readScaled, which decodes one color; everything else is static
 * and needs no instance.
 */
class ToastUtils : ValueParser {

    companion object {
        @JvmField
        var instance: ToastUtils? = null

        @JvmField
        var lastResult: FileSystemStore? = null

        /**
         * This and the next three shared instances are built eagerly when the companion loads, so
         * each is a distinct object that lives for the whole process.
         */
        @JvmField
        val primary = ToastUtils()

        @JvmField
        val secondary = ToastUtils()

        @JvmField
        val tertiary = ToastUtils()

        @JvmField
        val quaternary = ToastUtils()

        @JvmStatic
        fun attachFocusListener(activity: Activity) {
            // Trackers are keyed by the activity's identity hash, so calling again with the same
            // activity reuses its tracker instead of adding a second listener.
            val key = activity.hashCode()
            var trackers: HashMap<Int, FocusTracker>? = null
            // Each step is wrapped by CrashShield: if the tracker class or the instance is flagged
            // as crashing, that step is skipped, and any throwable goes to handleThrowable rather
            // than reaching the caller.
            if (!CrashShield.isObjectCrashing(FocusTracker::class.java)) {
                try {
                    trackers = FocusTracker.trackers
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(FocusTracker::class.java, e)
                }
            }
            // The tracker is created lazily on first use and keeps its activity through
            // activityReference, which is read back through get() when the root view is looked up.
            val tracker = trackers!!.getOrPut(key) { FocusTracker(activity) }
            if (!CrashShield.isObjectCrashing(FocusTracker::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(tracker)) {
                        try {
                            // Register the focus listener only once per tracker
                            if (!tracker.isTracking.getAndSet(true)) {
                                // getAndSet(true) makes the registration happen once: a second
                                // call for the same tracker sees true and skips this block, even
                                // if the first attempt found no root view.
                                val rootView = RootViewHelper.getRootView(tracker.activityReference.get())
                                if (rootView != null) {
                                    val observer = rootView.viewTreeObserver
                                    // A ViewTreeObserver that is no longer alive throws if
                                    // listeners are added to it, so the listener is attached only
                                    // while the observer is alive.
                                    if (observer.isAlive) {
                                        observer.addOnGlobalFocusChangeListener(tracker)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(tracker, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(FocusTracker::class.java, e)
                }
            }
        }

        @JvmStatic
        fun isDefaultLineColorDisabled(context: Context): Boolean {
            val config = AppHelper.getConfig(context)
            // The fallback comes from the config's defaults map and is cast straight to Boolean,
            // so that entry has to exist and hold a Boolean.
            val defaultValue = config.defaultValues["paintingtask_defaultlinecolor_enable"] as Boolean
            // The result is inverted: a stored true means the default line color is enabled, so
            // the method returns false.
            return !config.getBoolean("paintingtask_defaultlinecolor_enable", defaultValue)
        }

        @JvmStatic
        fun getBrowserSignInPrefs(context: Context, key: String?): SharedPreferences? {
            // Each key gets its own private preferences file, with the key formatted into the file
            // name; mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences(
                String.format(
                    "com.google.firebase.auth.internal.browserSignInSessionStore.%s",
                    key
                ), 0
            )
        }

        @JvmStatic
        fun clearPreferences(prefs: SharedPreferences) {
            // All removals go into one editor and are written in a single apply, which commits
            // asynchronously, so a read on another thread right after this call may still see old
            // values.
            val edit = prefs.edit()
            for (key in prefs.all.keys) {
                edit.remove(key)
            }
            edit.apply()
        }

        @JvmStatic
        fun getTimeUntilNextLaunch(): Long? {
            // A missing launch timestamp reads as 0, and that 0 is passed unchanged to every
            // trigger calculation.
            val prefs = AnalyticsLogger.getPrefs()
            val lastLaunchTimestamp = prefs.getLong("prefAppLastLaunchTimestamp", 0L)
            // Picks the earliest of the four push-type triggers computed from the same last-launch
            // time.
            val nextTimestamp = listOf(
                AllUserPushType.computeTrigger(lastLaunchTimestamp),
                InactiveThreeDaysPushType.computeTrigger(lastLaunchTimestamp),
                InactiveFiveDaysPushType.computeTrigger(lastLaunchTimestamp),
                InactiveSevenDaysPushType.computeTrigger(
                    lastLaunchTimestamp
                )
            ).minOrNull()
            // Long.MAX_VALUE from the earliest trigger means none of the four is scheduled, so
            // null is returned. Otherwise the result is the gap from now, which is negative once
            // the trigger time has passed; a trigger 3,600,000 ms ahead gives 3600000.
            return if (nextTimestamp != null && nextTimestamp != Long.MAX_VALUE) {
                nextTimestamp - System.currentTimeMillis()
            } else {
                null
            }
        }

        @JvmStatic
        fun normalizeParam(params: HashMap<String, String>, paramName: String, paramValue: String) {
            var finalValue = paramValue
            // Only r3, r4, r5 and r6 are rewritten; any other name is stored with its value
            // unchanged.
            when (paramName) {
                "r3" -> finalValue =
                    when {
                        finalValue.startsWith("m") -> {
                            "m"
                        }
                        finalValue.startsWith("b") -> {
                            "m"
                        }
                        finalValue.startsWith("ge") -> {
                            "m"
                        }
                        else -> {
                            "f"
                        }
                    }

                "r4", "r5" -> {
                    // Deletes every run of characters outside lowercase a to z, so "New York"
                    // becomes "ework" and "12345" becomes an empty string.
                    finalValue = Regex("[^a-z]+").replace(finalValue, "")
                }

                "r6" -> {
                    if (finalValue.contains("-")) {
                        // Keeps only the text before the first hyphen, so "en-US" becomes "en"; a
                        // value without a hyphen is kept whole.
                        finalValue = Regex("-").split(finalValue)[0]
                    }
                }
            }
            // Writes into the caller's map and replaces any earlier value for the same name. For
            // r3, "male" and "bob" both store "m", while "female" and "" store "f".
            params[paramName] = finalValue
        }

        @JvmStatic
        fun getStringOrNull(field: String, obj: JSONObject): String? {
            return if (obj.has(field)) obj.getString(field) else null
        }

        @JvmStatic
        fun getRetryDelay(state: RetryState): Long {
            var throwable: Throwable? = state.error
            // Linear backoff capped at five seconds: attempt 1 gives 0, attempt 3 gives 2000, and
            // attempt 7 gives 6000, capped to 5000.
            var delay = Math.min((state.attempts - 1) * 1000, 5000).toLong()
            // -9223372036854775807L marks an unset time: no retry
            if (throwable is ConnectionFailure || throwable is FileNotFoundException || throwable is StreamFailure || throwable is NetworkTimeout) {
                return -9223372036854775807L
            }
            // Unlike the type check above, which looks only at the outermost throwable, this loop
            // walks the whole cause chain, so a coded exception wrapped several levels deep still
            // stops retries.
            while (throwable != null) {
                // Code 2008 on any exception in the chain also gives the no-retry value, whatever
                // the attempt count.
                if (throwable is BaseCodedException && throwable.code == 2008) {
                    delay = -9223372036854775807L
                    break
                }
                throwable = throwable.cause
            }
            return delay
        }

        @JvmStatic
        fun getFieldValue(src: Any, name: String?): Any? {
            // Searches the class and its superclasses, so private fields declared on a parent
            // class are found too.
            val field = findDeclaredField(src, name)
            if (field != null) {
                try {
                    // Lifting access checks lets private fields be read; any failure while reading
                    // is printed and reported to the caller as null.
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }
                    return field[src]
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        @JvmStatic
        fun setFieldValue(
            src: Any,
            name: String?, value: Any?
        ): Boolean {
            val field = findDeclaredField(src, name)
            if (field != null) {
                try {
                    // For a final field, the FINAL bit is cleared from the Field object's own
                    // accessFlags, which exists on the Android runtime, before the write is
                    // attempted.
                    if (Modifier.isFinal(field.modifiers)) {
                        val accessFlagsField =
                            Field::class.java.getDeclaredField("accessFlags")
                        accessFlagsField.isAccessible = true
                        // Only the Field's recorded modifiers change; the class declaration stays
                        // as it is.
                        accessFlagsField.setInt(
                            field,
                            field.modifiers and Modifier.FINAL.inv()
                        )
                    }
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }
                    // The write goes to the given instance; a static field ignores src.
                    field[src] = value
                    return true
                } catch (e: Exception) {
                    // Any failure, including a missing accessFlags field or a value of the wrong
                    // type, is printed and reported as false.
                    e.printStackTrace()
                }
            }
            return false
        }

        @JvmStatic
        fun findDeclaredField(src: Any, fieldName: String?): Field? {
            var current: Class<*>? = src.javaClass
            // Walks up the hierarchy and stops before Object, so fields declared on Object are
            // never searched.
            while (current != Any::class.java) {
                try {
                    // getDeclaredField sees fields of any visibility, but only the ones declared
                    // on that exact class; a miss throws NoSuchFieldException, and the walk then
                    // moves on to the superclass.
                    return current!!.getDeclaredField(fieldName)
                } catch (ignored: NoSuchFieldException) {
                }
                current = current!!.superclass
            }
            return null
        }

        @JvmStatic
        fun makeToast(context: Context, text: CharSequence, duration: Int, gravity: Int): Constants2 {
            // The returned toast is built on the application context, so it does not hold on to
            // the activity passed in.
            val result = Constants2(context.applicationContext)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val resources = context.resources
            // Inflates the platform's own toast layout and message id by name from the "android"
            // package, then places the text centered inside it.
            val v =
                inflater.inflate(
                    com.facebook.appevents.i.m(resources, "transient_notification", "layout", "android"),
                    null
                )
            val tv =
                v.findViewById(
                    com.facebook.appevents.i.m(resources, "message", "id", "android")
                ) as TextView
            tv.text = text
            tv.gravity = Gravity.CENTER

            result.view = v
            result.duration = duration
            // Zero or negative gravity keeps the toast's default position; makeToastFromRes always
            // passes 0.
            if (gravity > 0) {
                result.setGravity(gravity, 0, 0)
            }
            return result
        }

        @JvmStatic
        fun makeToastFromRes(
            context: Context,
            resId: Int,
            duration: Int
        ): Constants2 {
            return makeToast(context, context.resources.getText(resId), duration, 0)
        }

        @JvmStatic
        fun computeScreenScale(application: PaintingApplication): Int {
            val dm = application.resources.displayMetrics
            // Density is the average of the horizontal and vertical dpi and is capped at 320 for
            // the scale factor.
            val density = (dm.xdpi + dm.ydpi) / 2
            val baseDensity = Math.min(density, 320f).toInt()
            val screenWidth = Math.min(dm.widthPixels, dm.heightPixels)

            // Sets the shared PaintingTaskView.baseSize as a side effect. For example, at 480 dpi
            // on a 1080x2340 screen: 1080*320 = 345600, divided by 480 gives 720.0, times 8.55
            // gives 6156.0, and divided by 8 that is 769.5, truncated to 769.
            PaintingTaskView.baseSize = (screenWidth * baseDensity / density * 8.55 / 8).toInt()
            // Large screens are clamped so the base size is at most 1024.
            if (PaintingTaskView.baseSize > 1024) {
                PaintingTaskView.baseSize = 1024
            }
            return PaintingTaskView.baseSize
        }

        @JvmStatic
        fun buildMraidEnvScript(context: Context, bundle: Bundle?): String {
            var env: String
            var appName = ""
            // The ad-info string, if the bundle has one, is inserted into the script unquoted, so
            // it has to be a valid script literal by itself.
            val amazonAdInfo = bundle?.getString("amazon_ad_info")
            val packageManager = context.packageManager
            val applicationInfo = context.applicationInfo
            val name = packageManager?.getApplicationLabel(applicationInfo)
            if (name != null) {
                appName = name as String
            }
            // An empty or null stored identifier is written as the literal "unknown".
            val idfa = DtbSharedPreferences.getInstance().idfa.let {
                if (DtbCommonUtils.isNullOrEmpty(it)) {
                    "unknown"
                } else {
                    it
                }
            }
            // A missing opt-out flag is reported as false for limitAdTracking.
            val optOut = DtbSharedPreferences.getInstance().optOut ?: false
            var osVersion = ""
            var model = ""
            var screenSize = ""
            var orientation = ""
            // Each device field stays an empty string if the device data, or that one key, is
            // missing; a parse failure is logged and the empty strings are kept.
            try {
                val deviceData = DtbDeviceData.getDeviceDataInstance().paramsJson
                if (deviceData != null) {
                    if (deviceData.has("osVersion")) {
                        osVersion = deviceData.getString("osVersion")
                    }
                    if (deviceData.has("model")) {
                        model = deviceData.getString("model")
                    }
                    if (deviceData.has("screenSize")) {
                        screenSize = deviceData.getString("screenSize")
                    }
                    if (deviceData.has("orientation")) {
                        orientation = deviceData.getString("orientation")
                    }
                }
            } catch (ex: RuntimeException) {
                AdCallback.log(
                    1,
                    1,
                    "Fail to parse deviceData in getMobileDeviceInfo method",
                    ex
                )
            }
            // Builds a nested object literal whose values are single-quoted strings; it is
            // inserted unquoted as mobileDeviceInfo in both templates below.
            val mdInfoTemplate =
                "{os:'%s',fwk:'%s',osVersion:'%s',model:'%s',screenSize:'%s',orientation:'%s'}"
            val args = arrayOf(
                "android", DtbCommonUtils.getSDKFramework(),
                osVersion, model, screenSize, orientation
            )
            val mobileDeviceInfo = String.format(mdInfoTemplate, *args)
            // The two templates differ only in the amznAdInfo entry, which is present only when
            // the bundle supplied ad info.
            env = if (amazonAdInfo == null) {
                val template =
                    "window.MRAID_ENV={version:'%s',sdk:'%s',sdkVersion:'%s',appId:'%s',ifa:'%s',limitAdTracking:%b,coppa:%b,impFired:true,mobileDeviceInfo:%s};"
                // Single quotes in the app label are escaped with a backslash because the label
                // sits inside a single-quoted literal; coppa is always written as false.
                val args2 = arrayOf<Any?>(
                    "3.0",
                    DtbCommonUtils.getSDKMRAIDVersion(),
                    "9.10.4",
                    appName.replace("'", "\\'"),
                    idfa,
                    optOut,
                    false,
                    mobileDeviceInfo
                )
                String.format(template, *args2)
            } else {
                val template =
                    "window.MRAID_ENV={version:'%s',sdk:'%s',sdkVersion:'%s',appId:'%s',ifa:'%s',limitAdTracking:%b,coppa:%b,amznAdInfo:%s,impFired:true,mobileDeviceInfo:%s};"
                val args2 = arrayOf<Any?>(
                    "3.0",
                    DtbCommonUtils.getSDKMRAIDVersion(),
                    "9.10.4",
                    appName.replace("'", "\\'"),
                    idfa,
                    optOut,
                    false,
                    amazonAdInfo,
                    mobileDeviceInfo
                )
                String.format(template, *args2)
            }
            return env
        }

        @JvmStatic
        fun incrementWrapping(step: Int): Int {
            // Counts 1 up to 10 and wraps: 9 gives 10, 10 gives 1, and 0 or any negative or larger
            // value also gives 1.
            return when (step) {
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                else -> 1
            }
        }

        @JvmStatic
        fun Int.toDownloadError(): DownloadError {
            // Converts a numeric download error code to its enum; 12, 14, 18 and any code not
            // listed below fall to UNKNOWN.
            return when (this) {
                0 -> NONE
                1 -> FILE_NOT_CREATED
                2 -> CONNECTION_TIMED_OUT
                3 -> UNKNOWN_HOST
                4 -> HTTP_NOT_FOUND
                5 -> WRITE_PERMISSION_DENIED
                6 -> NO_STORAGE_SPACE
                7 -> NO_NETWORK_CONNECTION
                8 -> EMPTY_RESPONSE_FROM_SERVER
                9 -> REQUEST_ALREADY_EXIST
                10 -> DOWNLOAD_NOT_FOUND
                11 -> FETCH_DATABASE_ERROR
                13 -> REQUEST_WITH_ID_ALREADY_EXIST
                15 -> REQUEST_NOT_SUCCESSFUL
                16 -> UNKNOWN_IO_ERROR
                17 -> FILE_NOT_FOUND
                19 -> FETCH_FILE_SERVER_URL_INVALID
                20 -> INVALID_CONTENT_HASH
                21 -> FAILED_TO_UPDATE_REQUEST
                22 -> FAILED_TO_ADD_COMPLETED_DOWNLOAD
                23 -> FETCH_FILE_SERVER_INVALID_RESPONSE
                24 -> REQUEST_DOES_NOT_EXIST
                25 -> ENQUEUE_NOT_SUCCESSFUL
                26 -> COMPLETED_NOT_ADDED_SUCCESSFULLY
                27 -> ENQUEUED_REQUESTS_ARE_NOT_DISTINCT
                28 -> FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE
                29 -> FAILED_TO_RENAME_FILE
                30 -> FILE_ALLOCATION_FAILED
                31 -> HTTP_CONNECTION_NOT_ALLOWED
                else -> UNKNOWN
            }
        }

        @JvmStatic
        fun buildNotifier(context: Context): AdEventLogger {
            // context is first set to the given context and then overwritten with its application
            // context, so only the application context stays in the builder.
            val builder = NotificationDefaults2()
            builder.context = context
            val applicationContext = context.applicationContext
            builder.context = applicationContext
            val defaults = NotificationDefaults2.defaultConfig
            // The notification manager is fetched only once and stored in the shared
            // defaultConfig, so later builders reuse it.
            if (defaults.notificationManager == null) {
                defaults.notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // Setup runs on the shared default alerting settings after the manager is stored and
            // before the logger is built.
            NotificationSetup.ensureInitialized(defaults.defaultAlerting)
            return AdEventLogger(builder)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun createGraphResponse(
            request: GraphRequest,
            connection: HttpURLConnection?,
            rawResult: Any,
            originalResult: Any?
        ): GraphResponse {
            var result: Any = rawResult
            // Each raw element is expected to be an object with "code" and "body", the same shape
            // parseGraphResponses wraps a single result in; any other type ends at the type check
            // below.
            if (rawResult is JSONObject) {
                var requestError: FacebookRequestError? = null
                try {
                    // Without a "code" entry no error is derived, and the body is used as is.
                    if (rawResult.has("code")) {
                        val responseCode = rawResult.getInt("code")
                        val body = com.facebook.internal.r0.s("body", "FACEBOOK_NON_JSON_RESULT", rawResult)
                        var hasError = false
                        if (body != null && body is JSONObject) {
                            var errorType: String? = null
                            var errorMessage: String? = null
                            var errorCode = -1
                            var errorSubCode = -1
                            var errorUserMessage: String? = null
                            var errorUserTitle: String? = null
                            var isTransientError = false

                            if (body.has("error")) {
                                // batch response body is in error format
                                val error =
                                    com.facebook.internal.r0.s("error", null, body) as JSONObject?
                                errorType = error?.optString("type", null)
                                errorMessage = error?.optString("message", null)
                                errorCode = error?.optInt("code", -1) ?: -1
                                errorSubCode = error?.optInt("error_subcode", -1) ?: -1
                                errorUserMessage = error?.optString("error_user_msg", null)
                                errorUserTitle = error?.optString("error_user_title", null)
                                isTransientError = error?.optBoolean("is_transient", false) ?: false
                                hasError = true
                            } else if (body.has("error_code") || body.has("error_msg")
                                || body.has("error_reason")
                            ) {
                                // single request response body is in non "error" format.
                                errorType = body.optString("error_reason", null)
                                errorMessage = body.optString("error_msg", null)
                                errorCode = body.optInt("error_code", -1)
                                errorSubCode = body.optInt("error_subcode", -1)
                                hasError = true
                            }

                            // A body that describes an error turns into a request error that
                            // carries both the HTTP code and the Graph error fields.
                            if (hasError) {
                                requestError =
                                    FacebookRequestError(
                                        responseCode,
                                        errorCode,
                                        errorSubCode,
                                        errorType,
                                        errorMessage,
                                        errorUserTitle,
                                        errorUserMessage,
                                        originalResult,
                                        null,
                                        isTransientError
                                    )
                            }
                        }

                        // Infer an error from the status code if the body does not describe one
                        if (!hasError && (responseCode > 299 || responseCode < 200)) {
                            // Status codes outside 200 to 299 become a generic error with -1 codes
                            // when the body did not describe an error; a 404 with a plain body,
                            // for example, becomes an error with HTTP code 404.
                            if (rawResult.has("body")) {
                                com.facebook.internal.r0.s("body", "FACEBOOK_NON_JSON_RESULT", rawResult)
                            }
                            requestError =
                                FacebookRequestError(
                                    responseCode,
                                    -1,
                                    -1,
                                    null,
                                    null,
                                    null,
                                    null,
                                    originalResult,
                                    null,
                                    false
                                )
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed element clears any half-built error, and the method goes on to
                    // read the body as a normal result.
                    requestError = null
                }

                if (requestError != null) {
                    Log.e("com.facebook.g0", requestError.toString())

                    // Error code 190 with a token equal to the current one changes the shared
                    // token state; errors on other tokens only produce the error response.
                    if (requestError.errorCode == 190) {
                        val accessToken = request.accessToken
                        if (accessToken != null && accessToken == TokenHolder.getCurrentAccessToken()) {
                            val tokenHolder = com.facebook.f.f
                            // For subcodes other than 493, c on the broadcast instance receives
                            // null. For 493, it receives a copy of the token whose expiration and
                            // last-refresh times are set to the current moment, which is done only
                            // while the current token has not expired.
                            if (requestError.subErrorCode != 493) {
                                tokenHolder.getBroadcastInstance().c(null, true)
                            } else {
                                val currentToken = TokenHolder.getCurrentAccessToken()
                                // A null current token makes this check null rather than false, so
                                // no new token is made in that case.
                                if (currentToken?.let { Date().after(it.expires) } == false) {
                                    val auth = tokenHolder.getBroadcastInstance().c
                                    if (auth != null) {
                                        val newAccessToken = AccessToken(
                                            auth.token,
                                            auth.applicationId,
                                            auth.userId,
                                            auth.permissions,
                                            auth.declinedPermissions,
                                            auth.expiredPermissions,
                                            auth.source,
                                            Date(),
                                            Date(),
                                            auth.dataAccessExpirationTime
                                        )
                                        tokenHolder.getBroadcastInstance().c(newAccessToken, true)
                                    }
                                }
                            }
                        }
                    }

                    return GraphResponse(request, connection, requestError)
                }

                // With no error, a body that is a JSON object or array becomes a successful
                // response. A body of any other type, or a missing one, is reduced to
                // JSONObject.NULL below.
                val bodyObject = com.facebook.internal.r0.s("body", "FACEBOOK_NON_JSON_RESULT", rawResult)
                if (bodyObject is JSONObject) {
                    return GraphResponse(
                        request,
                        connection,
                        bodyObject.toString(),
                        bodyObject
                    )
                }
                if (bodyObject is JSONArray) {
                    return GraphResponse(
                        request,
                        connection,
                        null as String?,
                        bodyObject,
                        null as FacebookRequestError?
                    )
                }
                // We didn't get a body, or the format was unexpected.
                result = JSONObject.NULL
            }
            // This check passes only for JSONObject.NULL; a raw element that is, say, a String
            // makes it throw FacebookException naming String.
            if (result !== JSONObject.NULL) {
                // We have gotten an unexpected type. Throw an exception.
                throw FacebookException(
                    "Got unexpected object type in response, class: " + result.javaClass.simpleName
                )
            }
            // A null result still yields a response, with "null" as its raw text and no graph
            // object.
            return GraphResponse(
                request,
                connection,
                result.toString(),
                null as JSONObject?
            )
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseGraphResponses(
            stream: InputStream?, connection: HttpURLConnection?,
            requests: GraphRequestBatch
        ): ArrayList<GraphResponse> {
            // Reads the whole stream into one string before parsing, so the full reply sits in
            // memory and is logged raw when raw-response logging is enabled.
            val responseString = com.facebook.internal.r0.P(stream)

            com.facebook.internal.g0.c.log(
                LoggingBehavior.INCLUDE_RAW_RESPONSES,
                "Response",
                "Response (raw)\n  Size: %d\n  Response:\n%s\n",
                responseString.length,
                responseString
            )

            // nextValue parses only the first JSON value in the text; the untouched parse is kept
            // as originalResult and passed into every response as the source.
            val originalResult = JSONTokener(responseString).nextValue()
            var originalResults: Any = originalResult
            val n = requests.size
            val responses = ArrayList<GraphResponse>(n)

            // A batch of one gets a reply without the usual array and code wrapper, so it is
            // wrapped as [{"body": ..., "code": status}] to look like a batch of one.
            if (n == 1) {
                val request = requests[0]
                try {
                    // Wrap a single result so it can be read like a batch of one.
                    val obj = JSONObject()
                    obj.put("body", originalResult)
                    // Reading the response code can throw IOException; in that case an error
                    // response is recorded and the unwrapped result is kept.
                    obj.put("code", connection!!.responseCode)
                    val array = JSONArray()
                    originalResults = array
                    array.put(obj)
                } catch (e: JSONException) {
                    responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                    originalResults = originalResult
                } catch (e: IOException) {
                    responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                    originalResults = originalResult
                }
            }

            // The array length has to match the request count exactly; three requests with two
            // results throw "Unexpected number of results".
            if (originalResults is JSONArray && originalResults.length() == n) {
                var i = 0
                while (i < originalResults.length()) {
                    val request = requests[i]
                    try {
                        val obj = originalResults.get(i)
                        // Responses are matched to requests by position, and a failure in one
                        // element becomes an error response for that request only, so the others
                        // still get their results.
                        responses.add(createGraphResponse(request, connection, obj, originalResult))
                    } catch (e: JSONException) {
                        responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                    } catch (e: FacebookException) {
                        responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                    }
                    i++
                }

                com.facebook.internal.g0.c.log(
                    LoggingBehavior.REQUESTS,
                    "Response",
                    "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                    requests.id,
                    responseString.length,
                    responses
                )

                return responses
            }
            throw FacebookException("Unexpected number of results")
        }

        @JvmStatic
        fun parseOneDtResponse(responseBody: String?): OneDtResult {
            // Null and empty bodies return the same empty result as an unparsable body: an empty
            // id and a refresh time of -1.
            if (TextUtils.isEmpty(responseBody)) {
                Logger3.warn("%s : empty one dt", "OneDTParser")
                return OneDtResult("", -1L)
            }
            try {
                val rootObj = JSONObject(responseBody)
                val dataObj = rootObj.optJSONObject("data")
                if (dataObj != null) {
                    val propertyName = dataObj.optString("propertyName", "")
                    // The property name is compared case-insensitively, so "OneDtId" is accepted;
                    // a different name falls through to the empty result.
                    if ("onedtid".equals(
                            propertyName,
                            ignoreCase = true
                        )
                    ) {
                        val propertyValue = dataObj.optString("propertyValue", "")
                        val refreshTime = dataObj.optLong("refreshTime", -1L)
                        return OneDtResult(propertyValue, refreshTime)
                    }
                }
            } catch (ex: Exception) {
                ErrorReporter.report(ErrorCode.ONE_DT_PARSE_ERROR, ex)
                Logger3.warn("%s : failed parse one dt", "OneDTParser")
            }
            // Reached when data is missing, the name does not match, or parsing failed.
            return OneDtResult("", -1L)
        }

        @JvmStatic
        fun parseAdLoadInfo(adResponse: String?, bundle: Bundle) {
            if (adResponse != null && adResponse.contains("amzn.dtb.loadAd")) {
                // Captures three quoted arguments and the word after "isv: ". For
                // amzn.dtb.loadAd("p1", "b1", "h1", {isv: true}) this stores p1, b1 and h1 and
                // sets video_flag to true.
                val p = Pattern.compile("amzn.dtb.loadAd\\(\\\"(.*)\\\", \\\"(.*)\\\", \\\"(.*)\\\".*isv: (\\w+)")
                val m = p.matcher(adResponse)
                // Without a match the bundle is left as it was; nothing is cleared.
                if (m.find() && m.groupCount() == 4) {
                    val placementId = m.group(1)
                    val bidId = m.group(2)
                    val hostNameIdentifier = m.group(3)
                    val isVideo = m.group(4)
                    bundle.putString("event_server_parameter", placementId)
                    bundle.putString("bid_identifier", bidId)
                    bundle.putString("hostname_identifier", hostNameIdentifier)
                    // parseBoolean gives true only for "true" in any letter case, so any other
                    // word stores false.
                    bundle.putBoolean("video_flag", java.lang.Boolean.parseBoolean(isVideo))
                }
            }
        }

        @JvmStatic
        fun createGraphResponses(
            requests: List<GraphRequest>,
            connection: HttpURLConnection?,
            error: FacebookException?
        ): ArrayList<GraphResponse> {
            // Every request gets its own error response built from the same exception, in request
            // order.
            val responses = ArrayList<GraphResponse>(requests.size)
            for (request in requests) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(error)))
            }
            return responses
        }

        @JvmStatic
        fun mapToEnumValue(index: Int): PaintingTabInfo {
            // Indexes past either end, negatives included, fall back to DEFAULT instead of
            // throwing.
            return PaintingTabInfo.values().getOrNull(index) ?: PaintingTabInfo.DEFAULT
        }

        @JvmStatic
        fun getThemeColorCode(): Int {
            val color = AppHelper.getSharedConfig().getThemeColor().value as String
            val colorCode: Int
            // The match is exact and case-sensitive, so "Grey" or an unknown name maps to 3.
            colorCode = when (color) {
                "grey" -> 1
                "pink" -> 4
                "grey mosaic" -> 5
                else -> 3
            }
            return colorCode
        }

        @JvmStatic
        fun updateSamplingRate() {
            try {
                // The rate is scaled by 100000 and compared with a random draw from 1 to
                // 10,000,000, so the chance of being sampled is rate/100; a rate of 1.5 gives
                // 150000 and a 1.5 percent chance.
                val samplingRate: Int = (ApsConfig.samplingRate * 100000).roundToInt()
                // The decision is stored in ApsConfig.sampled and applies to every later event
                // until this method runs again.
                ApsConfig.sampled = Random().nextInt(10000000) + 1 <= samplingRate
            } catch (e: RuntimeException) {
                ApsLogger.error("APSAndroidShared", "Unable to set the sampling rate $e")
            }
        }

        @JvmStatic
        fun canSendEvents(): Boolean {
            // Events go out only with a context, a sampled session, and i0.K returning false for
            // both the endpoint and the app id.
            return (ApsConfig.context != null) && (ApsConfig.sampled) && !com.moloco.sdk.internal.publisher.i0.K(
                ApsConfig.endpoint
            ) && !com.moloco.sdk.internal.publisher.i0.K(ApsConfig.appId)
        }

        @JvmStatic
        fun logPerfMetricsEvent(bidId: String?, metricsBuilder: PerfMetricsBuilder) {
            ApsLogger.debug("APSAndroidShared", "Logging perf metrics event")
            try {
                if (!canSendEvents()) {
                    return
                }
                val context: Context? = ApsConfig.context
                // The shared sender is created lazily from ApsConfig.context on first use and
                // reused by logCustomEvent.
                if (ApsEventSender.instance == null) {
                    ApsEventSender.instance = ApsEventSender(context)
                }
                val apsEventSender = ApsEventSender.instance!!
                // The bid id is stored on the caller's builder before the payload is built, so the
                // builder is changed even when the payload comes back null.
                metricsBuilder.setBidId(bidId)
                val payload = metricsBuilder.buildJsonObject()
                // A null payload sends nothing; runtime failures anywhere here are logged and
                // never reach the caller.
                if (payload != null) {
                    apsEventSender.reportStats(ApsConfig.appId, ApsConfig.endpoint, payload.toString())
                }
            } catch (e: RuntimeException) {
                AdCallback.log(
                    1, 1, "Error sending the ad event",
                    e
                )
            }
        }

        @JvmStatic
        fun logCustomEvent(name: String?, value: String?, extra: JSONObject?) {
            try {
                ApsLogger.debug("APSAndroidShared", "Logging custom event:$name")
                if (canSendEvents()) {
                    val customEvent = CustomEvent()
                    customEvent.eventType = "custom"
                    customEvent.name = name
                    // Value and extra are set only when given, so a null argument leaves the
                    // event's own default in place.
                    if (value != null) {
                        customEvent.value = value
                    }
                    if (extra != null) {
                        customEvent.extra = extra
                    }
                    // Nothing is sent if the event builds no payload, and the sender is only
                    // created once there is something to send.
                    val payload: JSONObject? = customEvent.buildJsonObject()
                    if (payload != null) {
                        val context: Context? = ApsConfig.context
                        if (ApsEventSender.instance == null) {
                            ApsEventSender.instance = ApsEventSender(context)
                        }
                        val apsEventSender: ApsEventSender = ApsEventSender.instance!!
                        apsEventSender.reportStats(ApsConfig.appId, ApsConfig.endpoint, payload.toString())
                    }
                }
            } catch (e: RuntimeException) {
                AdCallback.log(
                    1, 1, "Error in sending the custom event",
                    e
                )
            }
        }

        @JvmStatic
        fun parseContentType(value: String): ContentTypeValue {
            // A blank header means any content type.
            if (value.isBlank()) {
                return ContentTypeValue.ANY
            }
            // The item and parameter lists are lazy, so a header with no parameters never
            // allocates a list and gets emptyList instead.
            val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderItem>() }
            var start = 0
            // The outer loop reads one comma-separated item per pass; start moves to just after
            // each comma.
            while (start <= value.lastIndex) {
                // Each item gets fresh parameters, and valueEnd marks where its main value ends,
                // which is the first semicolon.
                val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParam>() }
                var valueEnd: Int? = null
                var position = start
                // The scan runs until the end of the string or a comma, and each one closes the
                // current item with its value and parameters.
                itemLoop@ while (true) {
                    if (position > value.lastIndex) {
                        items.value.add(
                            HeaderItem(
                                com.facebook.appevents.g.H(start, valueEnd ?: position, value),
                                if (parameters.isInitialized()) parameters.value else emptyList()
                            )
                        )
                        break
                    }
                    val ch = value[position]
                    if (ch == ',') {
                        items.value.add(
                            HeaderItem(
                                com.facebook.appevents.g.H(start, valueEnd ?: position, value),
                                if (parameters.isInitialized()) parameters.value else emptyList()
                            )
                        )
                        position++
                        break
                    }
                    // A semicolon ends the main value the first time it appears and begins a
                    // parameter name, which runs to '=', ';', ',' or the end of the string.
                    if (ch == ';') {
                        if (valueEnd == null) {
                            valueEnd = position
                        }
                        position++
                        var paramEnd = position
                        while (true) {
                            // A name at the end of the header, as in "text/html; flag", is stored
                            // with an empty value.
                            if (paramEnd > value.lastIndex) {
                                com.facebook.appevents.g.C(parameters, value, position, paramEnd, "")
                                break
                            }
                            val paramChar = value[paramEnd]
                            if (paramChar == '=') {
                                // The parameter value begins just after '='; the name runs from
                                // position to paramEnd.
                                val valueStart = paramEnd + 1
                                // Reads the parameter value; yields the next position and the value
                                val parsed: Pair<Int, String> = run {
                                    if (value.length == valueStart) {
                                        return@run Pair(valueStart, "")
                                    }
                                    // An unquoted value runs to the next ';' or ',' and leaves
                                    // position on that character, so the item loop sees it next.
                                    if (value[valueStart] != '"') {
                                        var end = valueStart
                                        while (end <= value.lastIndex) {
                                            val c = value[end]
                                            if (c == ';' || c == ',') {
                                                return@run Pair(end, com.facebook.appevents.g.H(valueStart, end, value))
                                            }
                                            end++
                                        }
                                        return@run Pair(end, com.facebook.appevents.g.H(valueStart, end, value))
                                    }
                                    // Quoted value; a backslash escapes the next character
                                    var index = paramEnd + 2
                                    val builder = StringBuilder()
                                    // Scanning starts after the opening quote and collects
                                    // characters into the builder.
                                    while (index <= value.lastIndex) {
                                        val c = value[index]
                                        if (c == '"') {
                                            var next = index + 1
                                            while (next < value.length && value[next] == ' ') {
                                                next++
                                            }
                                            // A quote counts as closing only when nothing but
                                            // spaces follow it before the end or a ';'. For
                                            // "a\"b"; the first quote is kept as text, and a quote
                                            // followed by ',' is kept as text too.
                                            if (next == value.length || value[next] == ';') {
                                                return@run Pair(index + 1, builder.toString())
                                            }
                                        }
                                        // A backslash copies the character after it only while at
                                        // least three characters remain after the backslash;
                                        // nearer the end it is kept as an ordinary character.
                                        if (c == '\\' && index < value.lastIndex - 2) {
                                            builder.append(value[index + 1])
                                            index += 2
                                            continue
                                        }
                                        builder.append(c)
                                        index++
                                    }
                                    // A quoted value with no accepted closing quote keeps its
                                    // opening quote, so "abc with no closing quote yields "abc.
                                    Pair(index, "\"" + builder.toString())
                                }
                                com.facebook.appevents.g.C(parameters, value, position, paramEnd, parsed.second)
                                position = parsed.first
                                continue@itemLoop
                            }
                            // A name with no '=' that ends at ';' or ',' is stored with an empty
                            // value, and the loop resumes on that separator.
                            if (paramChar == ';' || paramChar == ',') {
                                com.facebook.appevents.g.C(parameters, value, position, paramEnd, "")
                                break
                            }
                            paramEnd++
                        }
                        position = paramEnd
                        continue
                    }
                    position++
                }
                start = position
            }
            // Only the first comma-separated item decides the result; a non-blank header always
            // produces at least one item, so first does not fail.
            val first = (if (items.isInitialized()) items.value else emptyList<HeaderItem>()).first()
            val mimeType = first.value
            val slash = mimeType.indexOf('/')
            // A value without a slash is accepted only as "*", which means any type; "text"
            // throws.
            if (slash == -1) {
                if (mimeType.trim() != "*") {
                    throw ContentTypeFormatException(value, 0)
                }
                return ContentTypeValue.ANY
            }
            val type = mimeType.substring(0, slash).trim()
            if (type.isEmpty()) {
                throw ContentTypeFormatException(value, 0)
            }
            val subtype = mimeType.substring(slash + 1).trim()
            // Type and subtype are trimmed first, so spaces inside either, as in "text/ht ml", are
            // rejected.
            if (type.contains(' ') || subtype.contains(' ')) {
                throw ContentTypeFormatException(value, 0)
            }
            // "text/" and "a/b/c" both throw, because the subtype is empty or holds a second
            // slash. "text/html; charset=utf-8" yields type text, subtype html and the first
            // item's parameters.
            if (subtype.isEmpty() || subtype.contains('/')) {
                throw ContentTypeFormatException(value, 0)
            }
            return ContentTypeValue(type, subtype, first.parameters)
        }
    }

    @Throws(IOException::class)
    override fun readScaled(reader: JsonReader, scale: Float): Any {
        // 1 is the token for the start of an array
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        val r = reader.nextDouble()
        val g = reader.nextDouble()
        val b = reader.nextDouble()
        val a = reader.nextDouble()
        if (isArray) {
            reader.endArray()
        }
        // Components at or below 1 are taken as 0-1 and scaled to 0-255.
        if (r <= 1 && g <= 1 && b <= 1) {
            // Components of 1 or less are read as fractions. For [1, 0.5, 0, 1] this gives alpha
            // 255, red 255, green 127 and blue 0. Alpha is scaled only when it is 1 or less, so
            // [1, 1, 1, 255] keeps alpha 255.
            return Color.argb(
                (if (a <= 1) a * 255 else a).toInt(),
                (r * 255).toInt(),
                (g * 255).toInt(),
                (b * 255).toInt()
            )
        } else {
            // Otherwise each component is truncated and used as is, so [255, 128, 0, 255] passes
            // through unchanged.
            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }
    }

    fun mapStyleCode(code: Int): Int {
        // Code 7 maps to 6, and every other code maps to 3.
        return if (code == 7) 6 else 3
    }

    fun appendScriptContent(
        context: Context?, mraid: Boolean, fileName: String,
        contentBuilder: StringBuilder
    ) {
        // For non-MRAID content, a file from the web resource service is tried first; an MRAID
        // request, a null result or a read failure falls back to the bundled asset.
        if (!mraid) {
            try {
                val content: String? = WebResourceService.getInstance().loadFile(fileName)
                if (content != null) {
                    // The loaded text is wrapped in script tags and appended as is, and the method
                    // returns without reading the asset.
                    contentBuilder.append("<script>")
                    contentBuilder.append(content)
                    contentBuilder.append("</script>")
                    return
                }
            } catch (e: Exception) {
                DescriptorHashUtil.log(this, "Failed to read local file")
            }
        }
        // The opening and closing tags are added even if the asset cannot be read, which leaves an
        // empty script element in the page.
        contentBuilder.append("<script>")
        try {
            // The asset name is the file name plus ".js"; a null context throws
            // NullPointerException here, which the catch below logs.
            val inputStream = context!!.assets.open("$fileName.js")
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = null
            // Each line is trimmed and given a trailing newline, so indentation is dropped but
            // line breaks stay.
            while (reader.readLine().also { line = it } != null) {
                contentBuilder.append(line!!.trim())
                contentBuilder.append("\n")
            }
            reader.close()
            inputStream.close()
        } catch (e: Exception) {
            DescriptorHashUtil.log(this, "Error reading file:$fileName")
        }
        contentBuilder.append("</script>")
    }
}
