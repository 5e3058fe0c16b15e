/*
 * Lets ViewModelProvider build the gallery's NoticeViewModel, making a fresh one on each create
 * call.
 */
package com.ixvonix.lib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the gallery's NoticeViewModel. */
class NoticeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for ViewModel itself, since NoticeViewModel is
        // one.
        if (modelClass.isAssignableFrom(NoticeViewModel::class.java)) {
            return NoticeViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
