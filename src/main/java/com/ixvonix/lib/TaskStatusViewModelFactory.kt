/*
 * Gives ViewModelProvider a new TaskStatusViewModel built on the stored application, whatever
 * class it requests.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TaskStatusViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TaskStatusViewModel(application) as T
}
