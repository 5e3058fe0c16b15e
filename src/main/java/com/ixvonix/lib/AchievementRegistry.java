package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievements the app knows, in the order the list shows them. Their progress is filled in
 * from the achievement_info table by the repository (AchievementEventLogger).
 * The first commit defines no concrete achievement (Achievement is abstract and no file names a
 * kind, title or target), so the list starts empty.
 */
public final class AchievementRegistry {
    public static final List<Achievement> achievements = new ArrayList<>();

    private AchievementRegistry() {
    }
}
