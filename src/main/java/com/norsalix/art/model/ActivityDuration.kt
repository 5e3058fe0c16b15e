/*
 * Holds an activity's start and end dates as dash-separated year-month-day strings, filled from
 * JSON by field name, and derives a display string and an inclusive in-range check from them. Both
 * methods split the strings the same way. On any parse failure they fall back to an empty string
 * or false, after possibly reporting the error.
 */
package com.norsalix.art.model

import android.content.Context
import com.color.by.numbers.dark.skull.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random
import com.google.gson.annotations.SerializedName
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import java.util.Calendar

data class ActivityDuration(
    @SerializedName(value = "start_time")
    var startTime: String? = null,

    @SerializedName(value = "end_time")
    var endTime: String? = null
) {

    /**
     * Only the month and day parts (split indices 1 and 2) of both dates go into the string
     * resource. A null date returns an empty string, and too few parts or non-numeric parts land
     * in the catch.
     */
    fun getTimeString(context: Context): String {
        try {
            val start = startTime?.split("-") ?: return ""
            val end = endTime?.split("-") ?: return ""

            return context.getString(R.string.voting_activity_time, start[1].toInt(), start[2].toInt(), end[1].toInt(), end[2].toInt())
        } catch (e: Exception) {
            // Only a sampled share of non-fatal errors is reported
            val manager = FirebaseRemoteConfigManager.getInstance()
            val defaultRatio = manager.defaults["non_fatal_report_ratio"] as Long
            val ratio = manager.resolveLong(defaultRatio, "non_fatal_report_ratio")
            // The ratio works as a percentage against a random 0 to 99. A ratio of 30 reports
            // roughly 30 in 100 failures, and zero or negative is treated as 100, so every failure
            // is reported.
            if ((if (ratio <= 0L) 100L else ratio).toInt() > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return ""
        }
    }

    fun isInDuration(): Boolean {
        try {
            val start = startTime?.split("-") ?: return false
            val end = endTime?.split("-") ?: return false

            val startCal = Calendar.getInstance()
            // Calendar months are zero-based, hence the minus one. The start is pinned to 00:00:00
            // and the end to 23:59:59, so both whole days count.
            startCal.set(start[0].toInt(), start[1].toInt() - 1, start[2].toInt(), 0, 0, 0)

            val endCal = Calendar.getInstance()
            endCal.set(end[0].toInt(), end[1].toInt() - 1, end[2].toInt(), 23, 59, 59)

            val curCal = Calendar.getInstance()
            // Inclusive on both ends: only a time strictly before the start or strictly after the
            // end returns false.
            return !(curCal.timeInMillis < startCal.timeInMillis || curCal.timeInMillis > endCal.timeInMillis)
        } catch (e: Exception) {
            // Only a sampled share of non-fatal errors is reported
            val manager = FirebaseRemoteConfigManager.getInstance()
            val defaultRatio = manager.defaults["non_fatal_report_ratio"] as Long
            val ratio = manager.resolveLong(defaultRatio, "non_fatal_report_ratio")
            if ((if (ratio <= 0L) 100L else ratio).toInt() > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return false
        }
    }
}
