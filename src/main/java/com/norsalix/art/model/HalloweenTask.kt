/*
 * Holds a task's on/off flag and its start and end dates as "year-month-day" strings, and turns
 * them into calendars. strToCalendar throws on strings that isTimeValid rejects, so validity
 * should be checked before either calendar property is read.
 */
package com.norsalix.art.model

import android.text.TextUtils
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@JsonObject
data class HalloweenTask(@JsonField var enable: Boolean = false,
                         @SerializedName("start_time") @JsonField(name = ["start_time"]) var startTime: String = "",
                         @SerializedName("end_time") @JsonField(name = ["end_time"]) var endTime: String = "") {

    // Turns a "year-month-day" string into a calendar at 00:00:00 of that day
    private fun strToCalendar(s: String): Calendar {
        val calendar = Calendar.getInstance()
        val info = s.split("-")
        // Calendar months count from zero, so "2023-10-31" sets year 2023, month index 9, day 31
        // at 00:00:00.
        calendar[info[0].toInt(), info[1].toInt() - 1, info[2].toInt(), 0, 0] = 0
        return calendar
    }

    val startTimeCalendar: Calendar
        get() = strToCalendar(startTime)
    val endTimeCalendar: Calendar
        get() {
            val calendar = strToCalendar(endTime)
            // Moving to the next midnight makes the end exclusive: "2023-10-31" yields 2023-11-01
            // 00:00:00, so the whole last day counts.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            return calendar
        }

    fun isTimeValid(): Boolean {
        // The default empty string splits into one part and fails here; ranges are not checked, so
        // "2023-13-40" passes.
        val startInfo = startTime.split("-")
        if (startInfo.size != 3) {
            return false
        }
        for (s in startInfo) {
            // An empty part such as in "2023--01" passes isDigitsOnly, so it is rejected
            // separately.
            if (s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
                return false
            }
        }
        val endInfo = endTime.split("-")
        if (endInfo.size != 3) {
            return false
        }
        for (s in endInfo) {
            if (s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
                return false
            }
        }
        return true
    }
}
