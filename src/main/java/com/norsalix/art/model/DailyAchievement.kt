package com.norsalix.art.model

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R

/**
 * Counts the finished pictures of the daily cards (its data: their ids); the finish path reports
 * each one by the daily tag of the card it was opened from. Its levels are rewarded with hints.
 */
class DailyAchievement : Achievement(2) {
    override val titleResId: Int
        get() = R.string.achievement_daily_title

    override val badgeResId: Int
        get() = R.drawable.img_achievement_badge_daily

    override val badgeLevelResIds: List<Int> by lazy { targetAmount.map { R.drawable.img_achievement_level } }

    override fun getSubtitleHighlight(context: Context, achieveLevel: Int): Spanned =
        SpannedString(getSubtitleWithAppend(context, achieveLevel, 0))

    override fun getSubtitleWithAppend(context: Context, achieveLevel: Int, resId: Int): String {
        val subtitle = context.getString(R.string.achievement_daily_subtitle, targetAmount[getIndexByLevel(achieveLevel)])
        return if (resId != 0) subtitle + context.getString(resId) else subtitle
    }

    override val targetAmount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(R.array.achievement_daily_targets).toList()
    }

    override val targetRewardCount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(R.array.achievement_daily_rewards).toList()
    }

    override val targetRewardType: Int
        get() = REWARD_TYPE_HINT
}
