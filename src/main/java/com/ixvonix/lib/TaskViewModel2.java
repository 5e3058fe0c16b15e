package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the daily badge screen's task list; the live data is made on first use. */
public final class TaskViewModel2 extends ViewModel {
    public final Lazy dailyTasks = LazyKt.lazy(MutableLiveData::new);

    /** Whether a task refers to a badge (an empty key means it has none). */
    public boolean hasBadge(String badgeKey) {
        return badgeKey != null && !badgeKey.isEmpty();
    }
}
