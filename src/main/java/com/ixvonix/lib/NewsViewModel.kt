package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.model.NewsInfo

/**
 * The news screen's list. [newsList] carries the loaded news as a [Resource]; [refresh] starts a
 * new load. The news itself arrives through [onNewsLoaded] / [onNewsFailed] from whatever loads it.
 */
class NewsViewModel : ViewModel() {

    private val newsLiveData = MutableLiveData<Resource<List<NewsInfo>>>()

    val newsList: LiveData<Resource<List<NewsInfo>>>
        get() = newsLiveData

    /**
     * Marks the list as loading. A non-forced refresh while a load is already running does nothing.
     * The loaded items (if any) stay in the resource so the list does not flash empty.
     */
    fun refresh(force: Boolean) {
        val current = newsLiveData.value
        if (!force && current != null && current.isLoading) return
        newsLiveData.value = Resource(Status.LOADING, current?.data, null)
    }

    fun onNewsLoaded(list: List<NewsInfo>) {
        newsLiveData.postValue(Resource(Status.SUCCESS, list, null))
    }

    fun onNewsFailed(message: String?) {
        newsLiveData.postValue(Resource(Status.ERROR, newsLiveData.value?.data, message))
    }
}
