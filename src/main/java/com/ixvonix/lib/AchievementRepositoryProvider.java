package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The one achievement repository of the process, built on first use.
 */
public final class AchievementRepositoryProvider {
    public static final Lazy<AchievementEventLogger> repository = LazyKt.lazy(AchievementEventLogger::new);

    private AchievementRepositoryProvider() {
    }
}
