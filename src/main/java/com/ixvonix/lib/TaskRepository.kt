package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * The task lists' shared sources: the similar-task loaders by index (2 feeds the collect list's
 * recommendations), kept in TaskTracker.similarCache, and the source of a deep link's tasks.
 */
object TaskRepository {
    @JvmStatic
    var deepLinkSource: DeepLinkTaskSource? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val sources: MutableMap<Int, SimilarResourcesViewModel>
        get() = TaskTracker.similarCache as MutableMap<Int, SimilarResourcesViewModel>

    /** The norsalix list's name for sources. */
    @JvmStatic
    val similarLoaders: MutableMap<Int, SimilarResourcesViewModel>
        get() = sources

    /** The similar tasks of the index as a TaskResult (its data a SimilarResource); made on first use. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun liveDataFor(index: Int): MutableLiveData<TaskResult> {
        val loader = sources.getOrPut(index) { SimilarResourcesViewModel(index) }
        return loader.similarResources as MutableLiveData<TaskResult>
    }

    @JvmStatic
    fun getSimilarResource(index: Int): MutableLiveData<TaskResult> = liveDataFor(index)

    /**
     * The stored row of a picture (its task_info: list key, daily tag, module and UGC flags), kept
     * up to date as the table changes; null while the picture has none.
     */
    @JvmStatic
    fun getTaskLiveData(taskId: String): androidx.lifecycle.LiveData<*> = PaintingRepository.observeTask(taskId)
}
