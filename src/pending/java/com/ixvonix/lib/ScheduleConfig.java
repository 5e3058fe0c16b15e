package com.ixvonix.lib;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

/**
 * The lazily made parts of LiveDataHub's clock: the shared timer, and the task it runs to publish
 * the current date and time.
 */
public final class ScheduleConfig {
    public static final DateWatcher watcher = new DateWatcher();

    public static final Function0<Timer> timerFactory = Timer::new;

    public static final Function0<DateRefreshTask> taskFactory = () -> new DateRefreshTask(watcher);

    private ScheduleConfig() {
    }
}
