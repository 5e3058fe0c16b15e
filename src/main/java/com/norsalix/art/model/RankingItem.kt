/*
 * Holds one leaderboard entry read from JSON and works out when it next refreshes, from its
 * frequency, time, week and day fields. The lazy updateTime calls getNextUpdateTime. That method
 * builds the scheduled slot in GMT+8 and steps it forward a day at a time until it fits the daily,
 * weekly or monthly rule. getTimeString then renders the slot in device-local time. A parse
 * failure is reported to Crashlytics and gives an empty string, as does an unknown frequency.
 */
package com.norsalix.art.model

import androidx.annotation.DrawableRes
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.color.by.numbers.dark.skull.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonObject
data class RankingItem(
        @JsonField(name = ["name"])
        var name: String? = null,

        @JsonField(name = ["key"])
        var key: String? = null,

        @JsonField(name = ["bannerImg"])
        var banner: String? = null,

        @JsonField(name = ["comment"])
        var comment: String? = null,

        @JsonField(name = ["frequency"])
        var frequency: Int? = null,

        @JsonField(name = ["logic"])
        var logic: Int? = null,

        @JsonField(name = ["time"])
        var time: String? = null,

        @JsonField(name = ["week"])
        var week: String? = null,

        @JsonField(name = ["day"])
        var day: String? = null
){

    /**
     * Computed once on first read and then kept, so later edits to time, frequency, week or day on
     * this instance do not change it, and a long-held instance can show a slot that has passed.
     */
    val updateTime: String by lazy { getNextUpdateTime() }
    /**
     * Recomputed on every read; null or any text other than the seven exact English day names
     * counts as Monday.
     */
    private val targetDayOfWeek : Int get() = dayOfWeekFromWeek()

    private fun getNextUpdateTime(): String {
        try {
            // time is read as "H:mm", so "9:30" gives hour 9 and minute 30; a null time gives
            // 00:00, while non-numeric text throws NumberFormatException and ends in the catch
            // below.
            val hour = time?.split(":")?.getOrNull(0)?.toInt() ?:0
            val minute = time?.split(":")?.getOrNull(1)?.toInt() ?: 0
            // date is that wall-clock time in the device zone, with seconds left as they are; the
            // weekly and monthly branches use it only as the bound that updateDate must pass.
            val date = Calendar.getInstance()
            date.set(Calendar.HOUR_OF_DAY, hour)
            date.set(Calendar.MINUTE, minute)
            // updateDate is the same hour and minute on today's GMT+8 calendar day, with seconds
            // and milliseconds zeroed.
            val updateDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"))
            updateDate.apply {
                this.set(Calendar.HOUR_OF_DAY, hour)
                this.set(Calendar.MINUTE, minute)
                this.set(Calendar.SECOND, 0)
                this.set(Calendar.MILLISECOND, 0)
            }
            when (frequency) {
                FREQUENCY_DAY -> {
                    // If the GMT+8 slot today is still ahead of the current moment, it is the
                    // next update; otherwise it moves one day ahead.
                    if (System.currentTimeMillis() < updateDate.timeInMillis) {
                        return getTimeString(updateDate)
                    } else {
                        updateDate.timeInMillis = updateDate.timeInMillis + TimeUnit.DAYS.toMillis(1)
                        return getTimeString(updateDate)
                    }
                }
                FREQUENCY_WEEK -> {
                    // Moves date to the target weekday within the current calendar week in the
                    // device zone, which can be before or after today.
                    date.set(Calendar.DAY_OF_WEEK, targetDayOfWeek)
                    // Advances updateDate a day at a time until its GMT+8 weekday is the target
                    // and it lies after date; the loop always ends because updateDate grows while
                    // date stays fixed.
                    while (true){
                        if (updateDate.get(Calendar.DAY_OF_WEEK) == targetDayOfWeek){
                            if (date.timeInMillis < updateDate.timeInMillis){
                                break
                            }
                        }
                        updateDate.timeInMillis = updateDate.timeInMillis + TimeUnit.DAYS.toMillis(1)
                    }
                    return getTimeString(updateDate)
                }

                FREQUENCY_MONTH -> {
                    // A null day gives 0, which no day of the month ever equals, so such days give
                    // an empty string; a day of 31 matches only in long months.
                    val targetDayOfMonth = day?.toInt() ?: 0
                    if (targetDayOfMonth !in 1..31) return ""
                    // The default Calendar is lenient, so a day past the month's length rolls
                    // over, e.g. 31 in a 30-day month becomes the 1st of the next month.
                    date.set(Calendar.DAY_OF_MONTH, targetDayOfMonth)
                    // Same day-by-day search as the weekly branch, here matching the GMT+8 day of
                    // month.
                    while (true){
                        if (updateDate.get(Calendar.DAY_OF_MONTH) == targetDayOfMonth){
                            if (date.timeInMillis < updateDate.timeInMillis){
                                break
                            }
                        }
                        updateDate.timeInMillis = updateDate.timeInMillis + TimeUnit.DAYS.toMillis(1)
                    }
                    return getTimeString(updateDate)
                }
            }
            // Reached for a null frequency or any value other than 1, 2 or 3.
            return ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Parse ranking update time exception: $e"))
        }
        return ""
    }

    /**
     * Changes the zone of the passed Calendar itself, so the fields read below give local time for
     * the same instant.
     */
    private fun getTimeString(date: Calendar): String {
        date.timeZone = TimeZone.getDefault()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        val hour = date.get(Calendar.HOUR_OF_DAY).let {
            if (it >= 10){
                it.toString()
            }else{
                "0$it"
            }
        }
        val minute = date.get(Calendar.MINUTE).let {
            if (it >= 10){
                it.toString()
            }else{
                "0$it"
            }
        }
        // Hour and minute are zero-padded but month and day are not, so a March 5 slot at 9:07
        // renders as year/3/5 09:07.
        return "$year/$month/$day $hour:$minute"
    }

    /**
     * Returns 0, meaning no drawable, for a null key or any key not listed.
     */
    @DrawableRes
    fun getIcon(): Int {
        return when(key){
            "AQGXhiYYNo" -> R.drawable.icon_ranking_title_hot
            "Xg2-UssdTU" -> R.drawable.icon_ranking_title_time
            "mr_ARu96LR" -> R.drawable.icon_ranking_title_new
            "PWMZWl4cmE" -> R.drawable.icon_ranking_title_challenge
            else -> 0
        }
    }

    private fun dayOfWeekFromWeek(): Int {
        return when(week){
            MONDAY -> Calendar.MONDAY
            TUESDAY -> Calendar.TUESDAY
            WEDNESDAY -> Calendar.WEDNESDAY
            THURSDAY -> Calendar.THURSDAY
            FRIDAY -> Calendar.FRIDAY
            SATURDAY -> Calendar.SATURDAY
            SUNDAY -> Calendar.SUNDAY
            else -> Calendar.MONDAY
        }
    }

    companion object{
        private const val FREQUENCY_DAY = 1
        private const val FREQUENCY_WEEK = 2
        private const val FREQUENCY_MONTH = 3
        private const val MONDAY = "Monday"
        private const val TUESDAY = "Tuesday"
        private const val WEDNESDAY = "Wednesday"
        private const val THURSDAY = "Thursday"
        private const val FRIDAY = "Friday"
        private const val SATURDAY = "Saturday"
        private const val SUNDAY = "Sunday"
    }
}
