package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;

import java.util.List;

/**
 * Holds the puzzle event of one key in LiveData; screens observe it, and it is told again when one
 * of the event's pictures changes or the event ends.
 */
public final class PuzzleEventListener {
    public final String eventId;
    public final MutableLiveData<Resource<PuzzleEventInfo>> eventLiveData = new MutableLiveData<>();
    /** The same LiveData under the name the screens observe. */
    public final MutableLiveData<Resource<PuzzleEventInfo>> liveData = eventLiveData;

    public PuzzleEventListener(String eventId) {
        this.eventId = eventId;
        refresh(true);
    }

    /** Whether the loaded event holds the picture of this id; an empty id never matches. */
    public boolean containsTaskId(String id) {
        if (id == null || id.length() == 0) {
            return false;
        }
        Resource<PuzzleEventInfo> resource = eventLiveData.getValue();
        PuzzleEventInfo info = resource == null ? null : resource.data;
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

    /** Publishes the event known for this key; without force a loaded event is kept. */
    public void refresh(boolean force) {
        Resource<PuzzleEventInfo> current = eventLiveData.getValue();
        if (!force && current != null && current.data != null) {
            return;
        }
        PuzzleEventInfo info = PuzzleEventInfo.Companion.getEvent(eventId);
        eventLiveData.postValue(new Resource<>(Status.SUCCESS, info, null));
    }

    /** Told when the event ended (true): the event is published again so observers redraw. */
    public void onResult(boolean ended) {
        refresh(ended);
    }
}
