package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The tasks that carry a badge mark in the gallery, shared app-wide. */
object TaskBadgeState {
    @JvmField
    val liveData = MutableLiveData<List<Any?>>()
}
