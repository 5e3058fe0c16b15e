/*
 * Answers a ViewModelProvider request with a new, argument-free LibraryTaskListViewModel, and
 * refuses any other class.
 */
package com.ixvonix.lib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the gallery's LibraryTaskListViewModel. */
class LibraryTaskListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for supertypes such as ViewModel, which get the same model.
        if (modelClass.isAssignableFrom(LibraryTaskListViewModel::class.java)) {
            return LibraryTaskListViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
