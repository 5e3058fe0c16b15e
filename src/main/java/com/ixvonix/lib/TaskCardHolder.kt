package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the task list screen shows a task card over the gallery; shared by the screen's pages. */
class TaskCardHolder : ViewModel() {
    val liveData = MutableLiveData<Boolean>()
}
