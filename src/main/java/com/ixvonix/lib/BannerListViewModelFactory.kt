/*
 * Serves BannerListViewModel, or any supertype that isAssignableFrom accepts, for the stored
 * application; any other class throws an IllegalArgumentException naming that class.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the gallery's BannerListViewModel for the application. */
class BannerListViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BannerListViewModel::class.java)) {
            return BannerListViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
