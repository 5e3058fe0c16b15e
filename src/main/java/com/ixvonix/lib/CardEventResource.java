package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The card event of one key, as a Resource of its CardEventInfo in liveData (one holder per key in
 * TaskTracker, shared by every screen); its server response is posted there (MultiCallback kind 2).
 */
public final class CardEventResource {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public CardEventResource(String key) {
        this.key = key;
    }
}
