package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news list as the news request delivers it: a TaskResult in newsLiveData (the error state
 * when the request fails).
 */
public final class NewsRepository {
    public final MutableLiveData newsLiveData = new MutableLiveData();

    /** The news types this version shows (NewsListAdapter's view types 0-9); others are left out. */
    public final MutableLiveData supportedTypes = new MutableLiveData(java.util.Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));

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
