package com.norsalix.art.model

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R

/**
 * The days the user came back (its data: the days), one level a slot of AchievementReturnDayView;
 * found by the label "return_day". Its levels are rewarded with diamonds.
 */
class ReturnDayAchievement : Achievement(3) {
    override val titleResId: Int
        get() = R.string.achievement_return_day_title

    override val badgeResId: Int
        get() = R.drawable.img_achievement_badge_return_day

    override val badgeLevelResIds: List<Int> by lazy { targetAmount.map { R.drawable.img_achievement_level } }

    override fun getSubtitleHighlight(context: Context, achieveLevel: Int): Spanned =
        SpannedString(getSubtitleWithAppend(context, achieveLevel, 0))

    override fun getSubtitleWithAppend(context: Context, achieveLevel: Int, resId: Int): String {
        val subtitle = context.getString(R.string.achievement_return_day_subtitle, targetAmount[getIndexByLevel(achieveLevel)])
        return if (resId != 0) subtitle + context.getString(resId) else subtitle
    }

    override val targetAmount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(R.array.achievement_return_day_targets).toList()
    }

    override val targetRewardCount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(R.array.achievement_return_day_rewards).toList()
    }

    override val targetRewardType: Int
        get() = REWARD_TYPE_DIAMOND
}
