package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news list as the news request delivers it: a TaskResult in newsLiveData (the error state
 * when the request fails).
 */
public final class NewsRepository {
    public final MutableLiveData newsLiveData = new MutableLiveData();

    private static volatile NewsRepository instance;

    /** The one shared repository, created on first use. */
    public static NewsRepository getInstance() {
        NewsRepository result = instance;
        if (result == null) {
            synchronized (NewsRepository.class) {
                result = instance;
                if (result == null) {
                    result = new NewsRepository();
                    instance = result;
                }
            }
        }
        return result;
    }
}
