package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

/**
 * The event lists of the event screens and tabs, each built on first use: all events from the
 * content server, the card events' items and the puzzle events' items.
 */
public final class EventViewModel2 extends AndroidViewModel {
    @SuppressWarnings("unchecked")
    public final Lazy<LiveData<Object>> events = CoroutineLauncher.lazy(DataSource2.EVENTS);
    public final Lazy cardEvents = CoroutineLauncher.lazy(DataSource2.FIRST_EVENT_ITEMS);
    public final Lazy puzzleEvents = CoroutineLauncher.lazy(DataSource2.SECOND_EVENT_ITEMS);

    public EventViewModel2(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final LiveData getEventData() {
        return (LiveData) events.getValue();
    }

    /** The event page's names: all events, and the card events it also searches for a sub-page. */
    public final LiveData getAllEvents() {
        return getEventData();
    }

    @SuppressWarnings("unchecked")
    public final Lazy<LiveData<Object>> specialEvents = cardEvents;
}
