package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news list as the news request delivers it: a TaskResult in newsLiveData (the error state
 * when the request fails).
 */
public final class NewsRepository {
    public final MutableLiveData newsLiveData = new MutableLiveData();
}
