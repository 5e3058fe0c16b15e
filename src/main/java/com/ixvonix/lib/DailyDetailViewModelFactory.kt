/*
 * Builds a DailyDetailViewModel with this factory's key and tag, so the model's first load,
 * started in its init, uses them; any other requested class is refused.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the daily detail screen's DailyDetailViewModel for one card key and tag. */
class DailyDetailViewModelFactory(val application: Application, val key: String, val tag: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also passes for ViewModel itself or any other supertype, which then receives a
        // DailyDetailViewModel, so the unchecked cast still holds.
        if (modelClass.isAssignableFrom(DailyDetailViewModel::class.java)) {
            return DailyDetailViewModel(application, key, tag) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
