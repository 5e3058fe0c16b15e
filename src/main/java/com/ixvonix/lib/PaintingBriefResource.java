package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A list of picture briefs from the server, as a Resource in liveData (MultiCallback kind 10 posts
 * the list or the error there and keeps the running request in disposable).
 */
public interface PaintingBriefResource {
    MutableLiveData getLiveData();

    void setDisposable(ResultCallback3 disposable);
}
