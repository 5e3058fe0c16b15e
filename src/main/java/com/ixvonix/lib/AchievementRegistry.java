package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievements the app knows, in the order the list shows them. Their progress is filled in
 * from the achievement_info table by the repository (AchievementEventLogger).
 */
public final class AchievementRegistry {
    public static final List<Achievement> achievements = new ArrayList<>();

    private AchievementRegistry() {
    }
}
