/*
 * Serves ViewModelProvider requests by building BottomGifViewModel on the application this factory
 * holds.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the gallery's BottomGifViewModel for the application. */
class BottomGifViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for BottomGifViewModel or any of its supertypes, while a request for a subclass
        // falls through to the exception.
        if (modelClass.isAssignableFrom(BottomGifViewModel::class.java)) {
            return BottomGifViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
