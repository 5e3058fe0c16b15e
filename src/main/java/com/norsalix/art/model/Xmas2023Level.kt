/*
 * Defines the ten fixed levels of an event, each pairing a progress target with a reward that
 * differs for VIP users. The companion's levelList is the only source of levels: getLevel looks
 * one up by its 1-based number and isAllComplete checks all of them. Progress is not stored per
 * level but computed on each read. completeCount counts finished task ids in
 * Xmas2023SaveInfo.saveInfo, or finished puzzle and card events whose start falls inside the
 * Xmas2023CheckInDay window, so levels with the same target type share one running total. Claim
 * state and the one-time remaining-reward flag live in that same shared save object.
 */
package com.norsalix.art.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.color.by.numbers.dark.skull.R

/**
 * rewardType, rewardCount and their vip counterparts are private, so callers read whichever pair
 * applies through levelRewardType and levelRewardCount and the VIP switch stays in one place.
 */
data class Xmas2023Level(
    val level: Int,
    @StringRes val levelDescriptionResId: Int,
    @DrawableRes val levelIconEnableResId: Int,
    @DrawableRes val levelIconDisableResId: Int,

    // claim reward
    @Xmas2023Level.Companion.LevelRewardType private val rewardType: Int,
    private val rewardCount: Int,
    @Xmas2023Level.Companion.LevelRewardType private val vipRewardType: Int,
    private val vipRewardCount: Int,

    // target
    @Xmas2023Level.Companion.LevelTargetType val targetType: Int,
    val targetCount: Int
) {

    companion object {

        // target
        const val TARGET_TYPE_FINISH_PIC = 0
        const val TARGET_TYPE_PUZZLE_EVENT = 1
        const val TARGET_TYPE_CARD_EVENT = 2
        /**
         * Lint flags targetType arguments outside these three values, but nothing checks them at
         * runtime; completeCount returns 0 for any other value, so such a level could only
         * complete with a targetCount of 0 or less.
         */
        @IntDef(
            TARGET_TYPE_FINISH_PIC,
            TARGET_TYPE_PUZZLE_EVENT,
            TARGET_TYPE_CARD_EVENT
        )
        annotation class LevelTargetType

        // reward
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_AD_TICKET = 1
        const val REWARD_TYPE_COUPON_WEEK = 2
        const val REWARD_TYPE_COUPON_MONTH = 3
        const val REWARD_TYPE_COUPON_YEAR = 4
        const val REWARD_TYPE_COUPON_CARD_EVENT = 5
        const val REWARD_TYPE_CARD_EVENT = 6
        /**
         * Limits rewardType and vipRewardType to these seven values at lint time only.
         */
        @IntDef(
            REWARD_TYPE_HINT,
            REWARD_TYPE_AD_TICKET,
            REWARD_TYPE_COUPON_WEEK,
            REWARD_TYPE_COUPON_MONTH,
            REWARD_TYPE_COUPON_YEAR,
            REWARD_TYPE_COUPON_CARD_EVENT,
            REWARD_TYPE_CARD_EVENT
        )
        annotation class LevelRewardType

        // level list
        private val levelList = listOf(
            Xmas2023Level(
                level = 1,
                levelDescriptionResId = R.string.xmas2023_level_description_finish_pic,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 1,
                vipRewardType = REWARD_TYPE_COUPON_WEEK,
                vipRewardCount = 1,
                targetType = TARGET_TYPE_FINISH_PIC,
                targetCount = 5
            ),
            Xmas2023Level(
                level = 2,
                levelDescriptionResId = R.string.xmas2023_level_description_1_puzzle_event,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_HINT,
                rewardCount = 1,
                vipRewardType = REWARD_TYPE_CARD_EVENT,
                vipRewardCount = 200,
                targetType = TARGET_TYPE_PUZZLE_EVENT,
                targetCount = 1
            ),
            Xmas2023Level(
                level = 3,
                levelDescriptionResId = R.string.xmas2023_level_description_1_card_event,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 2,
                vipRewardType = REWARD_TYPE_COUPON_WEEK,
                vipRewardCount = 2,
                targetType = TARGET_TYPE_CARD_EVENT,
                targetCount = 1
            ),
            Xmas2023Level(
                level = 4,
                levelDescriptionResId = R.string.xmas2023_level_description_puzzle_events,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_HINT,
                rewardCount = 2,
                vipRewardType = REWARD_TYPE_CARD_EVENT,
                vipRewardCount = 200,
                targetType = TARGET_TYPE_PUZZLE_EVENT,
                targetCount = 2
            ),
            Xmas2023Level(
                level = 5,
                levelDescriptionResId = R.string.xmas2023_level_description_finish_pic,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 3,
                vipRewardType = REWARD_TYPE_COUPON_MONTH,
                vipRewardCount = 1,
                targetType = TARGET_TYPE_FINISH_PIC,
                targetCount = 20
            ),
            Xmas2023Level(
                level = 6,
                levelDescriptionResId = R.string.xmas2023_level_description_puzzle_events,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_HINT,
                rewardCount = 3,
                vipRewardType = REWARD_TYPE_CARD_EVENT,
                vipRewardCount = 400,
                targetType = TARGET_TYPE_PUZZLE_EVENT,
                targetCount = 4
            ),
            Xmas2023Level(
                level = 7,
                levelDescriptionResId = R.string.xmas2023_level_description_card_event,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 4,
                vipRewardType = REWARD_TYPE_COUPON_MONTH,
                vipRewardCount = 2,
                targetType = TARGET_TYPE_CARD_EVENT,
                targetCount = 3
            ),
            Xmas2023Level(
                level = 8,
                levelDescriptionResId = R.string.xmas2023_level_description_finish_pic,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_HINT,
                rewardCount = 4,
                vipRewardType = REWARD_TYPE_COUPON_CARD_EVENT,
                vipRewardCount = 1,
                targetType = TARGET_TYPE_FINISH_PIC,
                targetCount = 50
            ),
            Xmas2023Level(
                level = 9,
                levelDescriptionResId = R.string.xmas2023_level_description_card_event,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 5,
                vipRewardType = REWARD_TYPE_COUPON_YEAR,
                vipRewardCount = 1,
                targetType = TARGET_TYPE_CARD_EVENT,
                targetCount = 6
            ),
            Xmas2023Level(
                level = 10,
                levelDescriptionResId = R.string.xmas2023_level_description_finish_pic,
                levelIconEnableResId = 0,
                levelIconDisableResId = 0,
                rewardType = REWARD_TYPE_AD_TICKET,
                rewardCount = 6,
                vipRewardType = REWARD_TYPE_COUPON_YEAR,
                vipRewardCount = 2,
                targetType = TARGET_TYPE_FINISH_PIC,
                targetCount = 120
            ),
        )

        /**
         * Entries are listed in ascending order with level n at index n - 1, and this lookup
         * depends on that order: getLevel(1) returns the first entry, while getLevel(0) or
         * getLevel(11) falls outside the ten entries and returns null instead of throwing.
         */
        fun getLevel(level: Int): Xmas2023Level? {
            return levelList.getOrNull(level - 1)
        }

        /**
         * Recomputes completeCount for every level on each call; the result is true only when all
         * ten targets are met.
         */
        fun isAllComplete(): Boolean {
            return levelList.all { it.isComplete }
        }

        fun recordTaskFinish(context: Context, taskId: String) {

        }

        fun recordLevelClaimed(context: Context, level: Int) {

        }

        /**
         * The first call sets collectRemainingReward, persists it and returns true; every later
         * call on the same shared instance returns false without writing.
         */
        fun recordCollectRemainingReward(context: Context): Boolean {
            with(Xmas2023SaveInfo.saveInfo) {
                if (collectRemainingReward) {
                    return false
                } else {
                    collectRemainingReward = true
                    save(context)
                    return true
                }
            }
        }


        /**
         * Reads the same flag without changing it, so it can be checked before calling
         * recordCollectRemainingReward.
         */
        fun isCollectedRemainingReward(): Boolean {
            return Xmas2023SaveInfo.saveInfo.collectRemainingReward
        }
    }


    /**
     * This is evaluated on every access rather than fixed at construction, so a change to
     * Xmas2023CheckInDay.vip changes the reward of every level at once. For example, level 2 gives
     * 1 REWARD_TYPE_HINT normally and 200 REWARD_TYPE_CARD_EVENT for VIP.
     */
    val levelRewardType: Int
        get() = if (Xmas2023CheckInDay.vip) vipRewardType else rewardType

    /**
     * Uses the same vip check as levelRewardType, so the type and the count always come from the
     * same pair.
     */
    val levelRewardCount: Int
        get() = if (Xmas2023CheckInDay.vip) vipRewardCount else rewardCount

    /**
     * Claiming is tracked by level number in the shared claimedLevelSet and is not checked against
     * isComplete here.
     */
    val isClaimed: Boolean
        get() = Xmas2023SaveInfo.saveInfo.claimedLevelSet.contains(level)

    /**
     * For example, level 5 needs 20. With 20 ids in finishTaskIdSet it is complete, and so is
     * level 1 (target 5), because both count the same set.
     */
    val isComplete: Boolean
        get() = completeCount >= targetCount

    /**
     * Derived from live data on every read and never cached, so it reflects progress saved
     * elsewhere since the last call.
     */
    val completeCount: Int
        get() = when (targetType) {
            // Every FINISH_PIC level counts the whole finishTaskIdSet, so 50 ids complete levels
            // 1, 5 and 8 but not level 10, which needs 120. The set holds each id once, so
            // finishing the same task twice counts once.
            TARGET_TYPE_FINISH_PIC -> Xmas2023SaveInfo.saveInfo.finishTaskIdSet.count()
            TARGET_TYPE_PUZZLE_EVENT -> {
                // events started within the Xmas 2023 period (seconds) and fully finished
                PuzzleEventInfo.puzzleInfoMap.values.toList().count {
                    (it.startAt ?: 0L) in Xmas2023CheckInDay.start/1000..Xmas2023CheckInDay.end/1000 &&
                        it.isFinishedAllTasks
                }
            }
            // This branch uses the same rule as the puzzle branch but with isAllFinished. The
            // range start/1000..end/1000 is inclusive at both ends, and a null startAt is treated
            // as 0, which lies in the range only if start/1000 is 0 or less.
            TARGET_TYPE_CARD_EVENT -> {
                CardEventInfo.cardInfoMap.values.toList().count {
                    (it.startAt ?: 0L) in Xmas2023CheckInDay.start/1000..Xmas2023CheckInDay.end/1000 &&
                        it.isAllFinished
                }
            }
            else -> 0
        }


}
