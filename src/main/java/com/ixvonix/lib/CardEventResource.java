package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItemKt;

/**
 * The card event of one key, as a Resource of its CardEventInfo in liveData (one holder per key in
 * TaskTracker, shared by every screen); its server response is posted there (MultiCallback kind 2).
 * Like the badge event holder, a new holder requests its event at once.
 */
public final class CardEventResource {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public CardEventResource(String key) {
        this.key = key;
        fetch();
    }

    /** Nothing is fetched when events are force hidden or disabled; LOADING is posted before the request. */
    public final void fetch() {
        if (!EventItemKt.getForceHideEvent() && FeatureFlags.enableEvent) {
            liveData.setValue(new TaskResult(LoadState.LOADING, null, null));
            ApiClientProvider.INSTANCE.getApi().getCardEvent(this.key).enqueue((retrofit2.Callback) new MultiCallback(this, 2));
        }
    }
}
