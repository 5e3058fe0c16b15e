package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the main screen's lists: a value posted to refreshEvent makes them reload. */
class RefreshViewModel : ViewModel() {
    val refreshEvent = MutableLiveData<Boolean>()
}
