/*
 * Describes one day of a Christmas 2023 check-in event and its reward amounts, backed by a fixed
 * twelve-day schedule in the companion. Check-in state is not kept in the day itself but in the
 * shared day set of Xmas2023SaveInfo.saveInfo, keyed only by day of month. setChecked records and
 * saves that state, while isChecked and isAllCheckedIn read it. The reward type and count a day
 * offers depend on its place in the schedule and on the mutable companion flag vip, which callers
 * must set before asking.
 */
package com.norsalix.art.model

import android.content.Context
import java.util.Calendar

data class Xmas2023CheckInDay(
    val month: Int,
    val day: Int,
    val hintRewardCount: Int = 0,
    val cardEventRewardCount: Int = 0,
    val adTicketRewardCount: Int = 0,
    val vipCardEventRewardCount: Int = 0,
) {

    fun isChecked() = day in Xmas2023SaveInfo.saveInfo.checkInDaySet

    /**
     * Returns true only on the first check-in for this day; a repeat call returns false and saves
     * nothing.
     */
    fun setChecked(context: Context): Boolean {
        if (day in Xmas2023SaveInfo.saveInfo.checkInDaySet) {
            return false
        }

        Xmas2023SaveInfo.saveInfo.checkInDaySet.add(day)
        Xmas2023SaveInfo.saveInfo.save(context)

        return true
    }

    fun getRewardCount(rewardType: Int): Int {
        // VIP users always receive the VIP card event reward, whatever the type
        return if (vip) {
            vipCardEventRewardCount
        } else {
            when (rewardType) {
                REWARD_TYPE_HINT -> {
                    hintRewardCount
                }

                REWARD_TYPE_CARD_EVENT -> {
                    cardEventRewardCount
                }

                REWARD_TYPE_AD_TICKET -> {
                    adTicketRewardCount
                }

                else -> 0
            }
        }
    }

    /**
     * Uses data-class equality, so with twelve entries index 10 or 11 (December 24 and 25) gives
     * true, and a day not in the list gives index -1 and false.
     */
    fun isLastTwoDay() = checkInDayList.indexOf(this) >= checkInDayList.size - 2

    fun getRewardType(): Int {
        if (vip) {
            return REWARD_TYPE_CARD_EVENT
        }

        // The last two days of the event hand out several rewards at once
        if (checkInDayList.indexOf(this) >= checkInDayList.size - 2) {
            return REWARD_TYPE_MULTIPLE
        }

        // Picks the first positive count in hint, card, ad order, so December 14 with card count
        // 200 gives REWARD_TYPE_CARD_EVENT.
        return if (hintRewardCount > 0) {
            REWARD_TYPE_HINT
        } else if (cardEventRewardCount > 0) {
            REWARD_TYPE_CARD_EVENT
        } else if (adTicketRewardCount > 0) {
            REWARD_TYPE_AD_TICKET
        } else {
            REWARD_TYPE_MULTIPLE
        }
    }

    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_CARD_EVENT = 1
        const val REWARD_TYPE_AD_TICKET = 2
        const val REWARD_TYPE_MULTIPLE = 3

        val start by lazy {
            val calendar = Calendar.getInstance()
            // Calendar months count from zero, so 11 is December.
            calendar.set(2023, 11, 5, 0, 0, 0)
            calendar.timeInMillis
        }

        val end by lazy {
            val calendar = Calendar.getInstance()
            calendar.set(2023, 11, 26, 0, 0, 0)
            calendar.timeInMillis
        }

        var vip = false

        val checkInDayList by lazy {
            listOf(
                Xmas2023CheckInDay(12, 14, 0, 200, 0, 200),
                Xmas2023CheckInDay(12, 15, 1, 0, 0, 200),
                Xmas2023CheckInDay(12, 16, 1, 0, 0, 300),
                Xmas2023CheckInDay(12, 17, 1, 0, 0, 200),
                Xmas2023CheckInDay(12, 18, 0, 200, 0, 200),
                Xmas2023CheckInDay(12, 19, 1, 0, 0, 200),
                Xmas2023CheckInDay(12, 20, 0, 0, 1, 200),
                Xmas2023CheckInDay(12, 21, 0, 200, 0, 200),
                Xmas2023CheckInDay(12, 22, 1, 0, 0, 400),
                Xmas2023CheckInDay(12, 23, 2, 0, 0, 400),
                Xmas2023CheckInDay(12, 24, 1, 200, 1, 600),
                Xmas2023CheckInDay(12, 25, 2, 400, 2, 800),
            )
        }

        fun getDayByIndex(index: Int) = checkInDayList[index]

        /**
         * Returns null when no scheduled day has this day of month.
         */
        fun getDay(day: Int): Xmas2023CheckInDay? {
            return checkInDayList.find { item -> item.day == day }
        }

        fun isAllCheckedIn(): Boolean {
            return checkInDayList.all {
                it.isChecked()
            }
        }
    }
}
