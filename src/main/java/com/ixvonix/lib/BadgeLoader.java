/*
 * Holds the loading state of one badge, identified by a string key, in a LiveData of
 * Resource<Badge>. Construction starts a forced load; loadBadge publishes a loading state and
 * enqueues an API request for the key with an ErrorCallbackHolder. hasTask checks the badge
 * currently published in the LiveData for a task id.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Badge;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class BadgeLoader {


    public static final int DEFAULT_STATE = 0;

    public final MutableLiveData<Resource<Badge>> badgeLiveData;

    public Badge badge;

    public final String key;

    public BadgeLoader(String key) {
        e62.t(key, "key");
        this.key = key;

        badgeLiveData = new MutableLiveData<>();

        // With no value in the LiveData yet, the in-flight check passes and forceLoad is true, so
        // badgeLiveData holds a loading resource as soon as the object exists.
        loadBadge(true);
    }

    public final boolean hasTask(String id) {
        e62.t(id, "id");

        // An empty id returns false without looking at the data.
        if (id.length() == 0) return false;

        // Only the currently published value is read; a null resource, null data or null task list
        // all give false, and no load is triggered.
        Resource<Badge> resourceBadge = badgeLiveData.getValue();
        if (resourceBadge != null) {
            Badge badge = resourceBadge.data;
            if (badge != null) {
                List<PaintingTaskBrief> resList = badge.getResList();
                if (resList != null) {
                    for (PaintingTaskBrief brief : resList) {
                        if (e62.j(brief.getId(), id)) return true;
                    }
                }
            }
        }
        return false;
    }

    public final void loadBadge(boolean forceLoad) {
        final MutableLiveData<Resource<Badge>> liveData = badgeLiveData;
        Resource<Badge> resourceBadge = liveData.getValue();
        // A request already in flight makes the call a no-op, so repeated calls don't stack
        // requests.
        if (resourceBadge != null && resourceBadge.isLoading()) return;

        final MultiCallback multiCallback = new MultiCallback(this, 4);

        // Without forceLoad, a request is made only while the badge field is still null.
        if (forceLoad || badge == null) {
            liveData.setValue(AppHelpers.loading((Badge) null));
            ApiClientProvider.instance.getApi().getBadge(key)

                    .enqueue(new ErrorCallbackHolder(2, this, multiCallback));
        }
    }
}
