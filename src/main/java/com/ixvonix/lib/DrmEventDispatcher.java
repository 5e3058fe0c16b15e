package com.ixvonix.lib;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The DRM event listeners of a media source, each with the handler it is told on
 * (ScheduleHolder); the list is copied on write, so listeners may be removed while it is walked.
 */
public final class DrmEventDispatcher {
    public final CopyOnWriteArrayList<ScheduleHolder> listeners = new CopyOnWriteArrayList<>();
}
