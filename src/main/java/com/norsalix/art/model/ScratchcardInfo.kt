/*
 * Tracks a player's progress in a scratchcard event: how many cards tasks have earned, how many
 * have been scratched, which are redeemed, and which reward each card slot resolved to. All
 * progress lives in one ScratchcardSaveInfo object. Every mutating method writes it back as JSON
 * to preferences, and init reloads it when the object is first created. A fixed, ordered reward
 * table gives each card index a default type, and reward appends random entries past its end.
 * ScratchcardReward.handleRewardType then fixes and records the final type per index, so callers
 * earn cards through reward and scratch them strictly in index order.
 */
package com.norsalix.art.model

import com.google.gson.Gson
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.PrefsUtils

import java.util.Calendar

object ScratchcardInfo {

    const val taskListKey = "MGrfhk5e8e"

    /**
     * Event descriptor of scratchcard type; only the id, type and title are set and the other four
     * fields are null.
     */
    val eventItem = EventItem(
        "IXOvagRhXs_01",
        EventType.SCRATCHCARD.type,
        "Halloween Carnival Scratchcards Collection",
        null,
        null,
        null,
        null
    )

    /**
     * Position i holds the reward for the i-th earned card, and each entry's index equals its
     * position; reward and init depend on this when they append last().index + 1. The 65 types
     * here are defaults that handleRewardType may replace, and the list only ever grows.
     */
    private val rewardedList = mutableListOf(
        ScratchcardReward(0, ScratchcardReward.REWARD_TYPE_HINT_2),
        ScratchcardReward(1, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(2, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(3, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(4, ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_WEEK),

        ScratchcardReward(5, ScratchcardReward.REWARD_TYPE_THANKS),
        ScratchcardReward(6, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(7, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(8, ScratchcardReward.REWARD_TYPE_HINT_1),
        ScratchcardReward(9, ScratchcardReward.REWARD_TYPE_THANKS),

        ScratchcardReward(10, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(11, ScratchcardReward.REWARD_TYPE_AD_TICKET),
        ScratchcardReward(12, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(13, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(14, ScratchcardReward.REWARD_TYPE_STORY_KEY_2),

        ScratchcardReward(15, ScratchcardReward.REWARD_TYPE_THANKS),
        ScratchcardReward(16, ScratchcardReward.REWARD_TYPE_STORY_KEY_2),
        ScratchcardReward(17, ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_MONTH),
        ScratchcardReward(18, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(19, ScratchcardReward.REWARD_TYPE_THANKS),

        ScratchcardReward(20, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(21, ScratchcardReward.REWARD_TYPE_THANKS),
        ScratchcardReward(22, ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_WEEK),
        ScratchcardReward(23, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(24, ScratchcardReward.REWARD_TYPE_AD_TICKET),

        ScratchcardReward(25, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(26, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(27, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(28, ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_YEAR),
        ScratchcardReward(29, ScratchcardReward.REWARD_TYPE_THANKS),

        ScratchcardReward(30, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(31, ScratchcardReward.REWARD_TYPE_THANKS),
        ScratchcardReward(32, ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_MONTH),
        ScratchcardReward(33, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(34, ScratchcardReward.REWARD_TYPE_STORY_KEY_2),

        ScratchcardReward(35, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(36, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(37, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(38, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(39, ScratchcardReward.REWARD_TYPE_PIC),

        ScratchcardReward(40, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(41, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(42, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(43, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(44, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),

        ScratchcardReward(45, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(46, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(47, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(48, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(49, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),

        ScratchcardReward(50, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(51, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(52, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
        ScratchcardReward(53, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(54, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),

        ScratchcardReward(55, ScratchcardReward.REWARD_TYPE_PIC),
        ScratchcardReward(56, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(57, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(58, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(59, ScratchcardReward.REWARD_TYPE_PIC),

        ScratchcardReward(60, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(61, ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM),
        ScratchcardReward(62, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(63, ScratchcardReward.REWARD_TYPE_RANDOM),
        ScratchcardReward(64, ScratchcardReward.REWARD_TYPE_STORY_KEY_1),
    )

    /**
     * Replaced wholesale by init; public because ScratchcardReward reads scratchedCount and
     * rewardedTypeMapping from it.
     */
    var scratchcardSaveInfo = ScratchcardSaveInfo()

    /**
     * Runs on first access to the object, so saved state is loaded before any other method reads
     * it.
     */
    init {
        init()
    }

    /**
     * Serializes the whole state on every call rather than the changed field alone.
     */
    private fun save() {
        val json = Gson().toJson(scratchcardSaveInfo)
        PrefsUtils.putString(savedKey, json)
    }

    /**
     * Peeks at the card the next scratch would reveal without advancing scratchedCount, and
     * returns null once every earned card is scratched. Passing true resolves and records the type
     * now, so the later scratch of the same index reads the same mapping. Example: rewardedCount
     * 3, scratchedCount 1 gives index 1, a PIC entry.
     */
    fun getNextScratchRewardType(): ScratchcardReward? {
        if (scratchcardSaveInfo.scratchedCount >= scratchcardSaveInfo.rewardedCount) {
            return null
        }

        val reward = rewardedList.getOrNull(scratchcardSaveInfo.scratchedCount)
        reward?.handleRewardType(true)
        return reward
    }

    /**
     * Returns one entry per earned card. With false, only already scratched entries get a resolved
     * type; unscratched ones keep their table type. The ArrayList copy matters because subList is
     * a view of rewardedList, and reward may later grow that list, which would invalidate the
     * view.
     */
    fun getRewardList(): List<ScratchcardReward> {
        val list = rewardedList.subList(0, scratchcardSaveInfo.rewardedCount)
        list.forEach {
            it.handleRewardType(false)
        }
        save()
        return ArrayList(list)
    }


    /**
     * The table holds 65 entries, so reaching 100 depends on the random entries that reward
     * appends.
     */
    fun isRewarded100(): Boolean {
        return scratchcardSaveInfo.rewardedCount >= 100
    }

    fun isRedeemed(index: Int) : Boolean {
        return scratchcardSaveInfo.redeemedIndexList.contains(index)
    }

    /**
     * Idempotent: an index already redeemed returns without writing preferences.
     */
    fun redeem(index: Int) {
        if (scratchcardSaveInfo.redeemedIndexList.contains(index)) return
        scratchcardSaveInfo.redeemedIndexList.add(index)
        save()
    }

    fun isTaskIdRewarded(taskId: String): Boolean {
        return scratchcardSaveInfo.rewardedTaskIdList.contains(taskId)
    }

    /**
     * Each taskId counts once, and a repeated id changes nothing. The table is then extended so
     * getRewardList's subList never runs past its end. Example: with 65 entries, rewardedCount
     * reaching 66 appends index 65 as RANDOM.
     */
    fun reward(taskId: String) {
        if (scratchcardSaveInfo.rewardedTaskIdList.contains(taskId)) return
        scratchcardSaveInfo.rewardedTaskIdList.add(taskId)
        scratchcardSaveInfo.rewardedCount++
        save()

        // append random rewards until the list covers the rewarded count
        while (rewardedList.size < scratchcardSaveInfo.rewardedCount) {
            rewardedList.add(ScratchcardReward(rewardedList.last().index + 1, ScratchcardReward.REWARD_TYPE_RANDOM))
        }
    }

    /**
     * Cards are scratched in order, so every index below scratchedCount is scratched. Example:
     * with scratchedCount 2, indices 0 and 1 return true and index 2 returns false.
     */
    fun isScratched(index: Int): Boolean {
        return index < scratchcardSaveInfo.scratchedCount
    }

    /**
     * The count is advanced and saved before the reward is resolved, so the returned card is at
     * position count - 1. Example: scratchedCount 0 becomes 1 and index 0 (default HINT_2) is
     * returned; null is returned when nothing is left to scratch.
     */
    fun scratch(): ScratchcardReward? {
        if (scratchcardSaveInfo.scratchedCount >= scratchcardSaveInfo.rewardedCount) return null

        scratchcardSaveInfo.scratchedCount++

        save()

        val reward = rewardedList.getOrNull(scratchcardSaveInfo.scratchedCount - 1)
        reward?.handleRewardType(true)
        return reward
    }

    /**
     * Overwrites any earlier type for the index; handleRewardType calls this after choosing a
     * type.
     */
    fun recordRewardTypeMapping(index: Int, rewardType: Int) {
        scratchcardSaveInfo.rewardedTypeMapping[index] = rewardType
        save()
    }

    /**
     * Does nothing unless both the index and the key are non-null.
     */
    fun recordCardEventKeyMapping(index: Int?, eventKey : String?) {
        if (index != null && eventKey != null) {
            scratchcardSaveInfo.cardEventKeyMapping[index] = eventKey
            save()
        }
    }

    fun recordShownRule() {
        scratchcardSaveInfo.shownRule = true
        save()
    }

    fun recordShownGuideDialog() {
        scratchcardSaveInfo.shownGuideDialog = true
        save()
    }

    fun recordShownCongratulation() {
        scratchcardSaveInfo.shownCongratulation = true
        save()
    }

    fun recordSubmitEmail(email: String) {
        scratchcardSaveInfo.submittedEmail = email
        save()
    }

    /**
     * Writes preferences only on the first change from false to true.
     */
    fun recordCollectRemainingReward() {
        if (scratchcardSaveInfo.collectRemainingReward.not()){
            scratchcardSaveInfo.collectRemainingReward = true
            save()
        }

    }


    /**
     * Loads the stored JSON, using "{}" when nothing is stored, then extends the table as reward
     * does so it covers rewardedCount. Any exception leaves the current scratchcardSaveInfo
     * untouched. Entries appended earlier are never trimmed.
     */
    fun init() {
        try {
            val json = PrefsUtils.getString(savedKey, "{}")
            scratchcardSaveInfo = Gson().fromJson(json, ScratchcardSaveInfo::class.java)
            while (rewardedList.size < scratchcardSaveInfo.rewardedCount) {
                rewardedList.add(ScratchcardReward(rewardedList.last().index + 1, ScratchcardReward.REWARD_TYPE_RANDOM))
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Assigns tasks to PIC entries in table order. Example: a list of two gives index 1 the first
     * task and index 6 the second, then returns, so index 12 keeps whatever task it had. An empty
     * list sets the first PIC entry's task to null and stops.
     */
    fun updateTaskList(list : List<PaintingTaskBrief>) {
        var currentIndex = 0
        rewardedList.forEach {
            if (it.rewardType == ScratchcardReward.REWARD_TYPE_PIC) {
                it.setTask(list.getOrNull(currentIndex))
                currentIndex++
                if (currentIndex >= list.size) {
                    return
                }
            }
        }
    }

    /**
     * Both the remote switch and the time window must hold.
     */
    fun isEnable(): Boolean {
        return AppConfig.enableScratchcardEvent && isInInterval()
    }

    /**
     * Start is inclusive and end is exclusive; both are built in the device's default Calendar
     * time zone.
     */
    fun isInInterval(): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis

        var calendar = Calendar.getInstance()
        calendar.set(2023, Calendar.OCTOBER, 10 + 8, 0, 0, 0)
        val startTime = calendar.timeInMillis

        calendar = Calendar.getInstance()
        calendar.set(2023, Calendar.NOVEMBER, 2, 0, 0, 0)
        val endTime = calendar.timeInMillis

        return startTime <= currentTime && currentTime < endTime
    }


    /**
     * Preference key under which the whole JSON state is stored.
     */
    private val savedKey get() =  "prefScratchcardInfo"
}
