package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the RewardViewModel of one module event, whatever class is requested. */
class RewardViewModelFactory(private val application: Application, private val moduleId: String) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RewardViewModel(application, moduleId) as T
    }
}
