/*
 * Holds an empty-string constant and two lazily computed values. The static block reads
 * primaryState's value during class initialization, so its ScheduleConfig initializer runs then,
 * and the value must be a LibraryTaskListResource or the cast throws.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

public abstract class StateHolders {

    public static final String EMPTY;

    public static final Lazy primaryState;

    public static final Lazy secondaryState;

    static {
        boolean featureEnabled = FeatureFlags3.enabled;
        EMPTY = "";
        primaryState = CoroutineLauncher.lazy(ScheduleConfig.primaryInit);
        secondaryState = CoroutineLauncher.lazy(ScheduleConfig.secondaryInit);
        LibraryTaskListResource initialTaskList = (LibraryTaskListResource) primaryState.getValue();
    }

}
