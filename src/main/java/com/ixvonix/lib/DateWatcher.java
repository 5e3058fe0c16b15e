package com.ixvonix.lib;

/**
 * Owner of the date refresh task (see ScheduleConfig): the clock that LiveDataHub's date and time
 * live data follow.
 */
public final class DateWatcher {
}
