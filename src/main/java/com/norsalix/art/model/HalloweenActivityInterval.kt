/*
 * Decides whether each of three seasonal features (in-app purchase, color task, color journey) is
 * active, using a HalloweenTask that holds an enable flag plus start and end strings. The
 * companion builds one built-in default set lazily, and every public value reads that set through
 * instance, so parsed JSON never reaches these checks. getTaskByType picks a task,
 * getHalloweenIntervalByTask tests its flag and window, and each public boolean caches that answer
 * on first access.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.Gson
import com.ixvonix.lib.AppConfig
import com.google.gson.annotations.SerializedName
import com.norsalix.art.PaintingApplication
import java.util.Date

@JsonObject
data class HalloweenActivityInterval(
    @JsonField
    var iap: HalloweenTask = defaultHalloweenActivityInterval.iap,
    @SerializedName("color_task")
    @JsonField(name = ["color_task"])
    var colorTask: HalloweenTask = defaultHalloweenActivityInterval.colorTask,
    @SerializedName("color_journey")
    @JsonField(name = ["color_journey"])
    var colorJourney: HalloweenTask = defaultHalloweenActivityInterval.colorJourney
) {

    companion object {

        /**
         * Serves both as the constructor default for each field and as the only source for
         * instance, so editing a task here changes both.
         */
        private val defaultHalloweenActivityInterval by lazy {
            HalloweenActivityInterval(
                iap = HalloweenTask(
                    enable = false,
                    startTime = "2022-10-01",
                    endTime = "2022-11-01"
                ),
                colorTask = HalloweenTask(
                    enable = false,
                    startTime = "2022-10-10",
                    endTime = "2022-11-01"
                ),
                colorJourney = HalloweenTask(
                    enable = true,
                    startTime = "2022-11-20",
                    endTime = "2022-12-25"
                )
            )
        }

        /**
         * Each hyphen in the start and end strings becomes a dot, and the two are joined by one
         * hyphen, which is then the only hyphen left in the label.
         */
        val iapDateInterval by lazy {
            instance.iap.startTime.replace("-", ".") + "-" +
                    instance.iap.endTime.replace("-", ".")
        }

        val journeyDateInterval by lazy {
            instance.colorJourney.startTime.replace("-", ".") + "-" +
                    instance.colorJourney.endTime.replace("-", ".")
        }

        private val instance by lazy {
            defaultHalloweenActivityInterval
        }

        val defaultHalloweenActivityIntervalJsonString: String by lazy {
            Gson().toJson(defaultHalloweenActivityInterval)
        }

        /**
         * Lazy, so the window is checked once per process; an app still running past the end keeps
         * its first answer.
         */
        val isInHalloweenIAPInterval by lazy {
            return@lazy getHalloweenIntervalByTask(HalloweenActivityType.IAP)
        }

        /**
         * The level test is read once too, so a level gained after first access leaves a cached
         * false unchanged.
         */
        val isInHalloweenColorTaskInterval by lazy {
            val samples = "KmWcXonF4A"
            if (samples.isNotEmpty() && getHalloweenIntervalByTask(HalloweenActivityType.ColorTask)) {
                // Under these configurations the task also needs a non-zero user level
                if (AppConfig.isPrimaryGroup() || AppConfig.isSecondaryGroup() || AppConfig.isTertiaryGroup()) {
                    return@lazy PaintingApplication.getUserLevel() != 0
                }
                return@lazy true
            }
            return@lazy false
        }

        val isInHalloweenColorJourneyInterval by lazy {
            val state = AppConfig.state
            return@lazy getHalloweenIntervalByTask(HalloweenActivityType.ColorJourney)
        }

        // True when the task is enabled and the current time lies strictly between start and end
        private fun getHalloweenIntervalByTask(type: HalloweenActivityType): Boolean {
            val target = getTaskByType(type)
            val startCalendar = target.startTimeCalendar
            val endCalendar = target.endTimeCalendar
            val switch = target.enable
            if (!switch) {
                return false
            }

            val nowTime = Date().time
            // A bound whose time is null is not checked; when now equals the end instant the first
            // test fails, and when it equals the start instant the second does.
            if ((endCalendar.time != null && nowTime >= endCalendar.time.time) || (startCalendar.time != null && startCalendar.time.time >= nowTime)) {
                return false
            }
            return true
        }

        /**
         * The when has no else, so a new HalloweenActivityType value will not compile until it
         * maps to a task here.
         */
        private fun getTaskByType(type: HalloweenActivityType): HalloweenTask {
            return when (type) {
                HalloweenActivityType.IAP -> instance.iap
                HalloweenActivityType.ColorTask -> instance.colorTask
                HalloweenActivityType.ColorJourney -> instance.colorJourney
            }
        }

    }

}
