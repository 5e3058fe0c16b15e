/*
 * Models one card slot of the scratchcard event: its table index, its current reward type and an
 * optional painting task. The companion holds the reward type constants and process-wide switches.
 * handleRewardType turns a slot's table type into its final type: a recorded mapping wins;
 * otherwise a disabled or RANDOM type is replaced by a weighted random draw. The result is
 * recorded through ScratchcardInfo so it stays the same across restarts. getTypeForEventReport
 * maps types to report labels.
 */
package com.norsalix.art.model

data class ScratchcardReward(
    val index: Int,
    var rewardType: Int,
    var taskBrief: PaintingTaskBrief? = null
) {
    companion object {
        const val REWARD_TYPE_HINT_1 = 0
        const val REWARD_TYPE_HINT_2 = 1
        const val REWARD_TYPE_AD_TICKET = 2
        const val REWARD_TYPE_THANKS = 3
        const val REWARD_TYPE_PIC = 4
        const val REWARD_TYPE_CARD_EVENT_ITEM = 5
        const val REWARD_TYPE_STORY_KEY_1 = 6
        const val REWARD_TYPE_STORY_KEY_2 = 7
        const val REWARD_TYPE_SUBSCRIPTION_YEAR = 8
        const val REWARD_TYPE_SUBSCRIPTION_MONTH = 9
        const val REWARD_TYPE_SUBSCRIPTION_WEEK = 10
        const val REWARD_TYPE_RANDOM = 11

        /**
         * In-memory switches that are not saved; they only affect types resolved after they
         * change, because recorded mappings take precedence.
         */
        var canRewardHint = true
        var canRewardAdTicket = true
        var canRewardCardEventItem = true

        /**
         * Weights come from repeated entries. With every switch on, the pool has 15 entries: hints
         * 4/15, ad ticket 2/15, each subscription 2/15 and thanks 3/15. With both switches off it
         * has 9. The pool is never empty and never yields PIC, CARD_EVENT_ITEM, STORY_KEY or
         * RANDOM.
         */
        private fun getRandomRewardType() : Int {
            val randomList = mutableListOf<Int>()

            if (canRewardHint) {
                randomList.add(REWARD_TYPE_HINT_1)
                randomList.add(REWARD_TYPE_HINT_1)
                randomList.add(REWARD_TYPE_HINT_2)
                randomList.add(REWARD_TYPE_HINT_2)
            }

            if (canRewardAdTicket) {
                randomList.add(REWARD_TYPE_AD_TICKET)
                randomList.add(REWARD_TYPE_AD_TICKET)
            }

            randomList.add(REWARD_TYPE_SUBSCRIPTION_YEAR)
            randomList.add(REWARD_TYPE_SUBSCRIPTION_YEAR)
            randomList.add(REWARD_TYPE_SUBSCRIPTION_MONTH)
            randomList.add(REWARD_TYPE_SUBSCRIPTION_MONTH)
            randomList.add(REWARD_TYPE_SUBSCRIPTION_WEEK)
            randomList.add(REWARD_TYPE_SUBSCRIPTION_WEEK)

            randomList.add(REWARD_TYPE_THANKS)
            randomList.add(REWARD_TYPE_THANKS)
            randomList.add(REWARD_TYPE_THANKS)

            return randomList.random().toInt()
        }


        /**
         * Types without a label, including RANDOM, fall to the else branch.
         */
        fun getTypeForEventReport(type : Int) : String {
            return when(type) {
                REWARD_TYPE_HINT_1 -> "hint_1"
                REWARD_TYPE_HINT_2 -> "hint_2"
                REWARD_TYPE_AD_TICKET -> "ad_ticket_1"
                REWARD_TYPE_THANKS -> "happy_halloween"
                REWARD_TYPE_PIC -> "event_pic"
                REWARD_TYPE_CARD_EVENT_ITEM -> "event_prop"
                REWARD_TYPE_STORY_KEY_1 -> "story_key_1"
                REWARD_TYPE_STORY_KEY_2 -> "story_key_2"
                REWARD_TYPE_SUBSCRIPTION_YEAR -> "year_vip"
                REWARD_TYPE_SUBSCRIPTION_MONTH -> "month_vip"
                REWARD_TYPE_SUBSCRIPTION_WEEK -> "week_vip"
                else -> ""
            }
        }
    }

    /**
     * With false, slots at or beyond scratchedCount return unchanged, so unscratched cards stay
     * unresolved. Example: unmapped index 5 of type THANKS keeps THANKS and records 5 to 3;
     * unmapped index 36 of type RANDOM gets a fresh draw that is recorded.
     */
    fun handleRewardType(shouldRecord : Boolean) {

        if (shouldRecord.not()) {
            if (this.index >= ScratchcardInfo.scratchcardSaveInfo.scratchedCount) {
                return
            }
        }

        // A recorded type wins, so repeated calls for the same index give the same result.
        val savedRewardType = ScratchcardInfo.scratchcardSaveInfo.rewardedTypeMapping[this.index]
        if (savedRewardType != null) {
            this.rewardType = savedRewardType
        } else {
            var newRewardType = this.rewardType

            // Story keys, subscriptions, thanks and PIC pass through unchanged.
            when(this.rewardType) {
                REWARD_TYPE_HINT_1, REWARD_TYPE_HINT_2 -> {
                    if (canRewardHint.not()) {
                        newRewardType = getRandomRewardType()
                    }
                }

                REWARD_TYPE_AD_TICKET -> {
                    if (canRewardAdTicket.not()) {
                        newRewardType = getRandomRewardType()
                    }
                }

                REWARD_TYPE_CARD_EVENT_ITEM -> {
                    if (canRewardCardEventItem.not()) {
                        newRewardType = getRandomRewardType()
                    }
                }

                REWARD_TYPE_RANDOM -> {
                    newRewardType = getRandomRewardType()
                }
            }

            this.rewardType = newRewardType

            // The type is recorded even when unchanged, which pins it against later switch
            // changes; each record saves the full state.
            ScratchcardInfo.recordRewardTypeMapping(this.index, newRewardType)
        }
    }

    fun setTask(task: PaintingTaskBrief?) {
        this.taskBrief = task
    }
}
