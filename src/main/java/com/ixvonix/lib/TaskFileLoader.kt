package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Readies a list picture for painting. The painting screen fetches the picture's files itself, so
 * a picture is ready at once: the answer (true) is there for the first observer.
 */
object TaskFileLoader {
    @JvmStatic
    fun prepareTask(taskId: String): LiveData<Boolean> = MutableLiveData(taskId.isNotEmpty())
}
