package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The puzzle event of one key, as a Resource of its PuzzleEventInfo in liveData (one holder per key in
 * TaskTracker, shared by every screen); its server response is posted there (MultiCallback kind 3).
 */
public final class PuzzleEventResource {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public PuzzleEventResource(String key) {
        this.key = key;
    }
}
