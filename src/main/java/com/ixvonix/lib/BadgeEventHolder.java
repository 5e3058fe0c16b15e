/*
 * Keeps the badge event for one key in a LiveData and answers whether a given task id is among
 * that event's loaded resources. The constructor starts a forced fetch at once. fetchBadgeEvent2
 * first publishes a LOADING result and then enqueues a network request, handing this holder to a
 * MultiCallback built with code 1. containsTask reads only what the LiveData holds at that moment,
 * so it returns false while loading or before any data arrives.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class BadgeEventHolder {
    public static final int DEFAULT_VALUE = 0;
    public final MutableLiveData badgeEventLiveData;
    public final String key;

    public BadgeEventHolder(String str) {
        this.key = str;
        badgeEventLiveData = new MutableLiveData<>();
        fetchBadgeEvent2(true);
    }

    /**
     * An empty id returns false without scanning, and a null id would throw on length(). A match
     * compares each brief's getId() with id by value, and the first match ends the scan.
     */
    public final boolean containsTask(String id) {
        if (id.length() == 0) {
            return false;
        }
        TaskResult taskResult = (TaskResult) this.badgeEventLiveData.getValue();
        if (taskResult != null) {
            BadgeEventInfo info = (BadgeEventInfo) taskResult.data;
            if (info != null) {
                List<PaintingTaskBrief> resList = info.getResList();
                if (resList != null) {
                    for (PaintingTaskBrief brief : resList) {
                        if (Intrinsics.areEqual(brief.getId(), id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * z forces a new request. If the event is force-hidden or FeatureFlags.enableEvent is off,
     * nothing is fetched and the LiveData keeps its current value.
     */
    public final void fetchBadgeEvent2(boolean z) {
        if (!EventItemKt.getForceHideEvent()) {
            if (FeatureFlags.enableEvent) {
                MutableLiveData mutableLiveData = this.badgeEventLiveData;
                TaskResult current = (TaskResult) mutableLiveData.getValue();
                // Without force, an already loaded event is not fetched again.
                if (z || current == null || current.data == null) {
                    // LOADING is published before the request is enqueued, so observers see the
                    // loading state first. LiveData requires setValue to be called on the main
                    // thread.
                    mutableLiveData.setValue(new TaskResult(LoadState.LOADING, null, null));
                    ApiClientProvider.INSTANCE.getApi().getBadgeEvent(this.key).enqueue((retrofit2.Callback) new MultiCallback(this, 1));
                }
            }
        }
    }
}
