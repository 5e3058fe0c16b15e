/*
 * Loading starts as soon as the object is built. If events are not force-hidden and the feature
 * flag is on, eventsLiveData gets a LOADING result and the event list is requested for the current
 * elapsed hours. ErrorCallbackHolder handles the reply and hands it to a MultiCallback. Otherwise
 * eventsLiveData is never set.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItemKt;

public final class EventLoader {

    public static final int DEFAULT_CODE = 0;

    public final MutableLiveData eventsLiveData = new MutableLiveData();

    public EventLoader() {
        loadEvents(this);
    }

    public static void loadEvents(EventLoader loader) {
        if (!EventItemKt.getForceHideEvent() && FeatureFlags.enableEvent) {
            MultiCallback eventCallback = new MultiCallback(loader, 8);
            // LOADING is posted before the request is queued, so observers see it ahead of any
            // result.
            loader.eventsLiveData.postValue(new TaskResult(LoadState.LOADING, null, null));
            ApiClientProvider.INSTANCE.getApi()
                    .getEventList(DeviceUtils.getElapsedHours())
                    .enqueue(new ErrorCallbackHolder(4, loader, eventCallback));
        }
    }
}
