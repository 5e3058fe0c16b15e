package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The first-task guide of the main screen: the list hands over the first task row to point at,
 * and the host screen draws its guide over guideTarget. isShowing is true while the guide is up.
 */
class TaskGuideViewModel : ViewModel() {
    val isShowing = MutableLiveData(false)
    val guideTarget = MutableLiveData<View?>()

    fun show(target: View) {
        guideTarget.value = target
        isShowing.value = true
    }

    fun dismiss() {
        guideTarget.value = null
        isShowing.value = false
    }
}
