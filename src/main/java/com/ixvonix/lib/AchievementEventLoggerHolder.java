package com.ixvonix.lib;

import kotlin.Lazy;

/**
 * The repository that is told when an achievement was saved.
 */
public final class AchievementEventLoggerHolder {
    public static final Lazy<AchievementEventLogger> logger = AchievementRepositoryProvider.repository;

    private AchievementEventLoggerHolder() {
    }
}
