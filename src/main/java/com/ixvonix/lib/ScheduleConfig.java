package com.ixvonix.lib;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazily made shared objects: LiveDataHub's clock (the shared timer, and the task
 * it runs to publish the current date and time) and the sync progress live data of Analytics.
 */
public final class ScheduleConfig {
    public static final DateWatcher watcher = new DateWatcher();

    public static final Function0<Timer> timerFactory = Timer::new;

    public static final Function0<DateRefreshTask> taskFactory = () -> new DateRefreshTask(watcher);

    public static final Function0<LiveDataHolder2> syncProgressInitializer = LiveDataHolder2::new;

    private ScheduleConfig() {
    }

    // HintRewardManager's lazies: the hint count before any is stored (none, as HintRewardViewModel
    // reads it), the live reward hint count, and the periodical hint grant.
    public static final Function0<Integer> defaultHintCount = () -> 0;

    public static final Function0<HintCounter> hintCounter = HintCounter::new;

    public static final Function0<PeriodicHintConfig> periodicHintConfig = PeriodicHintConfig::new;

    /** The library tab's task list, fetched by its list key (StateHolders.primaryState). */
    public static final Function0<LibraryTaskListResource> primaryInit = () -> new LibraryTaskListResource("library");

    /** The gallery tab's task list (StateHolders.secondaryState). */
    public static final Function0<LibraryTaskListResource> secondaryInit = () -> new LibraryTaskListResource("gallery");
}
