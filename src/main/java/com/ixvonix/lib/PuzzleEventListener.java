package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;

import java.util.List;

/**
 * Holds the puzzle event of one key in LiveData (the puzzle counterpart of BadgeEventHolder) and
 * requests it from the server when built; screens observe it, and it is told again when one of the
 * event's pictures changes or the event ends.
 */
public final class PuzzleEventListener {
    public final String eventId;
    public final MutableLiveData<TaskResult> eventLiveData = new MutableLiveData<>();
    /** The same LiveData under the name the screens observe. */
    public final MutableLiveData<TaskResult> liveData = eventLiveData;

    public PuzzleEventListener(String eventId) {
        this.eventId = eventId;
        refresh(true);
    }

    /** The LiveData of the puzzle event of this key, one holder per key (TaskTracker.puzzleCache). */
    @SuppressWarnings("unchecked")
    public static MutableLiveData<TaskResult> getEventLiveData(String key) {
        PuzzleEventListener holder = (PuzzleEventListener) TaskTracker.puzzleCache.get(key);
        if (holder == null) {
            holder = new PuzzleEventListener(key);
            TaskTracker.puzzleCache.put(key, holder);
        }
        return holder.eventLiveData;
    }

    /** Whether the loaded event holds the picture of this id; an empty id never matches. */
    public boolean containsTaskId(String id) {
        if (id == null || id.length() == 0) {
            return false;
        }
        TaskResult resource = eventLiveData.getValue();
        PuzzleEventInfo info = resource == null ? null : (PuzzleEventInfo) resource.data;
        if (info == null) {
            return false;
        }
        List<PaintingTaskBrief> resList = info.getResList();
        if (resList != null) {
            for (PaintingTaskBrief brief : resList) {
                if (id.equals(brief.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Requests the event of this key (as BadgeEventHolder does); without force a loaded event is kept. */
    public void refresh(boolean force) {
        if (EventItemKt.getForceHideEvent() || !FeatureFlags.enableEvent) {
            return;
        }
        TaskResult current = eventLiveData.getValue();
        if (!force && current != null && current.data != null) {
            return;
        }
        eventLiveData.postValue(new TaskResult(LoadState.LOADING, null, null));
        ApiClientProvider.INSTANCE.getApi().getPuzzleEvent(eventId).enqueue((retrofit2.Callback) new MultiCallback(this, 3));
    }

    /** Told when the event ended (true): the event is requested again so observers redraw. */
    public void onResult(boolean ended) {
        refresh(ended);
    }
}
