package com.norsalix.art.model

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R

/**
 * An achievement whose title, badge, subtitle (formatted with the level's target), targets and
 * rewards are resources. AchievementRegistry makes the app's kinds from it: the finished pictures
 * (found by the label "painting", rewarded with hints), the finished pictures of the daily cards
 * (found by the cards' daily tags, hints) and the days the user came back (the label "return_day",
 * one level a slot of AchievementReturnDayView, diamonds). Its data: the ids or days counted.
 */
class ResourceAchievement(
    achievementId: Int,
    override val titleResId: Int,
    override val badgeResId: Int,
    override val subTitleResId: Int,
    private val targetsResId: Int,
    private val rewardsResId: Int,
    override val targetRewardType: Int
) : Achievement(achievementId) {
    override val badgeLevelResIds: List<Int> by lazy { targetAmount.map { R.drawable.img_achievement_level } }

    override fun getSubtitleHighlight(context: Context, achieveLevel: Int): Spanned =
        SpannedString(getSubtitleWithAppend(context, achieveLevel, 0))

    override fun getSubtitleWithAppend(context: Context, achieveLevel: Int, resId: Int): String {
        val subtitle = context.getString(subTitleResId, targetAmount[getIndexByLevel(achieveLevel)])
        return if (resId != 0) subtitle + context.getString(resId) else subtitle
    }

    override val targetAmount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(targetsResId).toList()
    }

    override val targetRewardCount: List<Int> by lazy {
        PaintingApplication.instance.resources.getIntArray(rewardsResId).toList()
    }
}
