/*
 * Starts loading event items when constructed. If FeatureFlags.enableEvent is set, items is set to
 * a loading value on the main thread (a LiveData setValue rule) and the request for eventId and
 * the elapsed hours is queued. Otherwise items stays unset.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventAllItemList;

public final class EventItemsLoader {
    public static final int DEFAULT_FLAG = 0;
    public final MutableLiveData items;

    public EventItemsLoader(int eventId) {
        new EventAllItemList();
        this.items = new MutableLiveData();
        if (FeatureFlags.enableEvent) {
            MultiCallback callback = new MultiCallback(this, 7);
            this.items.setValue(AppHelpers.loading(null));
            ApiClientProvider.instance.getApi().getEventAllItemList(eventId, DeviceUtils.getElapsedHours()).enqueue(new ErrorCallbackHolder(3, this, callback));
        }

    }
}
