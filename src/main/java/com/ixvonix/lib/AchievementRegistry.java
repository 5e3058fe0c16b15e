package com.ixvonix.lib;

import com.norsalix.art.R;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.DailyItem;
import com.norsalix.art.model.ResourceAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievements the app knows, in the order the list shows them. Each is also registered where
 * Achievement looks it up: by its label (CacheRegistry.primaryRegistry) or by the daily tags whose
 * pictures it counts (CacheRegistry.secondaryRegistry). Their progress is filled in from the
 * achievement_info table by the repository (AchievementEventLogger).
 */
public final class AchievementRegistry {
    public static final String LABEL_PAINTING = "painting";
    public static final String LABEL_RETURN_DAY = "return_day";

    public static final List<Achievement> achievements = new ArrayList<>();

    static {
        Achievement painting = new ResourceAchievement(1, R.string.achievement_painting_title, R.drawable.img_achievement_badge_painting,
                R.string.achievement_painting_subtitle, R.array.achievement_painting_targets, R.array.achievement_painting_rewards, Achievement.REWARD_TYPE_HINT);
        Achievement daily = new ResourceAchievement(2, R.string.achievement_daily_title, R.drawable.img_achievement_badge_daily,
                R.string.achievement_daily_subtitle, R.array.achievement_daily_targets, R.array.achievement_daily_rewards, Achievement.REWARD_TYPE_HINT);
        Achievement returnDay = new ResourceAchievement(3, R.string.achievement_return_day_title, R.drawable.img_achievement_badge_return_day,
                R.string.achievement_return_day_subtitle, R.array.achievement_return_day_targets, R.array.achievement_return_day_rewards, Achievement.REWARD_TYPE_DIAMOND);
        achievements.add(painting);
        achievements.add(daily);
        achievements.add(returnDay);
        CacheRegistry.primaryRegistry.put(LABEL_PAINTING, painting);
        CacheRegistry.primaryRegistry.put(LABEL_RETURN_DAY, returnDay);
        // Every daily card's pictures count for the daily achievement, whatever its tag.
        for (int tag = DailyItem.TAG_BONUS; tag <= DailyItem.TAG_POPULAR; tag++) {
            CacheRegistry.secondaryRegistry.put(tag, daily);
        }
    }

    private AchievementRegistry() {
    }

    /** Registers the achievements (once) and reads their stored progress. */
    public static void load() {
        AchievementRepositoryProvider.repository.getValue().refresh();
    }
}
