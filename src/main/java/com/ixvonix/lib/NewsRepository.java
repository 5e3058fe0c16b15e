package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news list as the news request delivers it: a TaskResult in newsLiveData (the error state
 * when the request fails). It is the request's result holder (ErrorCallbackHolder kind 7, then
 * MultiCallback kind 12).
 */
public final class NewsRepository implements FilteredTaskListResource {
    public final MutableLiveData newsLiveData = new MutableLiveData();

    @Override
    public MutableLiveData getLiveData() {
        return newsLiveData;
    }

    /** Asks the content server for the news; the answer lands in newsLiveData. */
    public void refresh() {
        ApiClientProvider.INSTANCE.getApi().getNewsList().enqueue(new ErrorCallbackHolder(7, this, new MultiCallback(this, 12)));
    }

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
