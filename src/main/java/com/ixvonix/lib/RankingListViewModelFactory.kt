package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The ranking tab's view model factory, one class for the three models it makes, picked by kind:
 * 0 the task view model, 1 the cloud-save (game) view model, 2 the ranking list.
 */
class RankingListViewModelFactory(private val application: Application, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> TaskViewModel(application)
            1 -> SyncViewModel(application)
            else -> RankingListViewModel(application)
        } as T
    }
}
