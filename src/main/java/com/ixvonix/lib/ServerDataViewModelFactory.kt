/*
 * Creates the ServerDataViewModel, handing it the application; a request for any class it cannot
 * stand in for throws IllegalArgumentException.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds a screen's ServerDataViewModel, passing it the application. */
class ServerDataViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ServerDataViewModel or any supertype, such as ViewModel, since the new instance
        // fits either.
        if (modelClass.isAssignableFrom(ServerDataViewModel::class.java)) {
            return ServerDataViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
