package com.ixvonix.lib

import android.content.Context
import java.util.Calendar

/**
 * The December check-in calendar: which day of it today is (by the app clock, so the developer
 * screen's debug date moves it) and the rewards granted per day.
 */
object CheckInCalendar {
    /** Day number (1-31) to the hints granted for that day's check-in. */
    @JvmField
    val rewardCounts: HashMap<Int, Int> = HashMap()

    @JvmField
    val day: Today = Today()

    class Today {
        /**
         * Today's day of December, or 0 outside December (no day reached yet). The server's date
         * decides once it is known (FestivalCalendar), the app clock before.
         */
        fun currentDay(context: Context): Int {
            val serverDate = FestivalCalendar.serverDate
            if (serverDate != null && serverDate.second > 0) {
                return if (serverDate.second == 12) serverDate.third else 0
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = AnalyticsLogger.currentTimeMillis()
            return if (calendar[Calendar.MONTH] == Calendar.DECEMBER) calendar[Calendar.DAY_OF_MONTH] else 0
        }
    }
}
