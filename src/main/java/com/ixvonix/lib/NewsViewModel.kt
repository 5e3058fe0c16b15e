package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.model.NewsInfo

/**
 * The news screen's list. [newsList] carries the loaded news as a [Resource]; [refresh] starts a
 * new load from the content server (NewsRepository), whose result arrives through
 * [onNewsLoaded] / [onNewsFailed]. The first load starts with the model.
 */
class NewsViewModel : ViewModel() {

    private val repository = NewsRepository.getInstance()

    private val newsLiveData = MediatorLiveData<Resource<List<NewsInfo>>>()

    val newsList: LiveData<Resource<List<NewsInfo>>>
        get() = newsLiveData

    init {
        newsLiveData.addSource(repository.newsLiveData) { value ->
            val result = value as TaskResult? ?: return@addSource
            if (result.status == LoadState.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                onNewsLoaded(result.data as List<NewsInfo>)
            } else {
                onNewsFailed(result.message)
            }
        }
        refresh(true)
    }

    /**
     * Marks the list as loading and asks for the news. A non-forced refresh while a load is
     * already running does nothing. The loaded items (if any) stay in the resource so the list
     * does not flash empty.
     */
    fun refresh(force: Boolean) {
        val current = newsLiveData.value
        if (!force && current != null && current.isLoading) return
        newsLiveData.value = Resource(Status.LOADING, current?.data, null)
        repository.refresh()
    }

    fun onNewsLoaded(list: List<NewsInfo>) {
        newsLiveData.postValue(Resource(Status.SUCCESS, list, null))
    }

    fun onNewsFailed(message: String?) {
        newsLiveData.postValue(Resource(Status.ERROR, newsLiveData.value?.data, message))
    }
}
