package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The daily badge pictures' module: its module key, under which its task list is kept. */
public final class BadgeDailyTask {
    public static final Lazy<String> moduleKey = LazyKt.lazy(() -> "badge_daily");

    private BadgeDailyTask() {
    }
}
