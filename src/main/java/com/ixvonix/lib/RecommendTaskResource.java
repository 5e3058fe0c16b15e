package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The pictures recommended after one task, as a Resource of their RecTaskBriefList in liveData
 * (one holder per key in TaskTracker); the server's list is posted there (MultiCallback).
 */
public final class RecommendTaskResource {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public RecommendTaskResource(String key) {
        this.key = key;
    }
}
