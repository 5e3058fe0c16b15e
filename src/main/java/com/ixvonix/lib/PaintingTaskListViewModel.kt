package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The data of one task list screen. The gallery pages the list of listKey through
 * PaintingTaskListRepository; the "collect" list is the collected resources, newest first; the
 * "ugc upload" list is the stored UGC tasks. Clicks are recorded for the analytics.
 */
class PaintingTaskListViewModel(
    application: Application,
    val listKey: String,
    val fromSource: String,
    val isDefaultList: Boolean
) : AndroidViewModel(application) {

    // Built on first use, so the collect and ugc lists never start a paged load.
    private val repository by lazy { PaintingTaskListRepository(listKey, false, false, false) }

    private val collectTaskList = MutableLiveData<List<PaintingTaskBrief>>()
    private val ugcTaskList = MutableLiveData<List<PaintingTaskBrief>>()

    val collectTasks: LiveData<List<PaintingTaskBrief>>
        get() {
            if (collectTaskList.value == null) loadCollectTasks()
            return collectTaskList
        }

    val ugcTasks: LiveData<List<PaintingTaskBrief>>
        get() {
            if (ugcTaskList.value == null) loadUgcTasks()
            return ugcTaskList
        }

    @Suppress("UNCHECKED_CAST")
    fun getTaskList(): LiveData<PagedList<PaintingTaskBrief>> =
        repository.pagedList as LiveData<PagedList<PaintingTaskBrief>>

    /** Loads the list again from its first page. */
    fun reload() {
        when (fromSource) {
            "collect" -> loadCollectTasks()
            "ugc upload" -> loadUgcTasks()
            else -> repository.refreshTaskList(true)
        }
    }

    /** Asks the paged list for the page after its last loaded row; the other lists load whole. */
    fun loadMore() {
        if (fromSource == "collect" || fromSource == "ugc upload") return
        val list = repository.pagedList?.value as PagedList<*>? ?: return
        if (list.isNotEmpty()) list.loadAround(list.size - 1)
    }

    fun recordTaskClick(taskId: String, themeKey: String? = null, position: Int = -1, isUgc: Boolean = false) {
        AnalyticsLogger.recordTaskClick(taskId)
    }

    /** The ranking screen's click record: the task is opened from the ranking list. */
    fun updateTaskState(taskId: String, rankingKey: String? = null, position: Int = -1) {
        recordTaskClick(taskId, rankingKey, position)
    }

    private fun loadCollectTasks() {
        viewModelScope.launch(Dispatchers.IO) {
            val briefs = PaintingRepository.getCollectedResourceIds(1)
                .mapNotNull { id -> PaintingRepository.getPaintingTaskBrief(id as String) }
            collectTaskList.postValue(briefs)
        }
    }

    private fun loadUgcTasks() {
        viewModelScope.launch(Dispatchers.IO) {
            val briefs = PaintingRepository.getAllPaintingTaskBriefs()
                .mapNotNull { it as PaintingTaskBrief? }
                .filter { it.isUgc }
            ugcTaskList.postValue(briefs)
        }
    }
}

class PaintingTaskListViewModelFactory(
    private val application: Application,
    private val listKey: String,
    private val fromSource: String,
    private val isDefaultList: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaintingTaskListViewModel(application, listKey, fromSource, isDefaultList) as T
}
