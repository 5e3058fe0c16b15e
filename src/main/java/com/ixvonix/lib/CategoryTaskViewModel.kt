package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The tasks of one category list (its list key), paged by PaintingTaskListRepository. The list
 * comes as the repository's load state: loading first, then a success holding the paged list.
 */
class CategoryTaskViewModel(
    application: Application,
    val categoryKey: String
) : AndroidViewModel(application) {

    // Built on first use; building it starts the first page load.
    private val repository by lazy { PaintingTaskListRepository(categoryKey, false, false, false) }

    @Suppress("UNCHECKED_CAST")
    fun getTaskList(): LiveData<Resource<*>> = repository.loadState as LiveData<Resource<*>>
}

class CategoryTaskViewModelFactory(
    private val application: Application,
    private val categoryKey: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CategoryTaskViewModel(application, categoryKey) as T
}
