/*
 * Decides, on each run of a background work request, whether to show one local push notification,
 * and then shows it. It goes ahead only when at least an hour has passed since the last local push
 * and the clock is exactly on one of four hour:minute slots whose push type accepts the last
 * app-launch timestamp. The in-progress type gets a fixed message. The other types clear the
 * shared pushDataList, refill it from the remote config JSON using the device language, and pick
 * one entry at random, with a built-in message as the fallback. Showing the notification, logging
 * analytics and storing the push time follow, and every run ends by launching LocalPushFinishBlock
 * and reporting success.
 */
package com.norsalix.art.worker

import kotlin.jvm.internal.Ref

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.facebook.appevents.i
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AllUserPushType
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.CoroutineDispatchers
import com.ixvonix.lib.CoroutineLauncher
import com.ixvonix.lib.CoroutineScopes
import com.ixvonix.lib.DescriptorHashUtil
import com.ixvonix.lib.InProgressPushType
import com.ixvonix.lib.InactiveFiveDaysPushType
import com.ixvonix.lib.InactiveThreeDaysPushType
import com.ixvonix.lib.LocalPushFinishBlock
import com.ixvonix.lib.PushMessage
import com.ixvonix.lib.PushNotificationBlock
import com.ixvonix.lib.PushType
import com.ixvonix.lib.RemoteConfigManager
import com.norsalix.art.activity.SplashActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class LocalPushWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {

        /**
         * One hour as milliseconds, 3,600,000, which is the minimum gap between two local pushes.
         */
        @JvmField
        val oneHourMillis = TimeUnit.HOURS.toMillis(1).toInt()

        @JvmField
        val pushDataList: ArrayList<PushMessage> = ArrayList()

        @JvmField
        var localPushEnabled: Boolean = false

        @JvmField
        var pushSetupStarted: Boolean = false

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            // Checking has first means a missing key gives null rather than the JSONException that
            // getString throws for absent keys.
            return if (json.has(key)) json.getString(key) else null
        }
    }

    override fun doWork(): Result {
        i.c("LocalPushWorker", "doWork run")

        val context = applicationContext

        val lastPushTimestamp = AnalyticsLogger.getLongPreference(context, "prefAppLastLocalPushTimestamp")
        var pushTypePair: PushType? = null
        // The gate compares wall-clock time with the stored timestamp of the last shown push, so a
        // run within an hour of the last push selects nothing and skips straight to the finish
        // block.
        if (System.currentTimeMillis() - lastPushTimestamp >= oneHourMillis) {
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            val minute = Calendar.getInstance()[Calendar.MINUTE]
            val lastAppLaunchTimestamp = AnalyticsLogger.getPrefs().getLong("prefAppLastLaunchTimestamp", 0)

            // The first matching branch wins, but the four slots differ in hour or minute, so at
            // most one can match. For example, at 21:00 only the three-day check runs, and at
            // 21:30 only the in-progress check runs. Since minute must be exactly 0 or 30, a run
            // that does not fall inside that minute selects nothing.
            when {
                hour == 12 && minute == 0 && AllUserPushType.INSTANCE.isEligible(lastAppLaunchTimestamp) -> {
                    i.c("LocalPushWorker", "Check to show notification: all user")
                    pushTypePair = AllUserPushType.INSTANCE
                }
                hour == 21 && minute == 0 && InactiveThreeDaysPushType.INSTANCE.isEligible(lastAppLaunchTimestamp) -> {
                    i.c("LocalPushWorker", "Check to show notification: inactive 3 days")
                    pushTypePair = InactiveThreeDaysPushType.INSTANCE
                }
                hour == 9 && minute == 0 && InactiveFiveDaysPushType.INSTANCE.isEligible(lastAppLaunchTimestamp) -> {
                    i.c("LocalPushWorker", "Check to show notification: inactive 5 days")
                    pushTypePair = InactiveFiveDaysPushType.INSTANCE
                }
                hour == 21 && minute == 30 && InProgressPushType.INSTANCE.isEligible(lastAppLaunchTimestamp) -> {
                    i.c("LocalPushWorker", "Check to show notification: in progress")
                    pushTypePair = InProgressPushType.INSTANCE
                }
                else -> {
                    i.c("LocalPushWorker", "Check to show notification: others")
                }
            }
        }

        pushTypePair?.let { pushType ->

            i.c("LocalPushWorker", "showNotification ${pushType.typeName}")

            val toBePushed: PushMessage = when (pushType) {
                InProgressPushType.INSTANCE -> {
                    PushMessage(
                        "\uD83D\uDC48\uD83D\uDC48You have pictures in progress",
                        "Color it, you will relax \uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B",
                        "local",
                        null
                    )
                }
                else -> {

                    // Clearing first keeps entries from an earlier run out of the random pick.
                    pushDataList.clear()

                    val configuration = RemoteConfigManager.getInstance()

                    // "{}" is the remote config's default for this key.
                    val defaultPushDataList = "{}"
                    val localPushDataList =
                        configuration.getString("local_push_data_list", defaultPushDataList)

                    // An empty value is reported but parsing still goes on, and JSONObject then
                    // throws, which the catch below turns into a second report.
                    if (TextUtils.isEmpty(localPushDataList)) {
                        DescriptorHashUtil.report(RuntimeException("Local push list data is empty"))
                    }

                    val defaultLanguage = "en"
                    var language = defaultLanguage

                    // If reading the locale fails, language stays "en".
                    try {
                        language = Locale.getDefault().language
                    } catch (e: Exception) {
                    }

                    // The try block evaluates to null on success or to the caught exception, so
                    // the exception can be reported once below. Entries added before a parse error
                    // stay in the list and can still be picked.
                    val jsonException: JSONException? = try {
                        val json = JSONObject(localPushDataList)

                        val toPush = if (json.has("to_push")) json.getJSONObject("to_push") else null

                        toPush?.let { tp ->

                            val data = if (tp.has("data")) tp.getJSONArray("data") else null

                            data?.let { d ->

                                var i = d.length() - 1
                                // Walks the array from the last index down and inserts each entry
                                // at position 0, so the list ends in JSON order. For data [a, b,
                                // c]: i=2 gives [c], i=1 gives [b, c], i=0 gives [a, b, c].
                                while (i > -1) {

                                    val jObject = d.getJSONObject(i)

                                    jObject?.let { jo ->

                                        val itemKey = getStringOrNull("item_key", jo)
                                        val banner = getStringOrNull("banner", jo)

                                        val titleJsonObject =
                                            if (jo.has("title")) jo.getJSONObject("title") else null
                                        val subTitleJsonObject =
                                            if (jo.has("sub_title")) jo.getJSONObject("sub_title") else null

                                        var title: String? = null
                                        var subTitle: String? = null

                                        // Uses the device language's title, and falls back to the
                                        // "en" title when that key is missing or empty. For
                                        // example, a French device with no "fr" key gets the
                                        // English text.
                                        titleJsonObject?.let { jt ->

                                            title = getStringOrNull(language, jt)
                                            if (TextUtils.isEmpty(title)) {
                                                title = getStringOrNull(defaultLanguage, jt)
                                            }
                                        }

                                        subTitleJsonObject?.let { jst ->

                                            subTitle = getStringOrNull(language, jst)
                                            if (TextUtils.isEmpty(subTitle)) {
                                                subTitle = getStringOrNull(defaultLanguage, jst)
                                            }
                                        }

                                        // An entry is kept only if all four strings are non-empty.
                                        // Otherwise it is dropped without a report.
                                        if (!TextUtils.isEmpty(itemKey) && !TextUtils.isEmpty(banner) && !TextUtils.isEmpty(
                                                title
                                            ) && !TextUtils.isEmpty(subTitle)
                                        ) {
                                            pushDataList.add(
                                                0,
                                                PushMessage(title, subTitle, itemKey, banner)
                                            )
                                        }

                                    }

                                    i--
                                }

                            }
                        }

                        null
                    } catch (je: JSONException) {
                        je
                    }

                    jsonException?.let { je->
                        i.c("LocalPushWorker", "JSONException " + je.message)
                        DescriptorHashUtil.report(RuntimeException("Local push parse json exception, ${ je.message}"))
                    }

                    if (pushDataList.isNotEmpty()) {
                        // nextInt's upper bound is exclusive, so with three entries the index is
                        // 0, 1 or 2. The clamp keeps the index inside the list's bounds.
                        var pushIndex =
                            Random.nextInt(0, pushDataList.size)
                        if (pushIndex < 0) {
                            pushIndex = 0
                        } else if (pushIndex >= pushDataList.size) {
                            pushIndex = pushDataList.size - 1
                        }
                        i.c("LocalPushWorker", "getRandomPushData index = $pushIndex")
                        // If the lookup gives null, the built-in message is used, the same one as
                        // when the list is empty.
                        pushDataList.getOrNull(pushIndex)
                            ?:
                                PushMessage(
                                "\uD83D\uDE3BClaim the New pictures!!❤️",
                                "Complete your amazing artwork right now!\uD83C\uDF08",
                                "5",
                                null
                            )
                    } else {
                        PushMessage(
                            "\uD83D\uDE3BClaim the New pictures!!❤️",
                            "Complete your amazing artwork right now!\uD83C\uDF08",
                            "5",
                            null
                        )
                    }
                }
            }

            val title = toBePushed.title
            val body = toBePushed.subtitle

            i.c("LocalPushWorker", "toBePushed $title $body ${toBePushed.banner}")

            val pushTypeString = toBePushed.type
            i.c("LocalPushWorker", "show $pushTypeString")

            // Null texts become empty strings before they are passed to the notification block.
            val pushTitle = title ?: ""
            val pushBody = body ?: ""

            val intent = Intent(applicationContext, SplashActivity::class.java)
            // The extra holds the message type, then a space, then the push type's name. For the
            // in-progress message that starts with "local".
            intent.putExtra(
                "EXTRA_LOCAL_PUSH_INFO",
                "$pushTypeString ${pushType.typeName}"
            )
            // Request code 0 with FLAG_UPDATE_CURRENT means each push reuses the same
            // PendingIntent slot and replaces its extras. FLAG_IMMUTABLE is required for
            // PendingIntents targeting Android 12 and later.
            val pendingIntent =
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // Create Scope
            val scope = CoroutineScopes.createScope(CoroutineScopes.createJob())

            // These three holders start out empty and are handed to PushNotificationBlock together
            // with the texts and intent.
            val notificationCreatedPredicate = Ref.ObjectRef<Any?>()
            val channelExistsPredicate = Ref.ObjectRef<Any?>()
            val imageRequestPredicate = Ref.ObjectRef<Any?>()

            // The notification work runs on the io dispatcher in a fresh scope, so doWork
            // continues without waiting for it.
            CoroutineLauncher.launch(
                scope,
                CoroutineDispatchers.io,
                0,
                PushNotificationBlock(pushType, this, channelExistsPredicate, toBePushed, notificationCreatedPredicate, imageRequestPredicate, pushTitle, pushBody, pendingIntent, null),
                2
            )

            // In-progress pushes log their own event without parameters. The other types log
            // LocalPush_show with the message type, a short user-group label and device details.
            if (pushType == InProgressPushType.INSTANCE) {
                AnalyticsLogger.logEvent("InProgress_AutoPush_show")
            } else {
                val params = Bundle()
                params.putString("type", pushTypeString ?: "not set")
                val userString = when (pushType) {
                    AllUserPushType.INSTANCE -> "all"
                    InactiveThreeDaysPushType.INSTANCE -> "3day"
                    InactiveFiveDaysPushType.INSTANCE -> "5day"
                    else -> ""
                }
                params.putString("user", userString)
                params.putString("MANUFACTURER", Build.MANUFACTURER)
                params.putString("SDK_INT", Build.VERSION.SDK_INT.toString())
                AnalyticsLogger.logEvent(params, "LocalPush_show")
            }

            // Save last push time
            AnalyticsLogger.setLongPreference(
                context,
                "prefAppLastLocalPushTimestamp",
                System.currentTimeMillis()
            )
            Analytics.uploadWithDeviceCheck(context, "type_shared_preference")
        }

        // This finish block is launched on every run, whether or not a push was selected.
        val scope = CoroutineScopes.createScope(CoroutineScopes.createJob() + CoroutineDispatchers.io)
        CoroutineLauncher.launch(scope, null, 0, LocalPushFinishBlock(context, null), 3)

        i.c("LocalPushWorker", "doWork finished")
        // Success is returned even when nothing was shown or parsing failed.
        return Result.success()
    }

}
